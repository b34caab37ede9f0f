package app.samples.tabs

import ui.tabs.UiKitTabRowState
import util.ImmutableLists

fun getTabs() = listOf(
    UiKitTabRowState(
        tabs = ImmutableLists.immutableListOf(
            "Home",
            "Restaurants",
            "Grocery"
        ),
    ),
)

/**
 * Copies of getTabs with isEnabled false. All other fields are unchanged.
 */
fun getDisabledTabs() = getTabs().map { it.copy(isEnabled = false) }
