/*
 * Builds the cash-on-delivery explanation dialog. A public entry point passes its two callbacks to
 * a private layout that stacks a heading, three illustrated steps and two full-width buttons. The
 * accept button calls onAccept. The go-back button and the dialog wrapper both receive onDismiss.
 * IntroStep draws each step, and the size and spacing constants at the bottom of this file set its
 * layout.
 */
package app.orders.agerestricted

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.showDialog
import app.home.state.ButtonColors
import app.home.state.UiKitButton
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.evtania.R
import ui.kit.theme.ThemeAccessors

/**
 * The same onDismiss goes to showDialog and to the layout's go-back button, so both dismissal
 * paths reach one callback.
 */
@Composable
fun CashOrderExplanatoryDialog(onAccept: () -> Unit, onDismiss: () -> Unit) = showDialog(onDismiss = onDismiss) {
    CashOnDeliveryIntro(onAccept = onAccept, onDismiss = onDismiss)
}

/**
 * The caller's modifier applies only to the outer column; the surface background and medium
 * padding are chained after it. Children are stacked top to bottom and aligned to the start edge.
 */
@Composable
private fun CashOnDeliveryIntro(modifier: Modifier = Modifier, onAccept: () -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(ThemeAccessors.uiKitColors.surface)
            .padding(ThemeAccessors.uiKitDimensions.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The bottom padding separates the heading from the first step.
        Text(
            text = stringResource(R.string.transit_flow_cash_on_delivery_intro_title),
            modifier = Modifier.padding(bottom = ThemeAccessors.uiKitDimensions.medium),
            color = ThemeAccessors.uiKitColors.textPrimary,
            style = ThemeAccessors.uiKitTypography.headingMedium
        )

        IntroStep(
            iconRes = R.drawable.uikit_illustration_badge_rider_moped,
            title = stringResource(R.string.home_screen_cash_on_delivery_intro_step_1_title),
            message = stringResource(R.string.home_screen_cash_on_delivery_intro_step_1_body)
        )

        IntroStep(
            iconRes = R.drawable.uikit_illustration_badge_coinjar_2,
            title = stringResource(R.string.home_screen_cash_on_delivery_intro_step_2_title),
            message = stringResource(R.string.home_screen_cash_on_delivery_intro_step_2_body)
        )

        // This is the only step with a subtitle, which is drawn beneath its body in smaller type.
        IntroStep(
            iconRes = R.drawable.uikit_illustration_badge_collection,
            title = stringResource(R.string.home_screen_cash_on_delivery_intro_step_3_title),
            message = stringResource(R.string.home_screen_cash_on_delivery_intro_step_3_body),
            subtitle = stringResource(R.string.home_screen_cash_on_delivery_intro_step_3_body_part_2)
        )

        // No type is passed, so this button keeps UiKitButtonState's default styling, which sets
        // it apart from the outlined go-back button.
        UiKitButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeAccessors.uiKitDimensions.medium),
            uiKitButtonState = UiKitButtonState(
                text = stringResource(R.string.transit_flow_accept_order_cash_on_delivery_cta_accept),
                buttonClickListener = onAccept
            )
        )

        // The large top padding leaves a wider gap above this button than the medium gap above the
        // accept button.
        UiKitButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ThemeAccessors.uiKitDimensions.large),
            uiKitButtonState = UiKitButtonState(
                text = stringResource(R.string.transit_flow_cash_on_delivery_intro_cta_go_back),
                type = ButtonColors.Outlined,
                buttonClickListener = onDismiss
            )
        )
    }
}

/**
 * Lays out one step as a row, with the illustration on the left and a text column on the right.
 * When subtitle is null, only the title and message lines are drawn.
 */
@Composable
fun IntroStep(iconRes: Int, title: String, message: String, subtitle: String? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = ThemeAccessors.uiKitDimensions.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the illustration as decorative for accessibility.
        // Color.Unspecified keeps the drawable's own colours instead of applying a tint.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(illustrationSize),
            tint = Color.Unspecified
        )
        // The text begins 20dp to the right of the 72dp illustration. Its own 6dp bottom padding
        // is added on top of the row's small bottom padding.
        Column(
            modifier = Modifier.padding(start = horizontalPadding, bottom = verticalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = ThemeAccessors.uiKitColors.textPrimary,
                style = ThemeAccessors.uiKitTypography.headingSmall
            )
            Text(
                text = message,
                color = ThemeAccessors.uiKitColors.textSecondary,
                style = ThemeAccessors.uiKitTypography.bodyMedium
            )
            subtitle?.let {
                Text(
                    text = it,
                    color = ThemeAccessors.uiKitColors.textSecondary,
                    style = ThemeAccessors.uiKitTypography.bodySmall
                )
            }
        }
    }
}

/**
 * Every IntroStep shares these sizes, so changing one changes all steps.
 */
private val illustrationSize = 72.dp
private val horizontalPadding = 20.dp
private val verticalSpacing = 6.dp
