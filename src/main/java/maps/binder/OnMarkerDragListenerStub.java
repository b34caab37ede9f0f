/*
 * Receives marker-drag transactions and maps code 1 to onMarkerDragStart, 2 to onMarkerDrag and 3
 * to onMarkerDragEnd. Each branch reads the marker as a strong binder, wraps it through
 * MarkerDelegateStub.asInterface, checks the parcel, calls the subclass and writes a no-exception
 * reply.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateStub;
import ipc.ParcelHelper;

public abstract class OnMarkerDragListenerStub extends BaseStub implements OnMarkerDragListener {

    public OnMarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        MarkerDelegate marker;
        if (code == 1) {
            marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            onMarkerDragStart(marker);
            reply.writeNoException();
        } else if (code == 2) {
            marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            onMarkerDrag(marker);
            reply.writeNoException();
        } else if (code != 3) {
            return false;
        } else {
            marker = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.enforceNoDataAvail(parcel);
            onMarkerDragEnd(marker);
            reply.writeNoException();
        }
        return true;
    }
}
