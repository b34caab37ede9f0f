/*
 * Three boolean connectivity checks, for sync, connection and availability, read on demand.
 */
package app.rider

interface ConnectivityFlags {
  fun isSynced(): Boolean
  fun isConnected(): Boolean
  fun isAvailable(): Boolean
}
