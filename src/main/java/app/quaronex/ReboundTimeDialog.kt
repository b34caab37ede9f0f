/*
 * Builds and shows a modal dialog from a SelectReboundTimeTCsDialogState. renderDialog draws
 * nothing for a null state; otherwise it hands renderDialogBody to showDialog, which stacks the
 * title, the content text and an accept/cancel ButtonPair in one column.
 */
package app.quaronex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.ButtonPair
import app.dialog.showDialog
import ui.kit.theme.ThemeAccessors

object ReboundTimeDialog {

  @Composable
  private fun renderDialogContent(state: SelectReboundTimeTCsDialogState) {
    // The title has padding on all sides but the body text only horizontally, so the spacer below
    // supplies the gap before the buttons.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(ThemeAccessors.colorTokens.background.elevation.baseAlt),
      verticalArrangement = Arrangement.Top,
    ) {
      Text(
        modifier = Modifier
          .padding(ThemeAccessors.uiKitDimensions.medium),
        text = state.title,
        color = ThemeAccessors.uiKitColors.textPrimary,
        style = ThemeAccessors.uiKitTypography.headingSmall
      )

      Text(
        text = state.content,
        modifier = Modifier
          .padding(horizontal = ThemeAccessors.uiKitDimensions.medium),
        color = ThemeAccessors.uiKitColors.textSecondary,
        style = ThemeAccessors.uiKitTypography.bodyMedium,
      )

      Spacer(modifier = Modifier.height(ThemeAccessors.uiKitDimensions.medium))

      // Accept is the primary button and cancel the secondary one.
      ButtonPair(
        primaryButtonState = state.acceptButtonState,
        secondaryButtonState = state.cancelButtonState
      )
    }
  }


  @Composable
  fun renderDialogBody(state: SelectReboundTimeTCsDialogState) {
    renderDialogContent(state)
  }

  @Composable
  fun renderDialog(state: SelectReboundTimeTCsDialogState?) {
    // A null state means no dialog, so the caller shows or hides it by setting or clearing the
    // state.
    state?.let {
      // Dismissing the dialog runs the cancel button's click listener, so dismiss and cancel share
      // one handler.
      showDialog(
        onDismiss = it.cancelButtonState.buttonClickListener,
        content = { renderDialogBody(it) }
      )
    }
  }
}
