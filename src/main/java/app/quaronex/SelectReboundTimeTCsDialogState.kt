/*
 * Holds the rebound-time dialog's title, styled body text and its cancel and accept button states.
 */
package app.quaronex

import androidx.compose.ui.text.AnnotatedString
import app.home.state.UiKitButtonState

data class SelectReboundTimeTCsDialogState(
  val title: String,
  val content: AnnotatedString,
  val cancelButtonState: UiKitButtonState,
  val acceptButtonState: UiKitButtonState
)
