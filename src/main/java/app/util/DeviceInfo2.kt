package app.util

/**
 * The nullable getters may return null. The non-null members must always produce a value.
 */
interface DeviceInfo2 {
    fun getAppVersion(): String?
    fun getDeviceManufacturer(): String?
    fun getDeviceModel(): String?
    fun getLocale(): String?
    fun getTimeZone(): String?
    fun getCarrierName(): String?
    fun getSdkVersion(): Int?
    fun getOsVersion(): String?
    fun getManufacturer(): String?
    fun getBrand(): String?
    fun isTablet(): Boolean
    fun isEmulator(): Boolean
    fun isDeveloperOptionsEnabled(): Boolean?
    fun getScreenWidth(): Int
    fun getScreenHeight(): Int
    fun getNetworkType(): String
}
