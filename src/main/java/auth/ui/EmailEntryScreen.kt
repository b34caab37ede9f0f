/*
 * Renders the email sign-in step from a LoginViewModel's state. EmailEntryScreen hands the view
 * model to ViewModelScreen, collects its read-only state and passes each snapshot to EmailContent.
 * User input goes back only through callbacks held in that state, so the screen keeps no data of
 * its own. The top group holds the title, the input and an optional toggle, and the bottom group
 * holds the continue button and an optional passkey button.
 */
package auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import ui.appbar.UiKitAppBar
import app.ui.text.ViewModelScreen
import app.home.state.UiKitButton
import app.banner.textField
import login.LoginViewModel
import ui.kit.theme.ThemeAccessors
import theme.ScreenEffects

@Composable
internal fun EmailEntryScreen(viewModel: LoginViewModel) {
  ViewModelScreen(viewModel)
  // The delegated value recomposes EmailContent each time the view model emits a new LoginUiState.
  val state by viewModel.readOnlyState.collectAsState()
  EmailContent(state)
}

@Composable
private fun EmailContent(state: LoginViewModel.LoginUiState) {
  // The controller can be null, and the done action then skips hiding the keyboard.
  val keyboardController = LocalSoftwareKeyboardController.current
  ScreenEffects()
  Scaffold(
    topBar = {
      UiKitAppBar(state.topBar)
    }
  ) {
    // Input block at the top, action buttons pushed to the bottom
    Column(
      modifier = Modifier
          .padding(it)
          .fillMaxSize(),
      verticalArrangement = Arrangement.SpaceBetween
    ) {
      Column {
        Text(text = state.title,
          modifier = Modifier
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .padding(top = ThemeAccessors.uiKitDimensions.large)
            .padding(bottom = ThemeAccessors.uiKitDimensions.medium),
          style = ThemeAccessors.uiKitTypography.headingLarge)
        // Pressing done on the keyboard runs the continue button's own listener first and then
        // hides the keyboard, so done acts like a tap on continue.
        textField(
          state = state.riderTextInputState,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("ui_input"),
          keyboardOptions = state.keyboardOptions,
          keyboardActions = KeyboardActions(
            onDone = {
              state.continueButton.buttonClickListener()
              keyboardController?.hide()
            }),
          onTextChanged = { state.textChangeCallback(it) }
        )
        // The toggle is drawn only when the state supplies one, and IntrinsicSize.Max sizes it to
        // its content rather than the full width.
        state.switchToDifferentInput?.let {
          UiKitButton(modifier = Modifier
            .width(IntrinsicSize.Max)
            .testTag("ui_toggle_email"), it)
        }
      }
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(ThemeAccessors.uiKitDimensions.medium)
      ) {
        UiKitButton(modifier = Modifier
          .fillMaxWidth()
          .testTag("continue_button"), state.continueButton)
        // The passkey button appears only when the state holds one, and it is spaced below the
        // continue button.
        state.passKeyButton?.let {
          UiKitButton(
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = ThemeAccessors.uiKitDimensions.medium)
              .testTag("ui_passkey"),
            state.passKeyButton
          )
        }
      }
    }
  }
}
