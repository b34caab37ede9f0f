/*
 * Sends camera-update requests over a binder to the remote ICameraUpdateFactoryDelegate. Each
 * method writes its arguments into a parcel from obtainData, sends it with a fixed transaction
 * code through transactAndReadException, and turns the binder in the reply into an IObjectWrapper
 * for the caller.
 */
package maps.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import ipc.BaseProxy;
import ipc.ParcelHelper;

public final class CameraUpdateFactoryProxy extends BaseProxy implements CameraUpdateFactoryDelegate {

    CameraUpdateFactoryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newCameraPosition(CameraPosition cameraPosition) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, cameraPosition);
        // Code 7 here and codes 10 and 9 below must match the remote interface's numbering, or the
        // call reaches a different method.
        Parcel reply = transactAndReadException(7, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read before recycle, since the reply must not be touched after it returns
        // to the pool.
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper newLatLngBounds(LatLngBounds latLngBounds, int padding) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, latLngBounds);
        // padding follows the bounds, the order the remote side reads them in.
        data.writeInt(padding);
        Parcel reply = transactAndReadException(10, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, latLng);
        data.writeFloat(zoom);
        Parcel reply = transactAndReadException(9, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
