/*
 * Holds optional floating action and app bar states for the panel, with the action button placed
 * at the end by default.
 */
package app.ui.swipeypanel

import app.banner.FloatingActionState
import androidx.compose.material.FabPosition
import ui.appbar.UiKitFloatingAppBarState

data class SwipeyPanelState(
    val floatingActionState: FloatingActionState? = null,
    val appBarState: UiKitFloatingAppBarState? = null,
    val fabPosition: FabPosition = FabPosition.End,
)
