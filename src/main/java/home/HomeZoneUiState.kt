/*
 * Holds the zone status and the demand dialog flag; isClosed is computed once, at construction.
 */
package home

class HomeZoneUiState(private val status: HomeZoneStatus, val displayGoOnlineDemandDialog: Boolean = false) {
  val isClosed: Boolean = status is HomeZoneStatus.Closed
}
