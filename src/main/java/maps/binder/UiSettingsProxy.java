/*
 * Sends UI-setting changes over a binder to the remote IUiSettingsDelegate. Each setter obtains a
 * parcel, writes its one boolean as an int and sends it with its own transaction code through
 * transactAndReadExceptionReturnVoid, which returns nothing to the caller. The codes are not in
 * declaration order: my-location button 1, compass 2, rotate 3, zoom controls 4, scroll 5, zoom
 * gestures 6, all gestures 7, indoor level picker 16, tilt 18, map toolbar 20.
 */
package maps.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseProxy;
import ipc.ParcelHelper;

public final class UiSettingsProxy extends BaseProxy implements UiSettingsDelegate {

    /**
     * Package-private, so instances are made from within maps.binder around an existing binder.
     */
    UiSettingsProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    @Override
    public final void setAllGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        // true is sent as 1 and false as 0; each setter below encodes its flag the same way.
        data.writeInt(enabled ? 1 : 0);
        // Each code must match the remote interface's numbering; reusing one sends the flag to a
        // different setting.
        transactAndReadExceptionReturnVoid(7, data);
    }

    @Override
    public final void setCompassEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(2, data);
    }

    @Override
    public final void setIndoorLevelPickerEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(16, data);
    }

    @Override
    public final void setMapToolbarEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(20, data);
    }

    @Override
    public final void setMyLocationButtonEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public final void setRotateGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(3, data);
    }

    @Override
    public final void setScrollGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(5, data);
    }

    @Override
    public final void setTiltGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(18, data);
    }

    @Override
    public final void setZoomControlsEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(4, data);
    }

    @Override
    public final void setZoomGesturesEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        int initMarker = ParcelHelper.initMarker;
        data.writeInt(enabled ? 1 : 0);
        transactAndReadExceptionReturnVoid(6, data);
    }
}
