/*
 * A closed set of connection statuses that ConnectionStateManager emits: four carry no data, while
 * NotConnected, Alert and OfflineOverrideError carry a reason or display text.
 */
package app.rider

import com.jalravo.driverapp.model.StringSpecification

sealed class ConnectionState {
  data object Connected : ConnectionState()
  data object Reconnecting : ConnectionState()
  data object Reconnected : ConnectionState()
  data class NotConnected(val reason: OfflineReason) : ConnectionState()
  class Alert(private val title: StringSpecification, private val message: StringSpecification) : ConnectionState()
  data class OfflineOverrideError(val title: String?, val message: String?) : ConnectionState()
  data object LocationMocked : ConnectionState()
}
