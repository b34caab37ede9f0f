/*
 * Receives my-location-button click transactions and passes the subclass's boolean answer back
 * through the reply.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.ParcelHelper;

public abstract class MyLocationButtonClickListenerStub extends BaseStub implements OnMyLocationButtonClickListener {

    public MyLocationButtonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationButtonClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The no-exception header is written first and the result after it; the boolean goes over
        // the wire as 1 or 0.
        boolean onMyLocationButtonClick = onMyLocationButtonClick();
        reply.writeNoException();
        int initMarker = ParcelHelper.initMarker;
        reply.writeInt(onMyLocationButtonClick ? 1 : 0);
        return true;
    }
}
