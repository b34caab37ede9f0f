package app.network

import analytics.EventPropertiesSource
import app.rider.GlobalInfoProvider
import app.util.DeviceInfo2
import app.util.EventEncoder

class RequestHeaders(
    private val appInfoProvider: DeviceInfo2,
    private val encoder: EventEncoder,
    private val universalEventPropertiesRepository: EventPropertiesSource,
    private val globalInfoProvider: GlobalInfoProvider
) {
    companion object {}

    /**
     * A new map is built on every call, so the providers are read again each time.
     */
    fun buildHeaders(): Map<String, String> {
        return mapOf(
            Pair("Accept-Language", appInfoProvider.getTimeZone()),
            Pair("User-Agent", appInfoProvider.getOsVersion()),
            Pair("X-Roo-Version", appInfoProvider.getLocale()),
            Pair("X-Roo-Device-Info", appInfoProvider.getAppVersion()),
            Pair("X-Installation-ID", globalInfoProvider.getInstallationId()),
            Pair("RIDER_SEGMENT_PROPERTIES", encoder.encodeEventProperties(universalEventPropertiesRepository.get())),
        )
    }
}
