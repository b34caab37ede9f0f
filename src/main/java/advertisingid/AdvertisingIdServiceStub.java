package advertisingid;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub implementation for the {@link AdvertisingIdService}.
 */
public abstract class AdvertisingIdServiceStub
        extends AdvertisingIdStubBase
        implements AdvertisingIdService {

    /**
     * Convert a binder into an interface.
     *
     * @param binder the binder
     * @return the local {@link AdvertisingIdService}, a proxy for a remote one, or null for a null binder
     */
    public static AdvertisingIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A binder in the same process returns its local object, which is used directly without
        // parcels.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (queryLocalInterface instanceof AdvertisingIdService) {
            return (AdvertisingIdService) queryLocalInterface;
        }
        // Otherwise calls go through a proxy that marshals them across processes.
        return new AdvertisingIdServiceProxy(binder);
    }
}
