/*
 * Receives polygon click transactions; code 1 carries the polygon as a binder, which is wrapped as
 * a PolygonDelegate and passed to onPolygonClick.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.ParcelHelper;
import ipc.PolygonDelegate;
import ipc.PolygonDelegateStub;

public abstract class PolygonClickListenerStub extends BaseStub implements OnPolygonClickListener {

    public PolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The polygon arrives as a binder, not a parcelable, so the callback gets an interface
        // wrapping that binder rather than a copied value.
        PolygonDelegate polygon = PolygonDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(parcel);
        onPolygonClick(polygon);
        reply.writeNoException();
        return true;
    }
}
