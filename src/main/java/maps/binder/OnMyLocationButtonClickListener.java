/*
 * Binder callback for a my-location button click that returns a boolean to the sender.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMyLocationButtonClickListener extends IInterface {

    boolean onMyLocationButtonClick() throws RemoteException;
}
