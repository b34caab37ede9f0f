/*
 * Renders a searchable list of session items from an ApiLogSessionViewModel and redraws whenever
 * its read-only state flow emits. HistoryScreen collects that flow as Compose state and hands the
 * current snapshot to ListContent. ListContent lays out an app bar, the shared SearchBar and a
 * lazy list of SessionItem rows. User input goes back only through callbacks carried in the state:
 * onSearchChanged for typed or cleared text, and each item's onClick for taps. SearchBar keeps its
 * own copy of the text, so the field shows keystrokes at once while the view model decides what
 * the list contains.
 */
package app.history.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.apilog.session.ApiLogSessionViewModel
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import app.banner.addDividedItems
import app.banner.textFieldColors
import ui.kit.theme.ThemeAccessors

@Composable
internal fun HistoryScreen(viewModel: ApiLogSessionViewModel) {
    ViewModelScreen(viewModel)
    // Reading the value here, during composition, makes HistoryScreen recompose on each new state
    // emission, so the whole list is rebuilt from the latest snapshot.
    ListContent(unwrapHistoryState(viewModel.readOnlyState.collectAsState()))
}

private fun unwrapHistoryState(state: State<ApiLogSessionViewModel.State>): ApiLogSessionViewModel.State = state.value

@Composable
private fun ListContent(state: ApiLogSessionViewModel.State) {
    Scaffold(
        topBar = { UiKitAppBar(state.topBar) },
        content = { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                SearchBar(state.searchTerm, state.onSearchChanged)
                LazyColumn(Modifier.fillMaxWidth().padding(padding)) {
                    addDividedItems(state.items) { item ->
                        SessionItem(item)
                    }
                }
            }
        }
    )
}

@Composable
fun SearchBar(
    searchTerm: String,
    onSearchChanged: (String) -> Unit
) {
    // Seeded once from searchTerm; later changes to searchTerm are not picked up.
    var search by remember { mutableStateOf(searchTerm) }
    Row {
        TextField(
            value = search,
            colors = textFieldColors(),
            modifier = Modifier.fillMaxWidth(),
            onValueChange = { text ->
                search = text
                onSearchChanged(text)
            },
            placeholder = { Text("Search") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                IconButton(onClick = {
                    search = ""
                    onSearchChanged(search)
                }) {
                    Icon(Icons.Default.Close, contentDescription = "Clear search")
                }
            }
        )
    }
}

/**
 * Material marks the Surface overload that takes onClick as experimental, and this opt-in
 * acknowledges that.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SessionItem(item: ApiLogSessionViewModel.State.SessionItem) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        onClick = { item.onClick() }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
        ) {
            Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.small))
            // Only text1 gets a colour chosen per item, computed by calling item.text1Color()
            // during composition. text3 uses the theme's secondary text colour instead.
            Text(
                text = item.text1,
                color = item.text1Color(),
                style = ThemeAccessors.uiKitTypography.headingSmall
            )
            Text(text = item.text2, style = ThemeAccessors.uiKitTypography.bodyMedium)
            Text(
                text = item.text3,
                style = ThemeAccessors.uiKitTypography.bodyMedium,
                color = ThemeAccessors.uiKitColors.textSecondary
            )
        }
    }
}
