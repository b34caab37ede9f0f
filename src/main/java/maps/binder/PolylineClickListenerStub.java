/*
 * Receives polyline click transactions; code 1 carries the polyline as a binder, which is wrapped
 * as a PolylineDelegate and passed to onPolylineClick.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.ParcelHelper;
import ipc.PolylineDelegate;
import ipc.PolylineDelegateStub;

public abstract class PolylineClickListenerStub extends BaseStub implements OnPolylineClickListener {

    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The polyline arrives as a binder, not a parcelable, so the callback gets an interface
        // wrapping that binder rather than a copied value.
        PolylineDelegate polyline = PolylineDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelHelper.enforceNoDataAvail(parcel);
        onPolylineClick(polyline);
        reply.writeNoException();
        return true;
    }
}
