package app.rider

/**
 * Only the test-mode flag is writable; the rest are read-only.
 */
interface DebugSettings {
    val isStaging: Boolean
    val isDebugBuild: Boolean
    var isTestMode: Boolean
    val isDebugMenuVisible: Boolean
    val isCrashReportingEnabled: Boolean
    val isAnalyticsEnabled: Boolean

    fun setEndpoint(endpointUrl: String)
    fun setLoggingEnabled(value: Boolean)
    val apiKey: String
    val buildVariant: String
}
