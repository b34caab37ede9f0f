/*
 * Renders a demo screen of tab rows in one lazy column, with each sample group under a bold
 * header. The content lambda owns two selection states starting at index 0 and hands them to the
 * populate helper, which wires every row's click back into the matching state. Simple rows share
 * one state and scrollable rows the other, so both rows in a group move together when either is
 * clicked.
 */
package app.samples.tabs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.kit.theme.ThemeAccessors
import ui.tabs.UiKitTabRow
import ui.tabs.UiKitTabRowSimple
import ui.tabs.UiKitTabRowState

object TabSampleHolder {
    private fun populateLazyColumn(
        itemMap: Map<String, List<UiKitTabRowState>>,
        scrollableItemMap: Map<String, List<UiKitTabRowState>>,
        selectedIndex: MutableState<Int>,
        scrollableSelectedIndex: MutableState<Int>,
        lazyListScope: LazyListScope
    ) {
        // The header text comes first, then one simple row per state, in the map's insertion
        // order.
        itemMap.forEach { (header, data) ->
            lazyListScope.item {
                Text(
                    text = header,
                    style = ThemeAccessors.uiKitTypography.bodySmallBold,
                    modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium)
                )
            }

            lazyListScope.items(data) {
                // The stored state is copied with the shared index and a remembered click handler,
                // so the sample list stays unchanged while remember keeps one handler instance per
                // item across recompositions.
                UiKitTabRowSimple(it.copy(
                    selectedIndex = selectedIndex.value,
                    onTabClick = remember {
                        { index: Int ->
                            selectedIndex.value = index
                        }
                    }
                ))
            }
        }

        scrollableItemMap.forEach { (header, data) ->
            lazyListScope.item {
                Text(
                    text = header,
                    style = ThemeAccessors.uiKitTypography.bodySmallBold,
                    modifier = Modifier.padding(ThemeAccessors.uiKitDimensions.medium)
                )
            }

            lazyListScope.items(data) {
                // This uses the same wiring as above, but with the scrollable row and its own
                // selection state.
                UiKitTabRow(it.copy(
                    selectedIndex = scrollableSelectedIndex.value,
                    onTabClick = remember {
                        { index: Int ->
                            scrollableSelectedIndex.value = index
                        }
                    }
                ))
            }
        }
    }

    val content: @Composable ColumnScope.() -> Unit = {
        val selectedIndex = remember { mutableStateOf(0) }
        val scrollableSelectedIndex = remember { mutableStateOf(0) }

        val tabItems = getTabRowSamples()
        val scrollableTabItems = getScrollableTabRowSamples()

        LazyColumn {
            populateLazyColumn(tabItems, scrollableTabItems, selectedIndex, scrollableSelectedIndex, this)
        }
    }
}
