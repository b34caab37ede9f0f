/*
 * Receives point-of-interest click transactions, unparcels the PoiData sent with code 1 and passes
 * it to onPoiClick.
 */
package maps.binder;

import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.ParcelHelper;
import mapmodel.PoiData;

public abstract class PoiClickListenerStub extends BaseStub implements OnPoiClickListener {

    public PoiClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPoiClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // PoiData.CREATOR rebuilds the object from the parcel; other codes never reach this and
        // return false above.
        PoiData poi = (PoiData) ParcelHelper.createParcelable(parcel, PoiData.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onPoiClick(poi);
        reply.writeNoException();
        return true;
    }
}
