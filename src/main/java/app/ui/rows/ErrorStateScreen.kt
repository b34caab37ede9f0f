/*
 * Draws a full-screen error view from a BackstageMenuPresenter's state: an app bar, a header with
 * a badge icon and primary and secondary text, then the top, middle and bottom row sections.
 * showErrorScreen hands the presenter to ViewModelScreen and collects readOnlyState, so each new
 * emission recomposes showErrorState with the latest value. showErrorState takes the state
 * directly, so it can also be drawn from a fixed state without a presenter. All parts sit in one
 * LazyColumn, and section rows are added as lazy items through showItemsSection.
 */
package app.ui.rows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.backstage.BackstageMenuPresenter
import app.backstage.BackstageMenuPresenter.State as BackstageMenuState
import app.banner.addDividedItems
import app.ui.text.ViewModelScreen
import com.jalravo.driverapp.feature.debug.R
import kotlinx.collections.immutable.ImmutableList
import ui.appbar.UiKitAppBar
import app.ui.DefaultRow
import app.ui.UiKitDefaultRowState
import ui.kit.theme.ThemeAccessors

@Composable
internal fun showErrorScreen(viewModel: BackstageMenuPresenter) {
    ViewModelScreen(viewModel)
    // The by delegate reads the collected value during composition, so this composable recomposes
    // whenever readOnlyState emits.
    val state by viewModel.readOnlyState.collectAsState()
    showErrorState(state)
}

@Composable
internal fun showErrorState(state: BackstageMenuState) {
    Scaffold(
        topBar = { UiKitAppBar(state.appBarAction) }
    ) { paddingValues ->
        // The header and the three sections scroll as one list, so a small screen reaches the last rows.
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
        ) {
            item {
                Column(Modifier.fillMaxWidth()) {
                    // A null contentDescription makes the badge decorative for accessibility
                    // services, and Color.Unspecified keeps the drawable's own colours instead of
                    // tinting it with the content colour.
                    Icon(
                        painterResource(id = R.drawable.global_badge_mobile_error),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(vertical = ThemeAccessors.uiKitDimensions.medium),
                        tint = Color.Unspecified
                    )
                    Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                    Text(
                        state.primaryText,
                        modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                    Text(
                        state.secondaryText,
                        modifier = Modifier
                            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
                            .align(Alignment.CenterHorizontally),
                        color = ThemeAccessors.uiKitColors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = ThemeAccessors.uiKitTypography.bodyMedium
                    )
                }
            }
            // Large spacers separate the three sections.
            listOf(state.topSection, state.middleSection, state.bottomSection).forEach { section ->
                item { Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.large)) }
                // A large spacer is emitted before each section, the first one included, so a
                // spacer also separates the header from the top section, and an empty section
                // still leaves its spacer.
                showItemsSection(section)
            }
        }
    }
}

/**
 * Written as a LazyListScope extension so the rows become items of the caller's list rather than a
 * nested list; each row is drawn by DefaultRow through addDividedItems.
 */
private fun LazyListScope.showItemsSection(list: ImmutableList<UiKitDefaultRowState>) {
    addDividedItems(list) { row -> DefaultRow(row) }
}
