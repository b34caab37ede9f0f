/*
 * Shows a list of recorded analytics events in Compose. The public screen hands off to a Scaffold.
 * Its top bar offers back navigation and three view-model actions. Its body observes the view
 * model's LiveData of event items and feeds it to a lazy list. Each row shows name, status tag and
 * timestamp, and expands on tap to reveal its properties.
 */
package com.jalravo.analytics.browser.view

import ui.kit.theme.ThemeAccessors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBar
import ui.appbar.UiKitAppBarState
import com.jalravo.analytics.browser.R
import com.jalravo.common.ui.UIKitTag
import kotlinx.collections.immutable.persistentListOf
import app.navigation2.Content

private val itemModifier = Modifier.padding(horizontal = 8.dp)

@Composable
fun AnalyticsEventsScreen(
    viewModel: AnalyticsEventsViewModel,
    goBack: () -> Unit
) {
    // Entry point with no logic of its own: every piece of layout and state observation lives in
    // EventsTopBarContent.
    EventsTopBarContent(viewModel, goBack)
}


@Composable
private fun UiKitTagView(text: String, color: UIKitTag.TagColor) {
    // The factory runs once per view; the update block applies the current label and color
    // on every recomposition, so later changes reach this UIKitTag.
    AndroidView(
        factory = { context ->
            UIKitTag(context).apply {
                label = text
                this.color = color
            }
        },
        update = { tag ->
            tag.label = text
            tag.color = color
        },
        modifier = itemModifier
    )
}

@Composable
private fun EventList(events: List<AnalyticsEventsViewModel.AnalyticsEventItem>) {
    LazyColumn(modifier = Modifier.padding(vertical = 8.dp)) {
        // No key is given, so the lazy list identifies items by index. Remembered per-row state,
        // such as a card's expanded flag, therefore follows the position rather than the event.
        items(
            items = events
        ) {
            EventCard(it)
        }
    }
}

@Composable
private fun EventCard(eventItem: AnalyticsEventsViewModel.AnalyticsEventItem) {
    // The expanded flag is local to each card and not kept in the view model. Every card starts
    // collapsed.
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier
        .fillMaxWidth()
        .clickable { expanded = !expanded }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1f lets the name take all width the tag does not need. The tag stays at the
            // right edge, and long names shrink their own space instead of the tag's.
            Text(text = eventItem.eventName, modifier = itemModifier.weight(1f), style = ThemeAccessors.uiKitTypography.headingSmall)
            UiKitTagView(text = eventItem.eventStatus, color = eventItem.eventStatusColor)
        }
        Text(text = eventItem.eventTimestamp, modifier = itemModifier, style = ThemeAccessors.uiKitTypography.bodyMedium)
        // Properties are composed only while the card is expanded. Collapsed cards show just the
        // name, status and timestamp.
        if (expanded) {
            Text(text = "Properties", modifier = itemModifier, style = ThemeAccessors.uiKitTypography.headingSmall)
            Text(
                text = eventItem.eventProperties,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = ThemeAccessors.uiKitTypography.bodyMedium
            )
        }
        // The divider sits inside the clickable column, so tapping it also toggles the card.
        Divider(modifier = Modifier.padding(8.dp), color = ThemeAccessors.colorTokens.border.neutral.subtle, thickness = 1.dp)
    }
}

@Composable
private fun AnalyticsEventsPage(
    viewModel: AnalyticsEventsViewModel,
    goBack: () -> Unit
) {
    // The actions appear in list order after the navigation arrow, and each one only forwards to a
    // view-model method.
    UiKitAppBar(
        state = UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = "Analytics Events",
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left, null, onClick = goBack
            ),
            actions = persistentListOf(
                // Toggle updates
                AppBarAction(
                    icon = R.drawable.uikit_ic_minus_circle, null, onClick = { viewModel.toggleExpanded() }
                ),
                // Flush
                AppBarAction(
                    icon = R.drawable.uikit_ic_exit, null, onClick = { viewModel.flushEvents() }
                ),
                // Add dummy event
                AppBarAction(
                    icon = R.drawable.uikit_ic_plus_circle, null, onClick = { viewModel.sendDummyEvent() }
                ),
            )
        ),
    )
}

@Composable
private fun EventsTopBarContent(
    viewModel: AnalyticsEventsViewModel,
    goBack: () -> Unit
) {
    Content {
        Scaffold(
            topBar = { AnalyticsEventsPage(viewModel, goBack) }
        ) { padding ->
            val events by remember { viewModel.getEvents() }.observeAsState(emptyList())
            // Applying the Scaffold's padding keeps the list from drawing under the top bar.
            Box(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                EventList(events)
            }
        }
    }
}
