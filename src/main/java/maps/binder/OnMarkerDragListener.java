/*
 * Binder callback interface for marker drags, with start, move and end events each receiving the
 * dragged marker's MarkerDelegate.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import ipc.MarkerDelegate;

public interface OnMarkerDragListener extends IInterface {

    void onMarkerDrag(MarkerDelegate marker) throws RemoteException;

    void onMarkerDragEnd(MarkerDelegate marker) throws RemoteException;

    void onMarkerDragStart(MarkerDelegate marker) throws RemoteException;
}
