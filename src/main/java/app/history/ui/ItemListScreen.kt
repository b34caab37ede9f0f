/*
 * Shows a searchable list from an ApiLogSessionsViewModel in the same layout as HistoryScreen: an
 * app bar, the shared SearchBar, and a lazy list drawn with DefaultRow. ItemListScreen collects
 * the view model's read-only state flow and passes each snapshot to ItemListContent. Search input
 * goes back through state.onSearchChanged.
 */
package app.history.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.apilog.session.ApiLogSessionsViewModel
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import app.banner.addDividedItems
import app.ui.DefaultRow

@Composable
fun ItemListScreen(viewModel: ApiLogSessionsViewModel) {
    ViewModelScreen(viewModel)

    ItemListContent(
        unwrapItemListState(viewModel.readOnlyState.collectAsState())
    )
}

@Composable
private fun ItemListContent(state: ApiLogSessionsViewModel.State) {
    Scaffold(
        topBar = { UiKitAppBar(state.topBar) },
        content = { padding ->
            Column(Modifier.padding(padding).fillMaxSize()) {
                SearchBar(state.searchTerm, state.onSearchChanged)
                LazyColumn(modifier = Modifier.fillMaxWidth().padding(padding), content = {
                    addDividedItems(items = state.items) { item ->
                        DefaultRow(item)
                    }
                })
            }
        }
    )
}

/**
 * The value is read within ItemListScreen's composition, so each emission recomposes the screen
 * with the new snapshot.
 */
private fun unwrapItemListState(state: State<ApiLogSessionsViewModel.State>): ApiLogSessionsViewModel.State {
    return state.value
}
