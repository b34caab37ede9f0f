package app.ui.rows

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.backstage.DebugOverridesViewModel
import app.backstage.WebViewDebugPresenter
import app.banner.addDividedItems
import app.banner.textField
import app.ui.DefaultRow
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar

/** The app overrides screen: the mock server address with its toggle above the override rows. */
@Composable
fun SectionListScreen(viewModel: DebugOverridesViewModel) {
    ViewModelScreen(viewModel)
    val state by viewModel.readOnlyState.collectAsState()
    Scaffold(topBar = { UiKitAppBar(state.topBar) }) { paddingValues ->
        Column(Modifier.padding(paddingValues).fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // textField hands its modifier to the inner field, so the row's weight goes on a box
                // around it: the field and the toggle row share the width and the switch gets its size.
                Box(Modifier.weight(1f)) {
                    textField(
                        state = state.mockServer.textInputState,
                        modifier = Modifier.fillMaxWidth(),
                        onTextChanged = state.mockServer.inputListener,
                    )
                }
                DefaultRow(state.mockServer.uiKitDefaultRowState, Modifier.weight(1f))
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                addDividedItems(state.items) { row -> DefaultRow(row) }
            }
        }
    }
}

/** The web views screen: one row per web view entry point. */
@Composable
fun ItemListScreen(viewModel: WebViewDebugPresenter) {
    ViewModelScreen(viewModel)
    val state by viewModel.readOnlyState.collectAsState()
    Scaffold(topBar = { UiKitAppBar(state.topBar) }) { paddingValues ->
        LazyColumn(Modifier.padding(paddingValues).fillMaxWidth()) {
            addDividedItems(state.items) { row -> DefaultRow(row) }
        }
    }
}
