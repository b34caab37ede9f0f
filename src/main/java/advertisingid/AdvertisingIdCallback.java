package advertisingid;

/**
 * Receives the advertising-id client's callbacks; the default is NoOpAdvertisingIdCallback.
 */
interface AdvertisingIdCallback {
}
