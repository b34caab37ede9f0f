/*
 * Renders the passcode step from a PasscodeViewModel in the same way as the email step. The state
 * is collected into PasscodeContent, and all text, input settings and button actions come from
 * that state. The title, subtitle and code field sit at the top, and a button pair for continuing
 * or requesting a new code sits at the bottom.
 */
package auth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import app.banner.ButtonPair
import app.banner.textField
import login.PasscodeViewModel
import ui.kit.theme.ThemeAccessors
import theme.ScreenEffects
import ui.compose.tertiaryStyle

@Composable
fun PasscodeEntryScreen(viewModel: PasscodeViewModel) {
  ViewModelScreen(viewModel)
  // A new UiState from the view model triggers recomposition of PasscodeContent.
  val state by viewModel.readOnlyState.collectAsState()
  PasscodeContent(state = state)
}

@Composable
private fun PasscodeContent(state: PasscodeViewModel.UiState) {
  val keyboardController = LocalSoftwareKeyboardController.current
  ScreenEffects()
  Scaffold(
    topBar = {
      UiKitAppBar(state.topBar)
    }
  ) {
    // Input block at the top, button pair pushed to the bottom
    Column(
      modifier = Modifier
          .padding(it)
          .fillMaxSize(),
      verticalArrangement = Arrangement.SpaceBetween
    ) {
      Column {
        Text(state.title,
          modifier = Modifier
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .padding(top = ThemeAccessors.uiKitDimensions.large),
          style = ThemeAccessors.uiKitTypography.headingLarge)
        // The subtitle carries the bottom padding here, so the field sits below it rather than
        // below the title.
        Text(state.subtitle,
          modifier = Modifier
            .padding(horizontal = ThemeAccessors.uiKitDimensions.medium)
            .padding(bottom = ThemeAccessors.uiKitDimensions.medium),
          style = ThemeAccessors.uiKitTypography.bodySmall)
        // Keyboard options come from the shared tertiaryStyle rather than from the state. The done
        // action calls the continue listener and then hides the keyboard when a controller exists.
        textField(
          state = state.riderTextInputState,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("passcode_input"),
          onTextChanged = {
            state.textChangeCallback(it)
          },
          keyboardOptions = tertiaryStyle,
          keyboardActions = KeyboardActions(onDone = {
            state.continueButton.buttonClickListener()
            keyboardController?.hide()
          })
        )
      }
      // The "continue_button" tag is passed through ButtonPair's modifier instead of going
      // straight onto the continue button.
      ButtonPair(
        primaryButtonState = state.continueButton,
        secondaryButtonState = state.requestNewCode,
        modifier = Modifier.testTag("continue_button"),
      )
    }
  }
}
