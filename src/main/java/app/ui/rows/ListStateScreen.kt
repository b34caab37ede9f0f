/*
 * Shows the ExperimentalFeaturesPresenter's rows as one scrollable list under an app bar,
 * collecting readOnlyState so that each emission recomposes the screen with the latest value.
 */
package app.ui.rows

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.backstage.ExperimentalFeaturesPresenter
import app.backstage.ExperimentalFeaturesPresenter.State as ExperimentalFeaturesState
import app.banner.CenteredLoadingSpinner
import app.banner.addDividedItems
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import app.ui.DefaultRow

@Composable
internal fun showListScreen(viewModel: ExperimentalFeaturesPresenter) {
    ViewModelScreen(viewModel)
    val state by viewModel.readOnlyState.collectAsState()
    showListState(state)
}

@Composable
private fun showListState(data: ExperimentalFeaturesState?) {
    // While the state is null the spinner replaces the whole Scaffold, so no app bar is drawn
    // until the first non-null state arrives.
    if (data == null) {
        CenteredLoadingSpinner()
    } else {
        Scaffold(
            topBar = { UiKitAppBar(data.topBar) }
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues)
            ) {
                addDividedItems(data.items) { row -> DefaultRow(row) }
            }
        }
    }
}
