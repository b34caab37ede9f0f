/*
 * Binder callback receiving the clicked polygon as a PolygonDelegate.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import ipc.PolygonDelegate;

public interface OnPolygonClickListener extends IInterface {

    void onPolygonClick(PolygonDelegate polygon) throws RemoteException;
}
