package advertisingid;

/**
 * Holds the callback; its methods do nothing.
 */
public final class AdvertisingIdConfig {

    /**
     * Volatile, so a callback written on one thread is seen by others.
     */
    private static volatile AdvertisingIdCallback callback = new NoOpAdvertisingIdCallback();



    public static void setLogLevel(int logLevel) {

    }


    public static void reset() {

    }
}
