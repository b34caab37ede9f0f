/*
 * Holds a composable lambda, run in a BoxScope, that passes the scaffold state it receives
 * straight to SwipeyPanelNavHost.
 */
package app.orders.agerestricted

import androidx.compose.runtime.Composable
import app.navigation3.SwipeyPanelNavHost
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import androidx.compose.foundation.layout.BoxScope

internal val scaffoldLambda: @Composable BoxScope.(SwipeyPanelScaffoldState) -> Unit = { scaffoldState ->
  SwipeyPanelNavHost(scaffoldState)
}
