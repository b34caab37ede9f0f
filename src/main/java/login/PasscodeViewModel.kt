/*
 * Runs a passcode login screen: UI actions reach onAction, which sends each one to navigation, a
 * text update, a login submit or a resend dialog. The state starts from the mapper for the uuid
 * read from saved state. Every later change goes through setState, using copies made by the
 * mapper. Login and resend run as coroutines on the view model scope and disable the screen while
 * they run. Failures go to handleError, which shows a dialog or an inline message and then enables
 * the screen again.
 */
package login

import androidx.lifecycle.SavedStateHandle
import app.analytics.AppEvents
import app.banner.RiderTextInputState
import app.coroutines.launchWithErrorHandler
import app.home.state.UiKitButtonState
import app.identity.RiderIdentityRepository
import app.login.state.PasscodeStateMapper
import app.mvi.ActionChannel
import app.mvi.ActionHandler
import app.mvi.BaseViewModel2
import app.mvi.actionsOf
import app.nav.login.LoginRoutes
import app.navigation4.IntentLauncher
import app.util.AppConfig
import com.jalravo.driverapp.Result2 as Result
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.error.SimpleDomainException
import logging2.logErrorWithAttributes
import ui.appbar.UiKitAppBarState

class PasscodeViewModel(
    private val repo: RiderIdentityRepository,
    private val stateHandler: PasscodeStateMapper,
    private val analyticsProvider: AppEvents,
    private val uriNavigationUtils: IntentLauncher,
    private val buildProvider: AppConfig,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel2<PasscodeViewModel.UiState>(), ActionHandler<PasscodeViewModel.PasscodeAction> {

    private val passcodeActions: ActionChannel<PasscodeViewModel.PasscodeAction> = actionsOf<PasscodeAction>(this)

    override val actionChannel: ActionChannel<PasscodeViewModel.PasscodeAction>
        get() = passcodeActions

    override fun onAction(action: PasscodeAction) {
        when (action) {
            PasscodeAction.Support -> navigate(LoginRoutes.supportRoute)
            PasscodeAction.Login -> submitPasscode()
            is PasscodeAction.NewText -> onTextChanged(newText = action.newText)
            PasscodeAction.PopBackStack -> navigateHome()
            PasscodeAction.RequestNewPasscode -> requestNewPasscode()
        }
    }

    /**
     * Property initializers run in declaration order, so uuid is read before uiState below uses
     * it.
     */
    private val uuid: String = requireStringArgument(savedStateHandle, "uuid")
    /**
     * The state is built once, with emitAction as its callback, so controls in the mapped state
     * send actions back into this view model.
     */
    private val uiState: UiState = stateHandler.buildPasscodeScreen(callback = ::emitAction, uuid = uuid)

    override fun createInitialState(): UiState {
        return uiState
    }

    /**
     * Used as the callback of the rider-not-found dialog; it opens the configured URL and then
     * moves to the rider-not-found route.
     */
    private fun gotoRiderHub() {
        uriNavigationUtils.openUrl(buildProvider.riderHubLoginUrl)
        navigate(LoginRoutes.riderNotFoundRoute)
    }

    /**
     * Rider-not-found and other domain errors show a dialog and clear the inline error. Any other
     * throwable puts its message inline.
     */
    private fun handleError(throwable: Throwable) {
        val newState = when (throwable) {
            is RiderNotFoundException -> {
                logErrorWithAttributes(throwable) { "Rider not found" }
                showDialog(stateHandler.toRiderNotFoundDialog(throwable, ::gotoRiderHub))
                stateHandler.hideError(currentState)
            }

            is SimpleDomainException -> {
                showDialog(stateHandler.toErrorDialog(throwable))
                stateHandler.hideError(currentState)
            }

            else -> stateHandler.withErrorMessage(currentState, throwable.message)
        }
        setState(newState)
        // Callers disable the screen before their request, so every failure path ends by enabling
        // it again.
        setState(stateHandler.enable(newState))
    }

    private fun submitPasscode() = currentState.let { currentState ->
        val passcode = currentState.riderTextInputState.value
        // An empty input only shows the error state, and the repository is never called.
        if (passcode.isEmpty()) setState(stateHandler.showError(currentState)) else {
            // On success the screen stays disabled because navigation leaves it; on failure
            // handleError enables it again.
            setState(stateHandler.disable(currentState))
            scope.launchWithErrorHandler {
                when (val result = repo.loginWithPasscode(uuid, passcode)) {
                    is Result.ResultFailure -> {
                        handleError(result.error)
                    }

                    is Result.ResultSuccess -> {
                        analyticsProvider.loginSuccessfulEvent()
                        navigate(LoginRoutes.successRoute)
                    }
                }
            }
        }
    }

    private fun onTextChanged(newText: String) {
        // Only the input value is replaced; the error flags and all other fields stay as they are.
        setState(currentState.copy(riderTextInputState = currentState.riderTextInputState.copy(value = newText)))
    }

    private fun requestNewPasscode() {
        // The dialog's confirm action calls requestPasscode and its cancel action dismisses the
        // dialog.
        showDialog(stateHandler.buildResendDialog(::requestPasscode, ::dismissDialog))
    }

    private fun requestPasscode() {
        setState(stateHandler.disable(currentState))
        scope.launchWithErrorHandler {
            val result = repo.requestPasscode(uuid)
            // The screen is enabled before the result is checked, so a failure passes through
            // handleError with the screen already enabled.
            setState(stateHandler.enable(currentState))
            if (result is Result.ResultFailure) handleError(result.error)
        }
    }

    sealed class PasscodeAction {
        data object Support : PasscodeAction()
        data object Login : PasscodeAction()
        data object RequestNewPasscode : PasscodeAction()
        data object PopBackStack : PasscodeAction()
        data class NewText(val newText: String) : PasscodeAction()
    }

    data class UiState(
        val topBar: UiKitAppBarState,
        val title: String,
        val subtitle: String,
        val riderTextInputState: RiderTextInputState,
        val requestNewCode: UiKitButtonState,
        val continueButton: UiKitButtonState,
        val textChangeCallback: (String) -> Unit,
    )
}
