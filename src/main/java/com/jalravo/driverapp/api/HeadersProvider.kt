/*
 * Builds the common API header map from app info, the installation id and the encoded event
 * properties. Each call to getHeaders reads every source again, so the values reflect the state at
 * that moment rather than at construction.
 */
package com.jalravo.driverapp.api

import analytics.EventPropertiesSource as UniversalEventPropertiesRepository
import com.jalravo.driverapp.repository.GlobalInfo
import com.jalravo.driverapp.util.AppInfoProvider
import com.jalravo.driverapp.util.Encoder

class HeadersProvider(
    private val appInfoProvider: AppInfoProvider,
    private val encoder: Encoder,
    private val universalEventPropertiesRepository: UniversalEventPropertiesRepository,
    private val globalInfoProvider: GlobalInfo
) {

    /**
     * The keys are the companion constants, and the rider segment value is whatever
     * encodeEventProperties returns for the properties currently held.
     */
    fun getHeaders(): Map<String, String> = mapOf(
        ACCEPT_LANGUAGE to appInfoProvider.language(),
        USER_AGENT to appInfoProvider.userAgent(),
        X_ROO_VERSION to appInfoProvider.rooVersion(),
        INSTALLATION_ID to globalInfoProvider.installationId(),
        RIDER_SEGMENT_PROPERTIES to encoder.encodeEventProperties(universalEventPropertiesRepository.get())
    )

    companion object {
        const val ACCEPT_LANGUAGE = "Accept-Language"
        const val USER_AGENT = "User-Agent"
        const val X_ROO_VERSION = "X-Roo-Version"
        const val INSTALLATION_ID = "X-Installation-ID"
        const val RIDER_SEGMENT_PROPERTIES = "RIDER_SEGMENT_PROPERTIES"
    }
}
