/*
 * Builds and updates the UI state for the passcode login step, along with its dialogs.
 * buildPasscodeScreen creates the first state and wires every button and text change to one
 * callback that receives PasscodeAction values. The enable/disable and error helpers never change
 * a state in place; each returns an edited copy of the state it is given. Error and
 * rider-not-found dialogs are built by the ErrorConverter, while the resend confirmation dialog is
 * assembled here from localized strings.
 */
package app.login.state

import app.banner.RiderTextInputState
import app.dialog.RiderIconDialogState
import app.dialog.RiderAlertDialogState
import app.dialog.RiderAlertDialogState.Action
import app.home.state.ButtonColors
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.feature.login_v2.R
import com.jalravo.driverapp.model.Strings
import kotlinx.collections.immutable.persistentListOf
import login.PasscodeViewModel
import login.PasscodeViewModel.PasscodeAction
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState

class PasscodeStateMapper(
    private val strings: Strings,
    private val errorConverter: ErrorConverter
) {

    /**
     * Use disable while a request is in flight and enable afterwards; both go through withEnabled,
     * which toggles the input, the resend button and the continue button together.
     */
    fun disable(currentState: PasscodeViewModel.UiState): PasscodeViewModel.UiState = currentState.withEnabled(false)

    fun enable(currentState: PasscodeViewModel.UiState): PasscodeViewModel.UiState = currentState.withEnabled(true)

    fun buildResendDialog(resend: () -> Unit, dismiss: () -> Unit): RiderAlertDialogState = RiderAlertDialogState(
        text = strings[R.string.login_resend_confirmation_dialog_message],
        positive = Action(
            text = strings[R.string.login_resend_confirmation_dialog_engaging_cta],
            onClick = resend,
        ),
        negative = Action(
            text = strings[R.string.login_resend_confirmation_dialog_disengaging_cta],
            onClick = dismiss,
        )
    )

    /**
     * The ErrorConverter turns the throwable into dialog content; only the positive callback is
     * supplied here, bound to noOp.
     */
    fun toErrorDialog(throwable: Throwable): RiderAlertDialogState = errorConverter.convert(throwable, positiveCallback = ::noOp)

    // Dismissing the error dialog needs no further handling.
    private fun noOp() {
    }

    /**
     * Both showError and hideError reset the message to the generic passcode error, replacing any
     * custom text set by withErrorMessage.
     */
    fun showError(currentState: PasscodeViewModel.UiState): PasscodeViewModel.UiState = currentState.withError(true)

    fun hideError(currentState: PasscodeViewModel.UiState): PasscodeViewModel.UiState = currentState.withError(false)

    /**
     * A null message falls back to the generic passcode error string. isError is always set to
     * true, so clearing the error goes through hideError.
     */
    fun withErrorMessage(currentState: PasscodeViewModel.UiState, message: String?): PasscodeViewModel.UiState =
        currentState.copy(
            riderTextInputState = currentState.riderTextInputState.copy(
                errorMessage = message ?: strings[R.string.login_passcode_card_error],
                isError = true
            )
        )

    /**
     * Unlike toErrorDialog, the positive action is supplied by the caller, so tapping it can lead
     * somewhere, such as the rider hub.
     */
    fun toRiderNotFoundDialog(throwable: RiderNotFoundException, gotoRiderHubCallback: () -> Unit): RiderIconDialogState = errorConverter.convertWithIcon(throwable, positiveCallback = gotoRiderHubCallback)

    /**
     * The uuid fills the subtitle's format argument, and the input starts empty. Each control
     * forwards to callback: text edits become NewText, resend becomes RequestNewPasscode, continue
     * becomes Login, back becomes PopBackStack and help becomes Support.
     */
    fun buildPasscodeScreen(callback: (PasscodeAction) -> Unit, uuid: String): PasscodeViewModel.UiState = PasscodeViewModel.UiState(
        topBar = buildTopBar(callback),
        title = strings[R.string.login_passcode_card_title],
        subtitle = strings[R.string.login_passcode_card_subtitle, uuid],
        riderTextInputState = RiderTextInputState(
            value = "",
            placeholder = strings[R.string.login_passcode_card_error_empty],
            errorMessage = strings[R.string.login_passcode_card_error],
        ),
        requestNewCode = UiKitButtonState(
            text = strings[R.string.login_passcode_card_resend_link],
            type = ButtonColors.Outlined,
            buttonClickListener = { callback.emitResendClick() }
        ),
        continueButton = buildPhoneCardButton(callback),
        textChangeCallback = { callback.emitPasscodeChanged(it) },
    )

    /**
     * The continue button reuses the phone card's CTA label, and tapping it emits Login.
     */
    private fun buildPhoneCardButton(callback: (PasscodeAction) -> Unit): UiKitButtonState =
        UiKitButtonState(
            text = strings[R.string.login_phone_card_cta],
            buttonClickListener = {
                callback.emitPhoneCardCta()
            }
        )


    /**
     * isError only flips the flag; errorMessage is rewritten to the generic string in both
     * directions.
     */
    private fun (PasscodeViewModel.UiState).withError(isError: Boolean): PasscodeViewModel.UiState {
        return copy(
            riderTextInputState = riderTextInputState.copy(
                errorMessage = strings[R.string.login_passcode_card_error],
                isError = isError,
            ),
        )
    }

    /**
     * For example, withEnabled(false) gives readOnly = true, resend enabled = false, and continue
     * enabled = false with isLoading = true, so the continue button shows a spinner while input is
     * locked.
     */
    private fun PasscodeViewModel.UiState.withEnabled(enabled: Boolean): PasscodeViewModel.UiState = copy(
        riderTextInputState = riderTextInputState.copy(
            readOnly = !enabled,
        ),
        requestNewCode = requestNewCode.copy(
            enabled = enabled,
        ),
        continueButton = continueButton.copy(
            enabled = enabled,
            isLoading = !enabled,
        )
    )

    /**
     * These emit helpers are extensions on the callback type, so the builders can write
     * callback.emitX(); each one wraps a single fixed PasscodeAction.
     */
    private fun (((PasscodeAction) -> Unit)).emitPasscodeChanged(newText: String) =
        invoke(PasscodeAction.NewText(newText))

    private fun (((PasscodeAction) -> Unit)).emitResendClick() =
        invoke(PasscodeAction.RequestNewPasscode)

    /**
     * The bar's title uses the passcode card CTA string. The left arrow navigates back and the
     * question-mark action opens support.
     */
    private fun buildTopBar(callback: (PasscodeAction) -> Unit): UiKitAppBarState =
        UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings[R.string.login_passcode_card_cta],
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                onClick = { callback.emitBackClick() }
            ),
            actions = persistentListOf(
                AppBarAction(
                    icon = R.drawable.uikit_ic_question_circle,
                    contentDescription = null,
                    onClick = { callback.emitHelpClick() },
                ),
            ),
        )

    private fun (((PasscodeAction) -> Unit)).emitBackClick() = invoke(PasscodeAction.PopBackStack)
    private fun (((PasscodeAction) -> Unit)).emitHelpClick() = invoke(PasscodeAction.Support)
    /**
     * Login carries no payload, so the entered passcode reaches the receiver only through earlier
     * NewText actions.
     */
    private fun (((PasscodeAction) -> Unit)).emitPhoneCardCta() = invoke(PasscodeAction.Login)
}
