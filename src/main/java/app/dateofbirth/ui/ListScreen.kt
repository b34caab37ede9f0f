/*
 * Builds the map settings screen. MapSettingsScreen collects the view model's read-only state and
 * passes each new MapSettingsState through a Scaffold to ListContent. ListContent places the route
 * type dropdown between two spacers. Below it, a lazy list shows the avoid options, each drawn as
 * a DefaultRow, with dividers between them.
 */
package app.dateofbirth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.banner.OrderTopBar
import app.banner.addDividedItems
import app.ui.DefaultRow
import app.ui.text.ViewModelScreen
import settings.MapSettingsViewModel
import ui.kit.theme.ThemeAccessors
import ui.state.MapSettingsState

// The modifier is applied to the list, not to the surrounding column.
@Composable
fun ListContent(state: MapSettingsState, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
        // The divider under the dropdown row sets it apart from the list that follows.
        SelectionMenu(state.mapRouteType, showDivider = true)
        Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            content = { listItems(state) }
        )
    }
}

@Composable
fun MapSettingsScreen(viewModel: MapSettingsViewModel) {
    ViewModelScreen(viewModel)
    // readOnlyState is collected as Compose state through the by delegate, so each new emission
    // recomposes both the title and the list.
    val state by viewModel.readOnlyState.collectAsState()
    Scaffold(
        topBar = {
            OrderTopBar(
                title = state.title,
                goBack = viewModel::closeScreen
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier.padding(paddingValues).fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ){
                ListContent(state)
            }
        }
    )
}

private fun LazyListScope.listItems(state: MapSettingsState) {
    // Each entry in state.avoidOptions becomes one DefaultRow, with addDividedItems placing
    // dividers and insetLastDivider set to true for the final one.
    addDividedItems(
        items = state.avoidOptions,
        insetLastDivider = true
    ) { item -> DefaultRow(item) }
}
