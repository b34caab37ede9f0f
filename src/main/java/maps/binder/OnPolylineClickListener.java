/*
 * Binder callback receiving the clicked polyline as a PolylineDelegate.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import ipc.PolylineDelegate;

public interface OnPolylineClickListener extends IInterface {

    void onPolylineClick(PolylineDelegate polyline) throws RemoteException;
}
