/*
 * Binder callback receiving a PoiData for a clicked point of interest.
 */
package maps.binder;

import android.os.IInterface;
import android.os.RemoteException;

import mapmodel.PoiData;

public interface OnPoiClickListener extends IInterface {

    void onPoiClick(PoiData poi) throws RemoteException;
}
