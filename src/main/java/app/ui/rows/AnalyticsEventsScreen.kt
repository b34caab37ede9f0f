/*
 * Renders a debug list of analytics events from AnalyticsDebugPresenter. DebugScreen first hands
 * the presenter to ViewModelScreen, then collects its readOnlyState, so each new State recomposes
 * showItems. showItems picks between a spinner and a lazy list. Each list entry is drawn by
 * showAnalyticsEvent as a tappable card that can unfold its properties.
 */
package app.ui.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.backstage.AnalyticsDebugPresenter
import app.banner.CenteredLoadingSpinner
import app.banner.addDividedItems
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors
import ui.tags.TagFromState

/**
 * Shared 8 dp side inset for the name, timestamp and heading; the name builds a new modifier from
 * it with weight, and since modifiers are immutable this shared value stays unchanged.
 */
private val contentPadding = Modifier.padding(horizontal = 8.dp)

@Composable
private fun AnalyticsDebugPresenter.State.showItems() {
    Scaffold(topBar = { UiKitAppBar(state = appBarState) }, content = {
        if (items.isNotEmpty()) {
            // Applying the Scaffold's inner padding keeps the first rows from being drawn beneath
            // the top app bar.
            LazyColumn(Modifier
                    .fillMaxWidth()
                    .padding(it)) {
                addDividedItems(items = items, content = {
                    it.showAnalyticsEvent()
                })
            }
        } else {
            CenteredLoadingSpinner()
        }
    })
}

@Composable
fun DebugScreen(viewModel: AnalyticsDebugPresenter) {
    ViewModelScreen(viewModel = viewModel)
    val state by viewModel.readOnlyState.collectAsState()
    state.showItems()
}


@Composable
private fun AnalyticsDebugPresenter.AnalyticsEventItem.showAnalyticsEvent() {
    // The expansion flag belongs to each row and starts collapsed; it is not part of the presenter
    // State, so it lasts only while the row stays composed.
    var isExpanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier
            .fillMaxWidth()
            .clickable { isExpanded = !isExpanded }) {
        Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween) {
            // Weight 1 lets the name take all the width the tag does not use, which keeps the tag
            // at the right edge even when the name is long.
            Text(text = eventName,
                    style = ThemeAccessors.uiKitTypography.headingSmall,
                    modifier = contentPadding.weight(1f))
            TagFromState(uiKitTagState)
        }
        Text(text = eventTimestamp,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
                modifier = contentPadding)
        if (isExpanded) {
            Text(text = "Properties",
                    style = ThemeAccessors.uiKitTypography.headingSmall,
                    modifier = contentPadding)
            // Properties are indented 16 dp, twice the inset of the other text, so they sit
            // visibly nested under their heading.
            Text(text = eventProperties,
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                    modifier = Modifier.padding(horizontal = 16.dp))
        }
        Divider(modifier = Modifier.padding(8.dp),
                color = ThemeAccessors.colorTokens.border.neutral.subtle,
                thickness = 1.dp)
    }
}
