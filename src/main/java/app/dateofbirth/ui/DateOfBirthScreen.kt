/*
 * Renders the date-of-birth step of account deletion from the view model's state.
 * DateOfBirthScreen connects the view model through ViewModelScreen, collects readOnlyState as
 * Compose state and passes each snapshot to the stateless DateOfBirthContent, so every emission
 * recomposes the content. The content has three parts: a top bar with the title and a close
 * action, a bottom area with a text input and a button, and a body with the description and footer
 * text. Text edits go back through state.textChanged, while the top bar's action calls
 * finishActivity.
 */
package app.dateofbirth.ui

import ui.kit.theme.ThemeAccessors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.banner.OrderTopBar
import app.banner.textField
import app.home.state.UiKitButton
import app.ui.text.ViewModelScreen
import settings.AccountDeletionViewModel
import ui.state.AccountDeletionState

@Composable
internal fun DateOfBirthScreen(
    viewModel: AccountDeletionViewModel,
    finishActivity: () -> Unit
) {
    ViewModelScreen(viewModel)
    // The `by` delegate reads the latest emitted AccountDeletionState, and each new emission from
    // readOnlyState triggers recomposition.
    val state by viewModel.readOnlyState.collectAsState()
    DateOfBirthContent(state, finishActivity)
}

@Composable
private fun DateOfBirthContent(
    state: AccountDeletionState,
    finishActivity: () -> Unit,
) {
    Scaffold(
        topBar = {
            OrderTopBar(state.title) {
                // The top bar's action closes the host through the finishActivity callback, and
                // the view model is not called here.
                finishActivity()
            }
        },
        bottomBar = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The field shows riderTextInputState and forwards each edited value to
                // state.textChanged, so the text round-trips through the state holder.
                textField(
                    state.riderTextInputState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("ui_date_of_birth_text_input"),
                ) { state.textChanged(it) }

                // No click lambda is passed here, so the button's look and behaviour come only
                // from state.buttonState.
                UiKitButton(
                    uiKitButtonState = state.buttonState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = ThemeAccessors.uiKitDimensions.medium,
                            start = ThemeAccessors.uiKitDimensions.small,
                            bottom = ThemeAccessors.uiKitDimensions.medium,
                            end = ThemeAccessors.uiKitDimensions.small,
                        ),
                )
            }
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The Box applies the Scaffold's paddingValues to keep the body clear of both
                // bars, and this column adds the theme padding inside that.
                Column(
                    modifier = Modifier
                        .padding(
                            start = ThemeAccessors.uiKitDimensions.medium,
                            end = ThemeAccessors.uiKitDimensions.medium,
                            top = ThemeAccessors.uiKitDimensions.large,
                            bottom = ThemeAccessors.uiKitDimensions.large,
                        )
                        .fillMaxSize()
                ) {
                    Text(state.description.description)
                    // The small spacer separates the description from the footer, which come from
                    // the same description object.
                    Spacer(Modifier.height(ThemeAccessors.uiKitDimensions.small))
                    Text(state.description.footer)
                }
            }
        },
    )
}
