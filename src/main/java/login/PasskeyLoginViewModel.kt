/*
 * Links a passkey UI to the passkey creation service. It exposes only the challenge-received
 * states from the service's state flow, and it forwards a submitted passkey or a failure back to
 * the service in viewModelScope coroutines, which stop when the view model is cleared.
 */
package login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalravo.driverapp.passkey.feature.PasskeyCreationService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import passkey.PasskeyLoginState.PasskeyChallengeReceived

public class PasskeyLoginViewModel(private val passkeyInteractor: PasskeyCreationService) : ViewModel() {

    /**
     * filterIsInstance drops every other state type, so collectors only see challenges.
     */
    public val challengeState: Flow<PasskeyChallengeReceived> = passkeyInteractor.state
        .filterIsInstance<PasskeyChallengeReceived>()

    public fun submitPasskey(passkey: String) {
        viewModelScope.launch {
            passkeyInteractor.submitPasskeyResponse(passkey)
        }
    }

    public fun reportFailure(throwable: Throwable) {
        viewModelScope.launch {
            passkeyInteractor.reportError(throwable = throwable)
        }
    }
}
