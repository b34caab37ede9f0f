/*
 * Implements AppConfig with the app's timing values as fixed literals, and with endpoints, client
 * credentials and API keys returned by NativeLookup.decl for fixed indexes. The two zalbetia
 * values instead pass a NativeLookup result to the injected SecureKeyStore and return what it
 * reads. Loading the class also registers it with NativeLookup.
 */
package com.jalravo.driverapp.constants

import androidx.annotation.Keep
import app.config.AppConfig
import app.config.SecureKeyStore
import guard.NativeLookup
import java.util.concurrent.TimeUnit

@Keep
class AppEnvValuesImpl(private val readKeyFromSecureAppRom: SecureKeyStore) : AppConfig {

    override val syncPollingIntervalSeconds: Int = 12
    /**
     * 62 equals the base interval plus five back-off steps: 12 + 5 × 10.
     */
    override val syncPollingLongestIntervalSeconds: Int = 62
    override val syncPollingBackOffIntervalStepSeconds: Int = 10
    override val locationServicesCheckIntervalSeconds: Long = 5.toLong()
    override val locationPermissionCheckIntervalSeconds: Long = 5.toLong()
    override val airplaneModeCheckIntervalSeconds: Long = 5.toLong()
    override val alertIntervalInSeconds: Long = 7.toLong()
    override val defaultTimeoutSeconds: Long = 60.toLong()
    override val pingIntervalSeconds: Long = 2.toLong()
    /**
     * Derived from the sync polling interval, so 12 seconds becomes 12000 milliseconds and
     * changing one changes both.
     */
    override val locationRequestIntervalMillis: Long = TimeUnit.SECONDS.toMillis(syncPollingIntervalSeconds.toLong())
    override val locationRequestFastestIntervalMillis: Long = TimeUnit.SECONDS.toMillis(5.toLong())
    /**
     * Each NativeLookup value is fetched once, when the property initializers run during
     * construction.
     */
    override val riderApiV3 = NativeLookup.decl(3)
    override val identityApi = NativeLookup.decl(4)
    override val googleMapsEndpoint = NativeLookup.decl(5)

    override val homePollingIntervalSeconds: Long = 60.toLong()

    /**
     * Not declared by AppConfig, so it is reachable only through this concrete class, as are the
     * two defaults below.
     */
    val selfHelpTooltipCheckIntervalSeconds: Long = 1.toLong()
    override val identityClientId = NativeLookup.decl(6)
    override val identityClientSecret = NativeLookup.decl(7)

    val telemetryFrequencySecondsDefault: Int = 15
    val syncFrequencySecondsDefault: Int = 60

    override val supportChatWebviewUrl = NativeLookup.decl(8)
    override val brazeApiKey = NativeLookup.decl(9)
    override val googleMapsDirectionsApiKey = NativeLookup.decl(10)
    override val datadogApplicationEnvironment = NativeLookup.decl(11)

    override val subcontractorsAgreementWebviewUrl = NativeLookup.decl(12)
    override val riderHubApplyUrl = NativeLookup.decl(13)
    override val riderHubLoginUrl = NativeLookup.decl(14)

    /**
     * A custom getter, so the SecureKeyStore lookup runs again on every read and no result is
     * cached.
     */
    override val zalbetiaHomeSurveyId: String get() = readKeyFromSecureAppRom.readSecureValue(NativeLookup.decl(15))
    /**
     * Read fresh on each access, like zalbetiaHomeSurveyId.
     */
    override val zalbetiaSdkKey: String get() = readKeyFromSecureAppRom.readSecureValue(NativeLookup.decl(16))

    private companion object {
        init {
            // Class-level setup through NativeLookup, run once when the class is loaded
            NativeLookup.register(AppEnvValuesImpl::class.java, 1)
        }
    }
}
