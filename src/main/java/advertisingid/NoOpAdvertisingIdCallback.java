package advertisingid;

/**
 * An {@link AdvertisingIdCallback} without any members; the default in {@link AdvertisingIdConfig}.
 */
final class NoOpAdvertisingIdCallback implements AdvertisingIdCallback {

    /**
     * Has no state, so it serves as a harmless default.
     */
    public NoOpAdvertisingIdCallback() {}
}
