/*
 * Shows a dialog of rebound acceptance terms from a ReboundInfoDialogState, with accept and
 * go-back buttons. ReboundDialogContent wraps the private body in showDialog and hands it the
 * state's onDismiss. The body lays out a full-width column: the title, one IntroStep per item,
 * then the two buttons. The go-back button calls the same onDismiss as the dialog, so both ways
 * out run one handler.
 */
package app.orders.agerestricted

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.dialog.showDialog
import app.home.state.ButtonColors
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.evtania.R
import androidx.compose.material.Text
import ui.kit.theme.ThemeAccessors

@Composable
fun ReboundDialogContent(state: ReboundInfoDialogState) {
  showDialog(onDismiss = state.onDismiss) {
    showReboundDialogBody(state)
  }
}

/**
 * with(state) lets items, onAccept and onDismiss below resolve to the state's fields.
 */
@Composable
private fun showReboundDialogBody(
  state: ReboundInfoDialogState,
  modifier: Modifier = Modifier,
) = with(state) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(ThemeAccessors.uiKitColors.surface)
      .padding(ThemeAccessors.uiKitDimensions.medium),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = state.title,
      modifier = Modifier.padding(bottom = ThemeAccessors.uiKitDimensions.medium),
      color = ThemeAccessors.uiKitColors.textPrimary,
      style = ThemeAccessors.uiKitTypography.headingMedium,
    )
    // Steps appear in list order, and an empty list leaves just the title and the buttons.
    items.forEach {
      IntroStep(
        iconRes = it.icon,
        title = it.header,
        message = it.description,
      )
    }
    // The test tag lets UI tests find the accept button, which runs onAccept.
    UiKitButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = ThemeAccessors.uiKitDimensions.medium)
        .testTag("transit_flow_rebound_accept_button"),
      uiKitButtonState = UiKitButtonState(
        text = stringResource(R.string.transit_flow_swipe_bar_accept),
        buttonClickListener = onAccept,
      ),
    )
    // Uses outlined colors and a smaller top gap than the accept button, and a tap runs onDismiss.
    UiKitButton(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = ThemeAccessors.uiKitDimensions.small),
      uiKitButtonState = UiKitButtonState(
        text = stringResource(R.string.transit_flow_cash_on_delivery_intro_cta_go_back),
        type = ButtonColors.Outlined,
        buttonClickListener = onDismiss,
      ),
    )
  }
}
