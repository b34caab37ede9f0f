/*
 * Builds the login screen's LoginUiState for phone or email entry and derives later states by
 * copying an existing one. A caller first builds one of the two entry states, passing an onEvent
 * callback. Every button and app bar action in that state reports taps back through that callback
 * as LoginAction values. The with* functions take the current state and return a modified copy:
 * one locks the form while submitting, one unlocks it, and the rest mark the input as errored.
 * Separate helpers produce the passkey-failure dialog and convert throwables through the error
 * converter.
 */
package app.login.state

import app.banner.RiderTextInputState
import app.dialog.RiderAlertDialogState
import app.home.state.ButtonColors
import app.home.state.ButtonSize
import app.home.state.UiKitButtonState
import app.rider.CountryCodeProvider
import app.setup.StartupConfigRepository
import immutable.ImmutableLists
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.feature.login_v2.R
import com.jalravo.driverapp.model.Strings
import logging2.logNonFatalWithAttributes
import logging2.logWarningWithAttributes
import login.LoginViewModel.LoginAction
import login.LoginViewModel.LoginUiState
import ui.appbar.AppBarAction
import ui.appbar.AppBarStyle
import ui.appbar.UiKitAppBarState
import ui.compose.enabledStyle
import ui.compose.secondaryStyle

/**
 * The string source supplies every label. The country code provider prefills the phone field. The
 * flag store decides whether the email screen offers a switch to phone. The setup repository is
 * only read to decide whether to log a warning.
 */
internal class LoginStateFactory(
    private val strings: Strings,
    private val countryCodeProvider: CountryCodeProvider,
    private val errorConverter: ErrorConverter,
    private val featureFlag: DevFlagStore,
    private val setupRepository: StartupConfigRepository,
) {
    /**
     * The phone field starts with the country code as its value and uses secondaryStyle keyboard
     * options. The switch button leads to email login.
     */
    fun buildPhoneLoginState(
        onEvent: (LoginAction) -> Unit,
        passkeyEnabled: Boolean,
    ): LoginUiState {
        return LoginUiState(
            topBar = buildPasscodeCard(onEvent),
            title = strings.get(R.string.login_phone_card_hint),
            riderTextInputState = RiderTextInputState(
                value = countryCodeProvider.getCountryCode(),
                placeholder = strings.get(R.string.login_phone_card_placeholder_phone),
            ),
            switchToDifferentInput = UiKitButtonState(
                text = strings.get(R.string.login_phone_card_input_button_email),
                buttonClickListener = {
                    onEvent(LoginAction.ChangeLoginMethod)
                },
                type = ButtonColors.Tonal,
                size = ButtonSize.SMALL,
            ),
            continueButton = buildPhoneButton {
                onEvent(LoginAction.Next)
            },
            textChangeCallback = {
                onEvent(LoginAction.NewText(it))
            },
            keyboardOptions = secondaryStyle,
            passKeyButton = if (passkeyEnabled) {
                UiKitButtonState(
                    text = strings.get(R.string.login_login_with_passkey_cta),
                    type = ButtonColors.Outlined,
                    buttonClickListener = {
                        onEvent(LoginAction.PasscodeRequest)
                    },
                )
            } else {
                null
            },
        )
    }

    /**
     * Unlike the phone state, the input starts empty, uses enabledStyle keyboard options, and the
     * switch-method button may be absent.
     */
    fun buildEmailLoginState(
        onEvent: (LoginAction) -> Unit,
        passkeyEnabled: Boolean,
    ): LoginUiState {
        return LoginUiState(
            topBar = buildPasscodeCard(onEvent),
            title = strings.get(R.string.login_phone_card_hint_email),
            riderTextInputState = RiderTextInputState(
                value = "",
                placeholder = strings.get(R.string.login_phone_card_placeholder_email),
            ),
            switchToDifferentInput = run {
                logNonFatalWithAttributes(
                    tag = LoginStateFactory::class.java.simpleName,
                    attributes = mapOf("disableSMSLogin" to featureFlag.isSmsLoginDisabled().toString()),
                ) {
                    (if (featureFlag.isSmsLoginDisabled()) "disabling" else "enabling") +
                        " SMS login with feature flag value: ${featureFlag.isSmsLoginDisabled()}"
                }
                // This branch only logs a warning; the choice below is still taken from the flag's
                // current value.
                if (!setupRepository.configsFetched) {
                    logWarningWithAttributes(tag = LoginStateFactory::class.java.simpleName) {
                        "Startup not finished, defaulting to SMS login enabled"
                    }
                }
                // The switch to phone login is hidden while SMS login is disabled.
                if (featureFlag.isSmsLoginDisabled()) {
                    null
                } else {
                    UiKitButtonState(
                        text = strings.get(R.string.login_phone_card_input_button_phone),
                        buttonClickListener = {
                            onEvent(LoginAction.ChangeLoginMethod)
                        },
                        type = ButtonColors.Tonal,
                        size = ButtonSize.SMALL,
                    )
                }
            },
            continueButton = buildPhoneButton {
                onEvent(LoginAction.Next)
            },
            textChangeCallback = {
                onEvent(LoginAction.NewText(it))
            },
            keyboardOptions = enabledStyle,
            passKeyButton = if (passkeyEnabled) {
                UiKitButtonState(
                    text = strings.get(R.string.login_login_with_passkey_cta),
                    type = ButtonColors.Outlined,
                    buttonClickListener = {
                        onEvent(LoginAction.PasscodeRequest)
                    },
                )
            } else {
                null
            },
        )
    }

    /**
     * Locks the form while a request is in flight. The input becomes read-only and its error flag
     * is cleared, though errorMessage is left as it was. The switch and passkey buttons are
     * disabled, and the continue button is disabled with a loading indicator.
     */
    fun withSubmitting(currentState: LoginUiState) = currentState.copy(
        riderTextInputState = currentState.riderTextInputState.copy(
            isError = false,
            readOnly = true,
        ),
        switchToDifferentInput = currentState.switchToDifferentInput?.copy(
            enabled = false,
        ),
        continueButton = currentState.continueButton.copy(
            enabled = false,
            isLoading = true,
        ),
        passKeyButton = currentState.passKeyButton?.copy(
            enabled = false,
        ),
    )

    /**
     * Reverses withSubmitting's flags: the input is editable again, the buttons are enabled and
     * loading stops. It leaves isError and errorMessage untouched, so an error helper can be
     * applied on top.
     */
    fun withInputsDisabled(currentState: LoginUiState) = currentState.copy(
        riderTextInputState = currentState.riderTextInputState.copy(
            readOnly = false,
        ),
        switchToDifferentInput = currentState.switchToDifferentInput?.copy(
            enabled = true,
        ),
        continueButton = currentState.continueButton.copy(
            enabled = true,
            isLoading = false,
        ),
        passKeyButton = currentState.passKeyButton?.copy(
            enabled = true,
        ),
    )

    /**
     * Only the input's error fields change; button states are carried over from currentState as
     * they are.
     */
    fun withPhoneEmptyError(currentState: LoginUiState) = currentState.copy(
        riderTextInputState = currentState.riderTextInputState.copy(
            errorMessage = strings.get(R.string.login_phone_card_error_empty),
            isError = true,
        ),
    )

    fun withEmailEmptyError(currentState: LoginUiState) = currentState.copy(
        riderTextInputState = currentState.riderTextInputState.copy(
            errorMessage = strings.get(R.string.login_phone_card_error_empty_email),
            isError = true,
        ),
    )

    /**
     * Only a null message falls back to the generic passcode error; an empty string is kept and
     * shown as it is.
     */
    fun withPasscodeError(currentState: LoginUiState, message: String?) = currentState.copy(
        riderTextInputState = currentState.riderTextInputState.copy(
            errorMessage = message ?: strings.get(R.string.login_passcode_card_error),
            isError = true,
        ),
    )

    /**
     * Delegates to the error converter with an empty callback and returns whatever it returns.
     */
    fun convertError(throwable: Throwable) = errorConverter.convert(throwable) { }

    /**
     * The dialog has only a positive action, labelled with the framework's OK string, whose click
     * handler does nothing.
     */
    fun passkeyLoginFailedError(): RiderAlertDialogState {
        return RiderAlertDialogState(
            title = strings.get(R.string.login_with_passkey_general_error_login_fail_title),
            text = strings.get(R.string.login_with_passkey_general_error_login_fail_body),
            positive = RiderAlertDialogState.Action(
                text = strings.get(android.R.string.ok),
                onClick = { },
            ),
        )
    }

    /**
     * The back arrow sends PopBackStack, and the single question-mark action sends Support.
     * Neither icon has a content description.
     */
    private fun buildPasscodeCard(
        onEvent: (LoginAction) -> Unit,
    ): UiKitAppBarState {
        return UiKitAppBarState(
            colorType = AppBarStyle.SURFACE,
            title = strings.get(R.string.login_passcode_card_cta),
            navigation = AppBarAction(
                icon = R.drawable.uikit_ic_arrow_left,
                contentDescription = null,
                onClick = { onEvent(LoginAction.PopBackStack) },
            ),
            actions = ImmutableLists.of(
                AppBarAction(
                    icon = R.drawable.uikit_ic_question_circle,
                    contentDescription = null,
                    onClick = { onEvent(LoginAction.Support) },
                ),
            ),
        )
    }

    /**
     * No type or size is passed, so the button uses UiKitButtonState's defaults for both.
     */
    private fun buildPhoneButton(
        onEvent: () -> Unit,
    ): UiKitButtonState {
        return UiKitButtonState(
            text = strings.get(R.string.login_phone_card_cta),
            buttonClickListener = onEvent,
        )
    }
}
