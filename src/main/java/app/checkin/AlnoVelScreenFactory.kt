/*
 * Builds the UI state for an NFC check-in screen and its error dialogs from localized strings.
 * createState gives the starting state, withNfcSettingsButton and withCheckInActions swap only the
 * main button on an existing state via copy, and the two dialog builders return dialogs with one
 * action whose button runs the caller's dismiss callback.
 */
package app.checkin

import app.banner.IconState
import app.checkin.nfc.AlnoVelViewModel.AlnoVelState
import app.dialog.RiderIconDialogState
import app.home.state.ButtonColors
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import app.cyvavia.ui.EvtaNiaButtonState
import app.util.AndroidVersionChecker
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.evtania.R

class AlnoVelScreenFactory(
    private val strings: Strings,
) {

    /**
     * Template whose empty click listener is replaced through copy in createState, so the caller's
     * callback is what runs on tap.
     */
    private val howToCheckInButton: UiKitButtonState = UiKitButtonState(
        text = strings.get(R.string.rider_offline_checkin_collect_order_how_to_check_in_button),
        type = ButtonColors.Tonal,
        icon = R.drawable.uikit_ic_info_circle,
        enabled = true,
        buttonClickListener = {},
    )

    /**
     * One shared instance of the disabled large check-in button, reused by createState and
     * withCheckInActions, so restoring it after the NFC settings button gives back the same
     * disabled state.
     */
    private val actions = EvtaNiaButtonState(
        uiKitButtonState = UiKitButtonState(
            text = strings.get(R.string.rider_offline_checkin_android_collect_order_checkin_button),
            enabled = false,
            size = ButtonSize.LARGE,
            buttonClickListener = {},
        )
    )

    fun createState(howToCheckInCallback: () -> Unit): AlnoVelState {
        return AlnoVelState(
            riderButtonState = actions,
            howToCheckInButton = howToCheckInButton.copy(buttonClickListener = howToCheckInCallback),
            hideInfo = if (AndroidVersionChecker.supportsBlur()) {
                AlnoVelState.HideInfo.BLUR
            } else {
                AlnoVelState.HideInfo.FAKE_IMAGE
            }
        )
    }

    /**
     * Only riderButtonState changes: it becomes an enabled button that calls openSettings, and
     * every other field is kept from currentState.
     */
    fun withNfcSettingsButton(
        currentState: AlnoVelState,
        openSettings: () -> Unit,
    ): AlnoVelState = currentState.copy(
        riderButtonState = EvtaNiaButtonState(
            uiKitButtonState = UiKitButtonState(
                text = strings.get(R.string.rider_offline_checkin_collect_order_enable_nfc_button),
                enabled = true,
                size = ButtonSize.LARGE,
                buttonClickListener = openSettings,
            )
        ),
    )

    fun withCheckInActions(
        currentState: AlnoVelState,
    ): AlnoVelState = currentState.copy(
        riderButtonState = actions
    )

    /**
     * This dialog and buildErrorDialog share the icon and the filled try-again button and differ
     * only in title and subtitle; that button just calls dismissDialog.
     */
    fun buildWrongTagDialog(
        dismissDialog: () -> Unit,
    ): RiderIconDialogState = RiderIconDialogState(
        iconState = IconState(R.drawable.uikit_illustration_badge_mobile_location_error),
        title = strings.get(R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_not_right_tag_title),
        text = strings.get(R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_not_right_tag_subtitle),
        primaryAction = UiKitButtonState(
            text = strings.get(R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_try_again_button),
            type = ButtonColors.Filled,
            buttonClickListener = dismissDialog,
        )
    )

    fun buildErrorDialog(
        dismissDialog: () -> Unit,
    ): RiderIconDialogState = RiderIconDialogState(
        iconState = IconState(R.drawable.uikit_illustration_badge_mobile_location_error),
        title = strings.get(R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_something_went_wrong_title),
        text = strings.get(R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_something_went_wrong_subtitle),
        primaryAction = UiKitButtonState(
            text = strings.get(R.string.rider_checkin_scan_NFC_prompt_screen_android_modal_try_again_button),
            type = ButtonColors.Filled,
            buttonClickListener = dismissDialog,
        )
    )
}
