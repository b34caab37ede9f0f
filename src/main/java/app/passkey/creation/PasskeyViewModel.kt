/*
 * Backs the passkey creation screen. It exposes only the challenge-received states from the
 * interactor's registration flow, logging an SDK-start event for each one. It then passes the
 * resulting passkey string, or any failure, back to the interactor. The screen-shown event is
 * logged once, at construction.
 */
package app.passkey.creation

import analytics.passkey.PasskeyTracking
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.passkey.PasskeyFeatureImpl
import auth.passkey.PasskeyState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PasskeyViewModel(
    private val passkeyInteractor: PasskeyFeatureImpl,
    private val passkeyTracking: PasskeyTracking,
) : ViewModel() {

    init {
        passkeyTracking.passkeyCreateScreenShown()
    }

    /**
     * The onEach tracking runs per collection, so each collector of challenges logs its own event
     * for every challenge it receives.
     */
    val challenges: Flow<PasskeyState.PasskeyChallengeReceived> = passkeyInteractor.registrationState
        .onReceivingChallenge()

    private fun Flow<PasskeyState>.onReceivingChallenge(): Flow<PasskeyState.PasskeyChallengeReceived> {
        return filterIsInstance<PasskeyState.PasskeyChallengeReceived>().onEach {
            passkeyTracking.passkeySdkStartRegistration()
        }
    }

    fun submitPasskey(passkey: String) {
        viewModelScope.launch {
            passkeyInteractor.completeRegistration(passkey)
        }
    }

    fun handleError(throwable: Throwable) {
        // The failed request is tracked before the error reaches the interactor; both run in one
        // coroutine, so that order holds.
        viewModelScope.launch {
            passkeyTracking.credentialRequestComplete(false, throwable)
            passkeyInteractor.reportRegistrationError(throwable)
        }
    }
}
