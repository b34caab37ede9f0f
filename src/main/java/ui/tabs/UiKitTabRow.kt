/*
 * Renders a row of tabs from a UiKitTabRowState, in a scrollable form and a fixed-width form. Both
 * forms share the same default indicator and tab content. Both take the selected index and the
 * enabled flag from the state and draw no divider. The default tab content builds one tab per
 * item, styles its label and badge icon by selection and enabled flag, and sends clicks back
 * through the state's onTabClick with that tab's index.
 */
package ui.tabs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ui.kit.theme.ThemeAccessors

/**
 * Creates a single row of preconfigured tabs.
 *
 * @param tabs Composes the tabs of the row.
 */
@Composable
fun UiKitTabRow(
    state: UiKitTabRowState,
    modifier: Modifier = Modifier,
    containerColor: Color = if (state.enabled) {
        // The value is passed to the row as its contentColor. Enabled rows use the action token
        // and disabled rows use the muted token.
        ThemeAccessors.colorTokens.foreground.action.normal.on.elevation.base
    } else {
        ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
    },
    indicatorHeight: Float = TabIndicators.defaultHeight(),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = tabIndicator(state),
    tabs: @Composable () -> Unit = tabItems(state = state, indicatorHeight = indicatorHeight),
) {
    // In this scrollable form, tabs keep their own width and the row scrolls. The test tag lets UI
    // tests find the row.
    ScrollableTabRow(
        selectedTabIndex = state.selectedIndex,
        modifier = modifier.testTag("uiKitTabs"),
        contentColor = containerColor,
        tabs = tabs,
        divider = {},
        indicator = indicator
    )
}

/**
 * Creates a single row of tabs.
 *
 * @param tabs Composes the tabs of the row.
 */
@Composable
fun UiKitTabRowSimple(
    state: UiKitTabRowState,
    modifier: Modifier = Modifier,
    containerColor: Color = if (state.enabled) ThemeAccessors.colorTokens.foreground.action.normal.on.elevation.base
    else ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base,
    indicatorHeight: Float = TabIndicators.defaultHeight(),
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = tabIndicator(state),
    tabs: @Composable () -> Unit = tabItems(state = state, indicatorHeight = indicatorHeight),
) {
    // TabRow divides the width evenly among the tabs, and unlike the scrollable form it adds no
    // test tag.
    TabRow(
        selectedTabIndex = state.selectedIndex,
        modifier = modifier,
        contentColor = containerColor,
        indicator = indicator,
        divider = {},
        tabs = tabs
    )
}

/**
 * Returned as a lambda so it can serve as a default argument. It indexes the positions by
 * selectedIndex, so the index must exist; with three tabs, index 3 has no position.
 */
fun tabIndicator(state: UiKitTabRowState): @Composable (tabPositions: List<TabPosition>) -> Unit = {
    with(TabRowDefaults) {
        SecondaryIndicator(
            Modifier.tabIndicatorOffset(
                currentTabPosition = it[state.selectedIndex]
            )
        )
    }
}

/**
 * Composes a tab for each item of the state, with its label and icon.
 */
fun tabItems(
    state: UiKitTabRowState,
    indicatorHeight: Float
): @Composable () -> Unit = {
    state.tabs.forEachIndexed { index, tabItem ->
        val isSelected = index == state.selectedIndex
        // isSelected compares the list position to the selected index, so selectedIndex 1 styles
        // only the second tab. The click lambda is remembered per state and index.
        TabIndicators.tab(
            selected = isSelected,
            text = tabItem.label?.let {
                // A null label leaves the text slot empty.
                val style = if (isSelected) ThemeAccessors.uiKitTypography.bodySmallBold
                else ThemeAccessors.uiKitTypography.bodySmall
                // An enabled selected tab gets the action color and an enabled unselected tab gets
                // the subtle neutral. Any disabled tab gets the muted neutral.
                val color = when {
                    state.enabled && isSelected -> ThemeAccessors.colorTokens.foreground.action.normal.on.elevation.base
                    state.enabled -> ThemeAccessors.colorTokens.foreground.neutral.subtle.on.elevation.base
                    else -> ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
                }
                @Composable {
                    Text(
                        text = it,
                        style = style,
                        color = color
                    )
                }
            },
            icon = tabItem.badge?.let {
                val color = when {
                    state.enabled && isSelected -> ThemeAccessors.colorTokens.foreground.action.normal.on.elevation.base
                    state.enabled -> ThemeAccessors.colorTokens.foreground.neutral.subtle.on.elevation.base
                    else -> ThemeAccessors.colorTokens.foreground.neutral.muted.on.elevation.base
                }
                @Composable {
                    // The badge is used as a drawable resource id, and its string form doubles as
                    // the test tag.
                    Icon(
                        painter = painterResource(it),
                        contentDescription = tabItem.contentDescription,
                        modifier = Modifier
                            .padding(horizontal = ThemeAccessors.uiKitDimensions.xSmall)
                            .size(18.dp)
                            .testTag(it.toString()),
                        tint = color,
                    )
                }
            },
            enabled = state.enabled,
            onClick = remember(state, index) {
                { state.onTabClick(index) }
            },
            height = indicatorHeight
        )
    }
}
