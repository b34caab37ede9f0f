package app.orders.agerestricted

import androidx.compose.runtime.Composable
import app.navigation3.SwipeyPanelNavHost
import app.ui.swipeypanel.SwipeyPanelScaffoldState
import h0.c_2

/**
 * The receiver is unused, and only the scaffold state reaches the nav host.
 */
internal val scaffoldLambda: @Composable c_2.(SwipeyPanelScaffoldState) -> Unit = { scaffoldState ->
  SwipeyPanelNavHost(scaffoldState)
}
