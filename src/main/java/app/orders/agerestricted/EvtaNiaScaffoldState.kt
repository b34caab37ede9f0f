/*
 * Holds the state for the scaffold screen: the rider map and swipey panel states are required, the
 * snackbar defaults to Dismiss, and the summary and check-in scan are optional.
 */
package app.orders.agerestricted

import app.cyvavia.ui.DailySummaryState
import app.ui.swipeypanel.SwipeyPanelState
import rider.map.RiderMapState
import app.alnovel.CheckInStatus
import app.banner.ConnectivityState

data class EvtaNiaScaffoldState(
    val mapState: RiderMapState,
    val swipeyPanelState: SwipeyPanelState,
    val snackbarState: ConnectivityState = ConnectivityState.Dismiss,
    val dailySummaryState: DailySummaryState? = null,
    val checkInScanState: CheckInStatus? = null,
)
