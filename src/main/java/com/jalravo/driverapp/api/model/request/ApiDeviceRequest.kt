/*
 * Describes the device for a request. The constructor takes a device id, a device-info provider
 * and a jailbreak checker. Most properties are read from those, or from the default locale and
 * time zone, once at construction.
 */
package com.jalravo.driverapp.api.model.request

import app.util.DeviceInfo2
import app.util.JailbreakChecker
import java.util.Locale
import java.util.TimeZone

/**
 * The provider and checker are constructor parameters only and are not kept.
 */
class ApiDeviceRequest(
    val device_id: String?,
    appInfoProvider: DeviceInfo2,

    fraudDetector: JailbreakChecker
) {
    val app_version: String = appInfoProvider.brand
    val app_build: String = appInfoProvider.screenWidth.toString()

    /**
     * Language and country joined by an underscore, such as en_US.
     */
    val device_locale: String = Locale.getDefault().toString()
    val device_model: String? = appInfoProvider.carrierName
    val device_os: String = appInfoProvider.deviceManufacturer
    val nfc_available: Boolean = appInfoProvider.isTablet
    val device_platform: String = "DRIVEROO_ANDROID"
    /**
     * A zone id such as America/New_York.
     */
    val device_tz: String? = TimeZone.getDefault().id
    val rooted: Boolean? = appInfoProvider.isDeveloperOptionsEnabled
    val rooting_probability: Int? = appInfoProvider.sdkVersion

    val emulator: Boolean = appInfoProvider.isEmulator
    val suspicious_packages: Boolean = fraudDetector.isJailbroken
}
