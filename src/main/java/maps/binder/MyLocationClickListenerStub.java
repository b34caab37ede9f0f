/*
 * Receives my-location click transactions, unparcels the Location sent with code 1, and hands it
 * to the subclass's onMyLocationClick.
 */
package maps.binder;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseStub;
import ipc.ParcelHelper;

public abstract class MyLocationClickListenerStub extends BaseStub implements OnMyLocationClickListener {

    public MyLocationClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMyLocationClickListener");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // The Location is read and the parcel checked before the callback runs, so a read failure
        // stops dispatch before onMyLocationClick is called.
        Location location = (Location) ParcelHelper.createParcelable(parcel, Location.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onMyLocationClick(location);
        reply.writeNoException();
        return true;
    }
}
