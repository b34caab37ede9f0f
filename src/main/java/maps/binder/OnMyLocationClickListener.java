/*
 * Binder callback that receives a Location when my-location is clicked.
 */
package maps.binder;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface OnMyLocationClickListener extends IInterface {

    void onMyLocationClick(Location location) throws RemoteException;
}
