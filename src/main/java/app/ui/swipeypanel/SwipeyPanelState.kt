package app.ui.swipeypanel

import app.banner.FloatingActionState
import r0.f0_2
import ui.appbar.FloatingAppBarState

/**
 * Every field has a default, so SwipeyPanelState() is valid as is.
 */
data class SwipeyPanelState(
    val floatingActionState: FloatingActionState? = null,
    val appBarState: FloatingAppBarState? = null,
    val fabPosition: f0_2 = f0_2.a.b(),
)
