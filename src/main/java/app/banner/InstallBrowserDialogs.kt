/*
 * Builds the state for a dialog asking the user to install a browser, with every text looked up
 * through Strings. Only the positive action does anything, calling navigateToPlayStore; dismissing
 * or cancelling runs an empty callback.
 */
package app.banner

import com.jalravo.driverapp.domain.compose.R
import com.jalravo.driverapp.model.Strings
import app.dialog.RiderAlertDialogState

fun createInstallBrowserDialog(
    strings: Strings,
    navigateToPlayStore: () -> Unit,
): RiderAlertDialogState = RiderAlertDialogState(
    title = strings[R.string.transit_flow_acceptance_screen_install_browser_modal_title],
    text = strings[R.string.transit_flow_acceptance_screen_install_browser_modal_subtitle],
    onDismissRequest = {},
    positive = RiderAlertDialogState.Action(
        text = strings[R.string.app_update_full_screen_action],
        onClick = navigateToPlayStore,
    ),

    negative = RiderAlertDialogState.Action(
        text = strings[R.string.cancel],
        onClick = {},
    ),
)
