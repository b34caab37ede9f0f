/*
 * Drives the passkey creation dialog. It builds one screen state whose three button callbacks each
 * log an analytics event and then either start registration or close the screen. It also maps
 * every registration state coming from the interactor onto screen state, navigation or an error
 * dialog. Collection starts in init and lasts as long as the view model's scope. The state built
 * at construction is kept and reused as the reset value whenever registration is not requested or
 * fails.
 */
package app.passkey.creation

import analytics.passkey.PasskeyTracking
import app.coroutines.launchWithErrorHandler
import app.mvi.BaseViewModel2
import app.navigation4.CommonRoutes
import app.passkey.PasskeyFeatureImpl
import app.passkey2.PasskeyRoutes
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.passkey.feature.PasskeyWrappedException
import auth.passkey.PasskeyState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import passkey.PasskeyCreationState
import passkey.PasskeyCreationStateFactory

internal class PasskeyDialogViewModel(
    private val passkeyInteractor: PasskeyFeatureImpl,
    private val passkeyStateHandler: PasskeyCreationStateFactory,
    private val errorConverter: ErrorConverter,
    private val passkeyTracking: PasskeyTracking,
) : BaseViewModel2<PasskeyCreationState>() {

    /**
     * The state is built once and held in this field, so createInitialState and the reset branches
     * below all hand back this same instance rather than a fresh one.
     */
    private val state = passkeyStateHandler.createInitialState(
        passkeyButtonClicked = {
            passkeyTracking.passkeyCreateButtonClicked()
            reportFailure()
        },
        cancelButtonClicked = {
            passkeyTracking.passkeyCancelClicked()
            navigateBack()
        },
        navigationButtonClicked = {
            passkeyTracking.passkeyScreenClosed()
            showErrorScreen()
        },
    )

    init {
        scope.launch {
            passkeyInteractor.registrationState.collect(PasskeyStateCollector())
        }
    }

    override fun createInitialState() = state

    private fun reportFailure() {
        scope.launchWithErrorHandler {
            passkeyInteractor.startRegistration()
        }
    }

    private fun navigateBack() {
        navigate(CommonRoutes.closeRoute)
    }

    private fun showErrorScreen() {
        navigate(CommonRoutes.closeRoute)
    }

    private inner class PasskeyStateCollector : FlowCollector<PasskeyState> {
        override suspend fun emit(value: PasskeyState) {
            handleState(value)
        }

        private suspend fun handleState(passkeyState: PasskeyState) {
            when (passkeyState) {
                PasskeyState.NotRequested -> {
                    enqueueState { state }
                }

                PasskeyState.Succeeded -> {
                    // The interactor's passkeys are reset before navigating to the success route,
                    // inside the collector.
                    passkeyInteractor.resetPasskeys()
                    navigate(PasskeyRoutes.successRoute)
                }

                // All three in-progress states share one branch: the current state, not the
                // initial one, is passed to updateButtons and the result is enqueued.
                PasskeyState.PasskeyRequested, PasskeyState.PasskeyGenerated, is PasskeyState.PasskeyChallengeReceived -> {
                    enqueueState { passkeyStateHandler.updateButtons(currentState) }
                }

                is PasskeyState.Error -> {
                    // Errors of type PasskeyWrappedException show no dialog and log no failure
                    // event. Every error, wrapped or not, still resets the screen to the stored
                    // initial state.
                    if (passkeyState.error !is PasskeyWrappedException) {
                        showDialog(errorConverter.convert(passkeyState.error, positiveCallback = ::dismissDialog))
                        passkeyTracking.passkeyCreationFailed()
                    }
                    enqueueState { state }
                }
            }
        }
    }
}
