package advertisingid;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the advertising id service.
 */
public interface AdvertisingIdService
        extends IInterface {

    /**
     * See implementation in {@link AdvertisingIdServiceProxy}.
     *
     * @return the id read from the service.
     * @throws RemoteException Thrown when the query fails.
     */
    String getId()
            throws RemoteException;

    /**
     * See implementation in {@link AdvertisingIdServiceProxy}.
     *
     * @param z not used by the proxy, which always sends {@code true}.
     * @return the flag read from the service.
     * @throws RemoteException Thrown when the query fails.
     */
    boolean queryAdTrackingLimited(boolean z)
            throws RemoteException;
}
