/*
 * Renders the self-help more-details screen from the view model's UI state. A top bar carries a
 * back action, and below it comes either a centred spinner while loading or a column with an
 * optional header, the main text, an optional footer and a full-width action button. showScreen
 * attaches the view model through ViewModelScreen, collects its readOnlyState as Compose state and
 * renders nothing until that state is non-null.
 */
package app.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.banner.CenteredLoadingSpinner
import app.banner.OrderTopBar
import app.home.state.UiKitButton
import app.selfhelp.leaveorder.SelfHelpMoreDetailsActionViewModel
import app.ui.text.ViewModelScreen
import ui.kit.theme.ThemeAccessors

@Composable
private fun renderState(state: SelfHelpMoreDetailsActionViewModel.UiState) {
    Scaffold(
        topBar = {
            OrderTopBar(
                title = state.appTopBarTitle,
                goBack = { state.close() },
            )
        }
    ) { paddingValues ->
        if (state.isLoading) {
            CenteredLoadingSpinner()
            // Returning from the content lambda skips the whole column, so the action button is
            // also hidden while loading.
            return@Scaffold
        }
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            // apply lets medium and small from the theme dimensions be read unqualified inside
            // this block.
            ThemeAccessors.uiKitDimensions.apply {
                Spacer(modifier = Modifier.padding(top = medium))
                // A null header drops only its Text; the spacers around it still take space.
                state.header?.let { header ->
                    Text(
                        text = header,
                        modifier = Modifier.padding(horizontal = medium),
                        style = ThemeAccessors.uiKitTypography.headingMedium,
                    )
                }
                Spacer(modifier = Modifier.padding(top = small))
                Text(
                    text = state.mainContent,
                    modifier = Modifier.padding(horizontal = medium)
                )
                Spacer(modifier = Modifier.padding(top = small))
                // The footer is optional in the same way as the header.
                state.footer?.let { footer ->
                    Text(text = footer, modifier = Modifier.padding(horizontal = medium))
                }
            }

            UiKitButton(
                modifier = Modifier
                    .padding(all = ThemeAccessors.uiKitDimensions.medium)
                    .fillMaxWidth(),
                uiKitButtonState = state.action
            )
        }
    }
}

@Composable
internal fun showScreen(viewModel: SelfHelpMoreDetailsActionViewModel) {
    ViewModelScreen(viewModel)
    // Reading the collected state makes this function recompose on each new UiState, and a null
    // value draws no scaffold at all.
    collectState(viewModel.readOnlyState.collectAsState())?.let { renderState(it) }
}

private fun collectState(state: State<SelfHelpMoreDetailsActionViewModel.UiState?>) =
    state.value
