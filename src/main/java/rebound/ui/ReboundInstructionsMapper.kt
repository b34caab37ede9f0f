/*
 * Turns a Rebound into the ReboundState.Data for the initial return-order instruction screen.
 * create is the only public entry point: it assembles the app bar, the proceed button, the title,
 * a three-part description and the location card, and takes every text from the injected Strings.
 * The close callback is wired to both the back arrow and the cross action, so both icons run the
 * same callback. Nothing is kept between calls, and each call builds a fresh value.
 */
package rebound.ui

import androidx.compose.ui.text.AnnotatedString
import app.home.state.UiKitButtonState
import app.rebound2.ReboundViewModel.ReboundState
import app.cyvavia.ui.EvtaNiaAddressState
import app.ui.text.appendNewline
import com.jalravo.driverapp.model.Rebound
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.rebounds.feature.internal.R
import kotlinx.collections.immutable.persistentListOf
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

class ReboundInstructionsMapper(
    private val strings: Strings,
) {

    /**
     * Joins three instruction paragraphs with newlines. Only the third takes the fee as a format
     * argument, and the fee string goes in exactly as received, with no formatting here.
     */
    private fun buildInstructionBody(fee: String): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(strings[R.string.rider_rebound_return_order_initial_instruction_body1])
        builder.appendNewline()
        builder.append(strings[R.string.rider_rebound_return_order_initial_instruction_body2])
        builder.appendNewline()
        builder.append(strings[R.string.rider_rebound_return_order_initial_instruction_body3, fee])
        return builder.toAnnotatedString()
    }

    private fun buildProceedButton(proceedAction: () -> Unit): UiKitButtonState {
        return UiKitButtonState(
            text = strings[R.string.rider_rebound_return_order_initial_instruction_button],
            buttonClickListener = proceedAction,
        )
    }

    /**
     * The back arrow and the cross both receive closeAction, and both have a null
     * contentDescription.
     */
    private fun buildAppBar(closeAction: () -> Unit): UiKitAppBarState {
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings[R.string.rider_rebound_return_order_initial_instruction_bar_title],
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                onClick = closeAction,
            ),
            actions = persistentListOf(
                AppBarAction(
                    icon = R.drawable.uikit_ic_cross,
                    contentDescription = null,
                    onClick = closeAction,
                ),
            ),
        )
    }

    fun create(
        rebound: Rebound,
        closeAction: () -> Unit,
        proceedAction: () -> Unit,
    ): ReboundState {
        // The bullet tint is passed as the composable ReboundInstructionsColorProvider rather than
        // a resolved Color, so the colour comes from whatever theme is active when it is composed.
        return ReboundState.Data(
            topBar = buildAppBar(closeAction),
            primaryButtonState = buildProceedButton(proceedAction),
            title = strings[R.string.rider_rebound_return_order_initial_instruction_title],
            description = buildInstructionBody(rebound.fee),
            addressState = EvtaNiaAddressState(
                title = rebound.location.name,
                titleBulletTint = ReboundInstructionsColorProvider,
                subtitle = rebound.location.address,
            ),
        )
    }
}
