/*
 * Drives a login screen where the rider enters an email or phone number and then either requests a
 * passcode or signs in with a stored passkey. UI events arrive as LoginAction values and onAction
 * dispatches them; each handler asks LoginStateFactory for a new LoginUiState and pushes it with
 * setState, or navigates to a LoginRoutes destination. Two coroutines started at construction do
 * further work. One swaps the initial email form for one that offers the passkey button when a
 * passkey is usable. The other mirrors the passkey service's state into the form. The mutable
 * loginMethod field decides which form a toggle builds and which empty-input error appears.
 */
package login

import androidx.compose.foundation.text.KeyboardOptions
import ui.appbar.UiKitAppBarState
import app.home.state.UiKitButtonState
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.SimpleDomainException
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.passkey.feature.PasskeyCreationService
import app.coroutines.launchWithErrorHandler
import app.identity.RiderIdentityRepository
import kotlinx.coroutines.launch
import logging.logWithAttributes
import app.login.state.LoginStateFactory
import app.mvi.ActionChannel
import app.mvi.ActionHandler
import app.mvi.BaseViewModel2
import app.mvi.actionsOf
import passkey.PasskeyLoginState
import passkey.data.PasskeyData
import data.passkey.PasskeyStore
import app.nav.login.LoginRoutes
import app.banner.RiderTextInputState
import app.phone.PhoneDialingPrefixCheck

internal class LoginViewModel(
    private val loginRepo: RiderIdentityRepository,
    private val loginViewModelStateHandler: LoginStateFactory,
    private val phoneEmailValidation: PhoneDialingPrefixCheck,
    private val passkeyDataStore: PasskeyStore,
    private val passkeyLoginInteractor: PasskeyCreationService,
    private val featureFlag: DevFlagStore,
    private val strings: Strings,
) : BaseViewModel2<LoginViewModel.LoginUiState>(), ActionHandler<LoginViewModel.LoginAction> {
    override val actionChannel: ActionChannel<LoginAction> = actionsOf(this)
    /**
     * Starts as EMAIL so that it matches the email form that uiStateLazy builds as the initial
     * state.
     */
    private var loginMethod: LoginMethod = LoginMethod.EMAIL
    /**
     * The initial form is built with passkey availability set to false, because availability needs
     * a suspend store read; the first init coroutine replaces this state once that read is done.
     */
    private val uiStateLazy: Lazy<LoginUiState> = lazy { loginViewModelStateHandler.buildEmailLoginState(::emitAction, false) }

    init {
        scope.launchWithErrorHandler {
            // When no passkey is usable, nothing is set, and the initial form built without
            // passkey support stays in place.
            if (isPasskeyAvailable()) {
                setState(loginViewModelStateHandler.buildEmailLoginState(::emitAction, isPasskeyAvailable()))
            }
        }
        scope.launchWithErrorHandler {
            passkeyLoginInteractor.state.collect { state ->
                when (state) {
                    // A NotRequested emission leaves the form as it is; a passkey login starts
                    // only from the passkey button.
                    PasskeyLoginState.NotRequested -> Unit

                    // All three in-progress passkey states map to the same submitting form, so the
                    // UI does not tell them apart.
                    PasskeyLoginState.SubmittingPasskeyToLogin,
                    PasskeyLoginState.PasskeyChallengeRequested,
                    is PasskeyLoginState.PasskeyChallengeReceived,
                    -> {
                        val withSubmitting: LoginUiState = loginViewModelStateHandler.withSubmitting(currentState)
                        setState(withSubmitting)
                    }

                    // Inputs are disabled before navigating to the success route.
                    PasskeyLoginState.Succeeded -> {
                        val newUiState = loginViewModelStateHandler.withInputsDisabled(currentState)
                        setState(newUiState)
                        navigate(LoginRoutes.successRoute)
                    }

                    is PasskeyLoginState.Error -> {
                        // The payload of the Error state is not used; the rider always sees the
                        // single generic message from passkeyLoginFailedError.
                        val newUiState = loginViewModelStateHandler.withInputsDisabled(currentState)
                        setState(newUiState)
                        val error = loginViewModelStateHandler.passkeyLoginFailedError()
                        showError(error)
                    }
                }
            }
        }
    }

    override fun createInitialState(): LoginUiState = uiStateLazy.value

    override fun onAction(action: LoginAction) {
        when (action) {
            LoginAction.ChangeLoginMethod -> toggleLoginMethod()
            is LoginAction.NewText -> updateInputText(action.newText)
            LoginAction.Next -> submitLogin()
            LoginAction.PopBackStack -> navigate(LoginRoutes.backToWelcomeRoute)
            LoginAction.Support -> openSupport()
            LoginAction.PasscodeRequest -> loginWithPasskey()
        }
    }

    /**
     * Both conditions must hold. For example, a stored passkeyDrn while isPasskeyLoginDisabled is
     * set gives false.
     */
    private suspend fun isPasskeyAvailable(): Boolean {
        val data: PasskeyData = passkeyDataStore.getData()
        return data.passkeyDrn != null && !featureFlag.isPasskeyLoginDisabled
    }

    /**
     * The method field flips at once, but the new form is built in a coroutine because
     * availability needs a suspend read. A second quick toggle therefore flips the field back
     * before the first state may have landed.
     */
    private fun toggleLoginMethod() {
        if (loginMethod == LoginMethod.PHONE) {
            loginMethod = LoginMethod.EMAIL
            scope.launch {
                val newState = loginViewModelStateHandler.buildEmailLoginState(::emitAction, isPasskeyAvailable())
                setState(newState)
            }
        } else {
            loginMethod = LoginMethod.PHONE
            scope.launch {
                val newState = loginViewModelStateHandler.buildPhoneLoginState(::emitAction, isPasskeyAvailable())
                setState(newState)
            }
        }
    }

    private fun submitLogin() {
        val phoneOrEmail: String = currentState.riderTextInputState.value
        // When the check fails, no request is sent; the input is treated as empty and the
        // method-specific empty error is shown instead.
        val isTextInputValid: Boolean = phoneEmailValidation.isNotDialingPrefix(phoneOrEmail)
        if (!isTextInputValid) {
            openAlternativeLogin()
            return
        }

        // The submitting state is set synchronously, before the request coroutine starts, so the
        // form shows progress at once.
        setState(loginViewModelStateHandler.withSubmitting(currentState = currentState))
        scope.launchWithErrorHandler {
            when (val result = loginRepo.requestPasscode(phoneOrEmail)) {
                is Result2.Failure -> {
                    // Both outcomes disable inputs first, so the submitting state is always
                    // replaced whichever branch runs.
                    val newUiState = loginViewModelStateHandler.withInputsDisabled(currentState)
                    setState(newUiState)

                    // A SimpleDomainException becomes a dialog built by convertError. Any other
                    // error puts its message, which may be null, on the form through
                    // withPasscodeError.
                    when (result.error) {
                        is SimpleDomainException -> {
                            val dialogViewState = loginViewModelStateHandler.convertError(result.error)
                            showDialog(dialogViewState)
                        }

                        else -> {
                            val message: String? = result.error.message
                            val newUiState: LoginUiState =
                                loginViewModelStateHandler.withPasscodeError(currentState, message)
                            setState(newUiState)
                        }
                    }
                }

                is Result2.Success -> {
                    val newUiState = loginViewModelStateHandler.withInputsDisabled(currentState)
                    setState(newUiState)
                    // The same text that was validated and sent to requestPasscode is passed as
                    // the argument of the passcode route.
                    navigateWithArgs(LoginRoutes.passcodeRoute, phoneOrEmail)
                }
            }
        }
    }

    /**
     * Only the input value is replaced; every other field of currentState is kept as it is.
     */
    private fun updateInputText(newText: String) {
        val uiStateTextInputState = currentState.riderTextInputState
        val newInputs = uiStateTextInputState.copy(value = newText)
        setState(currentState.copy(riderTextInputState = newInputs))
    }

    private fun loginWithPasskey() {
        scope.launch {
            logWithAttributes { "passkey login pressed" }
            val passkeyData = passkeyDataStore.getData()
            // With no stored identifier the press only logs. Otherwise the identifier goes to
            // startPasskeyCreation, whose progress reaches the form through the state collector
            // started in init.
            passkeyData.passkeyDrn?.let { drn ->
                passkeyLoginInteractor.startPasskeyCreation(drn)
            }
        }
    }

    // Shows the empty-input error for the current login method
    private fun openAlternativeLogin() {
        if (loginMethod == LoginMethod.PHONE) {
            setState(loginViewModelStateHandler.withPhoneEmptyError(currentState))
        } else {
            setState(loginViewModelStateHandler.withEmailEmptyError(currentState))
        }
    }

    private fun openSupport() {
        navigate(LoginRoutes.supportRoute)
    }

    /**
     * Every UI event the screen can send; onAction handles each case of this sealed class in an
     * exhaustive when.
     */
    sealed class LoginAction {
        data object PopBackStack : LoginAction()
        data object Next : LoginAction()
        data object Support : LoginAction()
        data object PasscodeRequest : LoginAction()
        data object ChangeLoginMethod : LoginAction()
        data class NewText(val newText: String) : LoginAction()
    }

    enum class LoginMethod {
        EMAIL, PHONE
    }

    /**
     * The two nullable button states let a form leave out the switch button or the passkey button;
     * textChangeCallback and the button states carry their callbacks within the state itself.
     */
    data class LoginUiState(
        val topBar: UiKitAppBarState,
        val title: String,
        val riderTextInputState: RiderTextInputState,
        val switchToDifferentInput: UiKitButtonState?,
        val continueButton: UiKitButtonState,
        val textChangeCallback: (String) -> Unit,
        val keyboardOptions: KeyboardOptions,
        val passKeyButton: UiKitButtonState?,
    )
}
