/*
 * Describes app, device, locale, network and screen properties; carrierName, sdkVersion and
 * isDeveloperOptionsEnabled are nullable so implementations can report them as unknown.
 */
package app.util

interface DeviceInfo2 {
    val appVersion: String
    val deviceManufacturer: String
    val deviceModel: String
    val locale: String
    val timeZone: String
    val carrierName: String?
    val sdkVersion: Int?
    val osVersion: String
    val manufacturer: String
    val brand: String
    val isTablet: Boolean
    val isEmulator: Boolean
    val isDeveloperOptionsEnabled: Boolean?
    val screenWidth: Int
    val screenHeight: Int
    val networkType: String
}
