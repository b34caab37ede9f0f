/*
 * Maps header text to tab-row sample lists; mapOf keeps insertion order, so enabled groups are
 * listed before disabled ones.
 */
package app.samples.tabs

import androidx.compose.runtime.Composable
import ui.tabs.UiKitTabRowState

@Composable
fun getTabRowSamples(): Map<String, List<UiKitTabRowState>> = mapOf(
    "Tab Row" to getTabs(),
    "Disabled Tab Row" to getDisabledTabs()
)

@Composable
fun getScrollableTabRowSamples(): Map<String, List<UiKitTabRowState>> = mapOf(
    "Scrollable Tab Row" to getScrollableTabs(),
    "Disabled Scrollable Tab Row" to getDisabledScrollableTabs()
)
