package app.orders.agerestricted

import androidx.compose.runtime.Composable
import app.ui.swipeypanel.SwipeyPanelScaffoldState

/**
 * The transit panel with nothing in it, shown while a step's state is not ready yet.
 */
@Composable
fun SwipeyPanelScaffold(swipeyPanelScaffoldState: SwipeyPanelScaffoldState) {
    app.ui.swipeypanel.SwipeyPanelScaffold(swipeyPanelScaffoldState, stickyContent = {}, sheetContent = {})
}
