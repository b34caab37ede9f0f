/*
 * Shows the detail state exposed by ApiLogDetailViewModel. showDetailScreen ties the screen to the
 * view model through ViewModelScreen, collects readOnlyState as Compose State and passes its
 * current snapshot to renderContent. renderContent lays out an app bar, a time line, a selectable
 * header block and an optional selectable JSON block in one vertically scrolling column. Each new
 * emitted state recomposes the screen with that snapshot.
 */
package app.history.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.apilog.session.ApiLogDetailViewModel
import app.ui.text.ViewModelScreen
import ui.appbar.UiKitAppBar
import ui.kit.theme.ThemeAccessors

@Composable
fun showDetailScreen(viewModel: ApiLogDetailViewModel) {
    ViewModelScreen(viewModel)
    // collectAsState keeps collecting while this composable stays in composition, and reading its
    // value makes this function recompose on each new emission.
    val detailState = viewModel.readOnlyState.collectAsState()
    // Only the plain snapshot is passed down, so renderContent never touches the flow itself.
    renderContent(detailState.unwrapState())
}

@Composable
private fun renderContent(state: ApiLogDetailViewModel.State) {
    // rememberScrollState keeps the scroll offset across recompositions, so a new state does not
    // jump the column back to the top.
    val scrollState = rememberScrollState()

    // The Scaffold padding is applied before verticalScroll, so the inset stays fixed outside the
    // scrolling area and content never slides under the top bar.
    Scaffold(
        topBar = {
            UiKitAppBar(state.topBar)
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.large))
                Text(
                    text = state.time,
                    modifier = Modifier.padding(
                        horizontal = ThemeAccessors.uiKitDimensions.large,
                    ),
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    style = ThemeAccessors.uiKitTypography.bodySmall,
                )
                Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                Surface(Modifier.fillMaxWidth()) {
                    // SelectionContainer lets the user select and copy the header text.
                    SelectionContainer {
                        Column {
                            // These spacers sit inside the Surface background, giving vertical
                            // inset rather than gaps between blocks.
                            Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                            Text(
                                text = state.header,
                                modifier = Modifier.padding(
                                    horizontal = ThemeAccessors.uiKitDimensions.large,
                                ),
                                color = ThemeAccessors.uiKitColors.textPrimary,
                                style = ThemeAccessors.uiKitTypography.bodyMedium,
                            )
                            Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                        }
                    }
                }
                // When json is null, the whole block and its leading spacer are left out, so no
                // empty surface or extra gap appears.
                if (state.json != null) {
                    Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                    Surface(Modifier.fillMaxWidth()) {
                        SelectionContainer {
                            Column {
                                Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                                // No color is set here, unlike the header and time, so the text
                                // uses the content color provided by the enclosing Surface.
                                Text(
                                    text = state.json,
                                    modifier = Modifier.padding(
                                        horizontal = ThemeAccessors.uiKitDimensions.large,
                                    ),
                                    style = ThemeAccessors.uiKitTypography.bodyMedium,
                                )
                                Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.medium))
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * The value is read inside composition, so the read is tracked and the caller recomposes when it
 * changes.
 */
private fun State<ApiLogDetailViewModel.State>.unwrapState(): ApiLogDetailViewModel.State {
    return this.value
}
