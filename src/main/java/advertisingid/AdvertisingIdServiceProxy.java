/*
 * Sends each query as a binder transaction through the base class and unpacks the reply parcel,
 * then recycles that reply once its value is read.
 */
package advertisingid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy implementation for {@link AdvertisingIdService}.
 */
public final class AdvertisingIdServiceProxy
        extends AdvertisingIdBinderProxyBase
        implements AdvertisingIdService {

    AdvertisingIdServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean queryAdTrackingLimited(boolean z) throws RemoteException {
        Parcel parcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(parcel, z);
        // transactAndRead recycles the request parcel in its finally block, so reusing this
        // variable for the reply leaves only the reply to release.
        parcel = transactAndRead(2, parcel);
        boolean adTrackingLimited = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return adTrackingLimited;
    }

    @Override
    public final String getId() throws RemoteException {
        // The request holds only the interface token; the code 1 reply carries one string, which
        // readString may return as null.
        Parcel reply = transactAndRead(1, obtainRequestParcel());
        String id = reply.readString();
        reply.recycle();
        return id;
    }
}
