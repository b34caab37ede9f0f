/*
 * Declares the read-only settings the app reads: web addresses, API keys, flags, and check or
 * polling intervals in seconds. AppConfigAdapter supplies them from app.config.AppConfig.
 */
package app.util

interface AppConfig {
  val placeholderUrl: String

  val supportChatUrl: String

  val subcontractorsAgreementUrl: String

  val isTestBuild: Boolean

  val datadogEnvironment: String

  val isLoggingDisabled: Boolean

  val airplaneModeCheckIntervalSeconds: Long

  val alertIntervalInSeconds: Long

  val brazeApiKey: String

  val googleMapsDirectionsApiKey: String

  val homePollingIntervalSeconds: Long

  val locationPermissionCheckIntervalSeconds: Long

  val locationServicesCheckIntervalSeconds: Long

  val riderHubApplyUrl: String

  val riderHubLoginUrl: String

  /**
   * The sync polling values are Int, while the other intervals are Long.
   */
  val syncPollingBackOffIntervalStepSeconds: Int

  val syncPollingIntervalSeconds: Int

  val syncPollingLongestIntervalSeconds: Int
}
