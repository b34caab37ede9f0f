/*
 * Sample tab-row states with six labels, plus a copy of that list with every state disabled.
 */
package app.samples.tabs

import ui.tabs.UiKitTabRowState
import immutable.ImmutableLists

fun getScrollableTabs() = listOf(
    UiKitTabRowState(
        tabLabels = ImmutableLists.of(
            "Home",
            "Restaurants",
            "Grocery",
            "Pickup",
            "Offers",
            "Retail"
        )
    )
)

fun getDisabledScrollableTabs() = getScrollableTabs().map { it.copy(enabled = false) }
