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

    /**
     * Transaction code 2 and the argument order must match what the service reads.
     */
    @Override
    public final boolean queryAdTrackingLimited(boolean z) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelUtils.writeBoolean(obtainRequestParcel, z);
        obtainRequestParcel = transactAndRead(2, obtainRequestParcel);
        boolean b = ParcelUtils.readBoolean(obtainRequestParcel);
        // The reply is owned here once returned, so it is recycled after reading.
        obtainRequestParcel.recycle();
        return b;
    }

    @Override
    public final String getId() throws RemoteException {
        // Transaction code 1 carries no arguments beyond the interface token. The reply is
        // recycled after its string is read.
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel());
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }
}
