/*
 * Implements the app's AppConfig over app.config.AppConfig, mostly by forwarding each value under
 * the same name or a renamed one.
 */
package app.util

class AppConfigAdapter(private val appEnvValues: app.config.AppConfig):AppConfig {
    /**
     * Always the empty string; it is not taken from the source config.
     */
    override val placeholderUrl: String = ""
    /**
     * Properties with get() re-read the source on every access. Initialized properties such as
     * subcontractorsAgreementUrl are read once, when the adapter is constructed.
     */
    override val supportChatUrl: String get() = appEnvValues.supportChatWebviewUrl
    override val subcontractorsAgreementUrl: String = appEnvValues.subcontractorsAgreementWebviewUrl
    /**
     * isTestBuild and isLoggingDisabled are fixed to false whatever the source config holds.
     */
    override val isTestBuild: Boolean = false
    override val datadogEnvironment: String get() = appEnvValues.datadogApplicationEnvironment
    override val isLoggingDisabled: Boolean = false
    override val airplaneModeCheckIntervalSeconds: Long get() = appEnvValues.airplaneModeCheckIntervalSeconds
    override val alertIntervalInSeconds: Long get() = appEnvValues.alertIntervalInSeconds
    override val brazeApiKey: String get() = appEnvValues.brazeApiKey
    override val googleMapsDirectionsApiKey: String get() = appEnvValues.googleMapsDirectionsApiKey
    override val homePollingIntervalSeconds: Long get() = appEnvValues.homePollingIntervalSeconds
    override val locationPermissionCheckIntervalSeconds: Long get() = appEnvValues.locationPermissionCheckIntervalSeconds
    override val locationServicesCheckIntervalSeconds: Long get() = appEnvValues.locationServicesCheckIntervalSeconds
    override val riderHubApplyUrl: String get() = appEnvValues.riderHubApplyUrl
    override val riderHubLoginUrl: String get() = appEnvValues.riderHubLoginUrl
    override val syncPollingBackOffIntervalStepSeconds: Int get() = appEnvValues.syncPollingBackOffIntervalStepSeconds
    override val syncPollingIntervalSeconds: Int get() = appEnvValues.syncPollingIntervalSeconds
    override val syncPollingLongestIntervalSeconds: Int get() = appEnvValues.syncPollingLongestIntervalSeconds
}
