package app.samples.tabs

import ui.tabs.UiKitTabRowState
import util.ImmutableLists

/**
 * Six tabs, twice the plain row's three, to show scrolling.
 */
fun getScrollableTabs() = listOf(
    UiKitTabRowState(
        tabs = ImmutableLists.immutableListOf(
            "Home",
            "Restaurants",
            "Grocery",
            "Pickup",
            "Offers",
            "Retail"
        )
    )
)

/**
 * Same tabs, with isEnabled set to false.
 */
fun getDisabledScrollableTabs() = getScrollableTabs().map { it.copy(isEnabled = false) }
