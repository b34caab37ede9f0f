/*
 * Draws the subcontractor-ending screen with Compose. render passes the view model to
 * ViewModelScreen, collects its read-only state, and draws the current snapshot through
 * RenderContent. The layout is a Scaffold with the app bar on top; below it, a column holds the
 * main text and a full-width button, each padded by Dimens.dp16.
 */
package cydevan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.home.state.UiKitButton
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors
import cyrator.Dimens

@Composable
private fun RenderContent(state: CydeVanScreenState) {
    Scaffold(
        topBar = { UiKitAppBar(state.topBarState) },
        content = { paddingValue ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValue)) {
                Text(
                    state.mainText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.dp16),
                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                )
                UiKitButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(Dimens.dp16),
                    state.stopContractingButtonState,
                )
            }
        },
    )
}

@Composable
fun render(viewModel: SubcontractorEndingViewModel) {
    app.ui.text.ViewModelScreen(viewModel)
    // collectAsState subscribes to the state flow, so each new emission recomposes the screen with
    // the latest value.
    RenderContent(currentState(viewState = viewModel.readOnlyState.collectAsState()))
}

private fun currentState(viewState: State<CydeVanScreenState>): CydeVanScreenState =
    viewState.value
