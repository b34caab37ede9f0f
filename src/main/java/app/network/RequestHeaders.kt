/*
 * Builds the map of headers attached to API requests from device info, the installation ID and the
 * encoded shared event properties.
 */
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
     * Each call reads the providers again and re-encodes the current event properties, so no value
     * is cached between requests.
     */
    fun buildHeaders(): Map<String, String> {
        return mapOf(
            Pair("Accept-Language", appInfoProvider.timeZone),
            Pair("User-Agent", appInfoProvider.osVersion),
            Pair("X-Roo-Version", appInfoProvider.locale),
            Pair("X-Roo-Device-Info", appInfoProvider.appVersion),
            Pair("X-Installation-ID", globalInfoProvider.installationId),
            Pair("RIDER_SEGMENT_PROPERTIES", encoder.encodeEventProperties(universalEventPropertiesRepository.get())),
        )
    }
}
