/*
 * Builds the generic error dialog for the call feature from fixed strings and a single filled
 * go-back button.
 */
package app.call

import app.banner.IconState
import app.dialog.RiderIconDialogState
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R

internal class UnexpectedErrorStateHandler(private val strings: Strings) {

    /**
     * The same onDismiss callback serves as both the dismiss request and the button action, so
     * closing the dialog and pressing go back behave alike.
     */
    fun unexpectedErrorState(onDismiss: () -> Unit) = RiderIconDialogState(
        iconState = IconState(R.drawable.uikit_illustration_badge_mobile_error),
        title = strings.get(R.string.error_there_is_a_problem),
        text = strings.get(R.string.error_we_are_working_to_fix_soon_possible),
        onDismissRequest = onDismiss,
        primaryAction = UiKitButtonState(
            text = strings.get(R.string.go_back),
            type = ButtonColors.Filled,
            buttonClickListener = onDismiss,
        ),
    )
}
