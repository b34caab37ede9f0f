package app.rider

/**
 * Only the test-mode and debug-menu flags are writable; the rest are read-only.
 */
interface DebugSettings {
    val isStaging: Boolean
    val isDebugBuild: Boolean
    var isTestMode: Boolean
    var isDebugMenuVisible: Boolean
    val isCrashReportingEnabled: Boolean
    val isAnalyticsEnabled: Boolean

    fun setEndpoint(endpointUrl: String)
    val apiKey: String
    val buildVariant: String
}
