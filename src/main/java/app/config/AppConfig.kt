/*
 * Declares the endpoints, client credentials, SDK keys and timing values that other code reads
 * through one interface; no values are set here, so whatever implements it decides where each
 * comes from.
 */
package app.config

interface AppConfig {
    val riderApiV3: String
    val identityApi: String
    val googleMapsEndpoint: String
    /**
     * Timing members carry their unit in the name: most are Long seconds, the two location request
     * intervals are Long milliseconds, and the three sync polling values are Int seconds.
     */
    val defaultTimeoutSeconds: Long
    val identityClientId: String
    val identityClientSecret: String
    val brazeApiKey: String
    val riderHubApplyUrl: String
    val riderHubLoginUrl: String
    val subcontractorsAgreementWebviewUrl: String
    val supportChatWebviewUrl: String
    val datadogApplicationEnvironment: String
    val googleMapsDirectionsApiKey: String
    val homePollingIntervalSeconds: Long
    val pingIntervalSeconds: Long
    val locationRequestFastestIntervalMillis: Long
    val locationRequestIntervalMillis: Long
    val locationServicesCheckIntervalSeconds: Long
    val locationPermissionCheckIntervalSeconds: Long
    val airplaneModeCheckIntervalSeconds: Long
    /**
     * These three sync polling values are Int, unlike the other Long timings, so mixing them in
     * arithmetic needs an explicit conversion.
     */
    val syncPollingIntervalSeconds: Int
    val syncPollingLongestIntervalSeconds: Int
    val syncPollingBackOffIntervalStepSeconds: Int
    val alertIntervalInSeconds: Long
    val zalbetiaSdkKey: String
    val zalbetiaHomeSurveyId: String
}
