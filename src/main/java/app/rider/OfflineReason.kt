/*
 * The reason the app counts as not connected: the server is unreachable, or the device is offline.
 */
package app.rider

sealed class OfflineReason {
  data object Unreachable : OfflineReason()
  data object Offline : OfflineReason()
}
