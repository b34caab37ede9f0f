/*
 * Turns a floating action state into an app bar action and adds it to a floating app bar state.
 */
package app.ui.swipeypanel

import app.banner.FloatingActionState
import kotlinx.collections.immutable.toImmutableList
import ui.appbar.AppBarAction
import ui.appbar.UiKitFloatingAppBarState

private fun FloatingActionState.toFloatingActionItem() = AppBarAction(icon = iconState.id, contentDescription = iconState.contentDescription, onClick = onClick)

/**
 * Returns a new state with the action first; an equal existing action is not removed, so repeated
 * calls add duplicates.
 */
fun UiKitFloatingAppBarState.addFloatingActionItem(floatingActionState: FloatingActionState) =
        copy(actions = actions.toMutableList().apply { add(0, floatingActionState.toFloatingActionItem()) }.toImmutableList())
