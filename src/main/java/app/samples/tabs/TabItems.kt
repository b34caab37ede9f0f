/*
 * Sample tab-row states with three labels and a disabled copy of the same list.
 */
package app.samples.tabs

import ui.tabs.UiKitTabRowState
import immutable.ImmutableLists

fun getTabs() = listOf(
    UiKitTabRowState(
        tabLabels = ImmutableLists.of(
            "Home",
            "Restaurants",
            "Grocery"
        ),
    ),
)

fun getDisabledTabs() = getTabs().map { it.copy(enabled = false) }
