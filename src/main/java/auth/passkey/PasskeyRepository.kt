/*
 * Runs the passkey registration and login exchanges with the identity API and publishes each step
 * in two separate state flows for callers to observe. Each call emits an in-progress state, calls
 * the API, then emits the received challenge or success. Any thrown exception becomes an Error
 * state and a failed Result. Registration goes through start and then completion, and
 * resetRegistration returns it to NotRequested.
 */
package auth.passkey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import com.jalravo.driverapp.v2.api.model.ApiPasskeyCompleteRegistrationRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartLoginRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartRegistrationRequest
import analytics.passkey.PasskeyTracking
import data.passkey.PasskeyStore
import identity.IdentityTokenApi
import passkey.PasskeyLoginState

class PasskeyRepository(
    private val apiIdentity: IdentityTokenApi,
    private val passkeyDatastore: PasskeyStore,
    private val passkeyTracking: PasskeyTracking
){
    /**
     * Starts at NotRequested; as a state flow, emitting a value equal to the current one does not
     * reach collectors again.
     */
    private val registrationState = MutableStateFlow<PasskeyState>(PasskeyState.NotRequested)
    val registrationStateFlow: Flow<PasskeyState> = registrationState
    suspend fun completeRegistration(request: ApiPasskeyCompleteRegistrationRequest): Result<Unit> =
        runCatching {
            registrationState.emit(PasskeyState.PasskeyGenerated)
            apiIdentity.completePasskeyRegistration(request)
            // Reported before the local store update, so if updatePasskey throws, onFailure also
            // reports false and both tracking calls happen.
            passkeyTracking.credentialRequestComplete(true, null)
            // Runs only after the API call returns without throwing, so the store is updated only
            // for a registration the server accepted.
            passkeyDatastore.updatePasskey(request.securityPrincipalId)
            registrationState.emit(PasskeyState.Succeeded)
        }.onFailure {
            passkeyTracking.credentialRequestComplete(false, it)
            registrationState.emit(PasskeyState.Error(it))
        }

    /**
     * Puts the registration flow back to its starting state, for example after an Error has been
     * handled.
     */
    suspend fun resetRegistration() {
        registrationState.emit(PasskeyState.NotRequested)
    }

    suspend fun emitRegistrationFailure(throwable: Throwable) {
        registrationState.emit(PasskeyState.Error(throwable))
    }

    private val loginState = MutableStateFlow<PasskeyLoginState>(PasskeyLoginState.NotRequested)
    val loginStateFlow: Flow<PasskeyLoginState> = loginState

    suspend fun emitLoginFailure(throwable: Throwable) {
        loginState.emit(PasskeyLoginState.Error(throwable))
    }

    suspend fun emitLoginSucceeded() {
        loginState.emit(PasskeyLoginState.Succeeded)
    }

    suspend fun startLogin(request: ApiPasskeyStartLoginRequest): Result<Unit> =
        runCatching {
            loginState.emit(PasskeyLoginState.PasskeyChallengeRequested)
            val responseBody = apiIdentity.startPasskeyLogin(request)
            // The raw response body is passed to observers without being read here.
            loginState.emit(
                PasskeyLoginState.PasskeyChallengeReceived(responseBody)
            )
        }.onFailure {
            loginState.emit(PasskeyLoginState.Error(it))
        }

    suspend fun startRegistration(
        registrationRequest: ApiPasskeyStartRegistrationRequest
    ): Result<Unit> {
        // Follows the same pattern as startLogin, but on the registration flow.
        return runCatching {
            registrationState.emit(PasskeyState.PasskeyRequested)
            val responseBody = apiIdentity.startPasskeyRegistration(registrationRequest)
            registrationState.emit(PasskeyState.PasskeyChallengeReceived(responseBody))
        }.onFailure {
            registrationState.emit(PasskeyState.Error(it))
        }
    }
}
