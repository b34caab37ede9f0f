/*
 * Connects passkey login and registration to the app's backend calls. For login, a request is
 * started for a given principal id. The authenticator's JSON assertion is then parsed and
 * exchanged for a rider via WebAuthn login. For registration, a request is started from the
 * current session id and rider name. The JSON attestation is then parsed and sent to complete it.
 * Neither path keeps any state here: outcomes go to the passkey repository, whose login and
 * registration flows this class exposes for observers.
 */
package app.passkey

import androidx.credentials.exceptions.NoCredentialException
import analytics.passkey.PasskeyTracking
import auth2.AuthRepository
import kotlinx.coroutines.flow.Flow
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.passkey.feature.PasskeyCreationService
import com.jalravo.driverapp.passkey.feature.model.CreatePasskeyResponseDataJsonAdapter
import com.jalravo.driverapp.passkey.feature.model.GetPasskeyResponseDataJsonAdapter
import com.jalravo.driverapp.v2.api.model.ApiPasskeyCompleteRegistrationRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartLoginRequest
import com.jalravo.driverapp.v2.api.model.ApiPasskeyStartRegistrationRequest
import com.squareup.moshi.Moshi
import data.passkey.PasskeyStore
import app.identity.RiderIdentityRepository
import logging.logNonFatalWithAttributes
import passkey.PasskeyLoginState
import auth.passkey.PasskeyRepository
import auth.passkey.PasskeyState
import driver.storage.RiderInfoStore

/**
 * Translates and forwards only; all progress and failure state is owned by passkeyRepository.
 */
class PasskeyFeatureImpl(
    private val authRepository: AuthRepository,
    private val loginRepository: RiderIdentityRepository,
    private val passkeyRepository: PasskeyRepository,
    private val riderInfo: RiderInfoStore,
    private val moshi: Moshi,
    private val passkeyDataStore: PasskeyStore,
    private val passkeyTracking: PasskeyTracking,
) : PasskeyCreationService {
    /**
     * Reflects whatever the repository emits, including failures pushed from completeRegistration,
     * reportRegistrationError and startRegistration.
     */
    val registrationState: Flow<PasskeyState> = passkeyRepository.registrationStateFlow

    override val state: Flow<PasskeyLoginState> = passkeyRepository.loginStateFlow

    private fun getRegistrationParseErrorMessage(): String {
        return "Failed to parse response for passkeys"
    }

    /**
     * Blank parts are logged as non-fatal but never rejected. For example, "Ana" and "Ruiz" give
     * "Ana Ruiz", while "Ana" with a blank surname "" gives "Ana " with a trailing space.
     */
    private fun getRiderFullName(rider: Rider): String {
        if (rider.name.isNullOrBlank()) {
            rider.logNonFatalWithAttributes { getRiderNameBlankMessage() }
        }
        if (rider.surname.isNullOrBlank()) {
            rider.logNonFatalWithAttributes { getRiderSurnameBlankMessage() }
        }
        return rider.name + " " + rider.surname
    }

    private fun getRiderNameBlankMessage(): String {
        return "Rider name is null or blank"
    }

    private fun getRiderSurnameBlankMessage(): String {
        return "Rider surname is null or blank"
    }

    private fun getPasskeyParseErrorMessage(): String {
        return "Failed to parse passkey response"
    }

    private fun getRegistrationInProgressMessage(): String {
        return "Passkey registration already in progress"
    }

    /**
     * The supplied id becomes the securityPrincipalId, and the repository's result is returned
     * unchanged.
     */
    override suspend fun startPasskeyCreation(passkeyDrnId: String): Result<Unit> {
        val request = ApiPasskeyStartLoginRequest(securityPrincipalId = passkeyDrnId)
        return passkeyRepository.startLogin(request)
    }

    override suspend fun submitPasskeyResponse(passkeyString: String): Result<Unit> {
        // A null parse result is turned into an exception. Any parse failure is then logged,
        // emitted to the login flow and returned, so no login call is made.
        val parsedResponse =
            try {
                val adapter = GetPasskeyResponseDataJsonAdapter(moshi)
                adapter.fromJson(passkeyString)
                    ?: throw NullPointerException(getPasskeyParseErrorMessage())
            } catch (e: Exception) {
                logNonFatalWithAttributes(e) { getPasskeyParseErrorMessage() }
                passkeyRepository.emitLoginFailure(e)
                return Result.failure(e)
            }

        // The assertion's id is sent as uid, and its authenticator data, client data and signature
        // are forwarded as parsed.
        val rider =
            loginRepository.loginWithWebAuthn(
                uid = parsedResponse.id,
                authenticatorData = parsedResponse.response.authenticatorData,
                clientDataJson = parsedResponse.response.clientDataJSON,
                signature = parsedResponse.response.signature,
            )

        // Maps the identity repository's Result2 onto a Kotlin Result; only the success branch
        // also records analytics.
        return when (rider) {
            is Result2.ResultSuccess -> {
                passkeyRepository.emitLoginSucceeded()
                passkeyTracking.loginSuccessful()
                Result.success(Unit)
            }
            is Result2.ResultFailure -> {
                passkeyRepository.emitLoginFailure(rider.error)
                Result.failure(Exception())
            }
        }
    }

    override suspend fun reportError(throwable: Throwable) {
        // This error type also clears the stored passkey data
        (throwable as? NoCredentialException)?.also { passkeyDataStore.clear() }
        // Emitted for every throwable, after any clearing, so login observers see the failure in
        // either case.
        passkeyRepository.emitLoginFailure(throwable)
    }

    suspend fun completeRegistration(response: String): Result<Unit> {
        // Follows the same parse-log-emit pattern as submitPasskeyResponse, but failures go to the
        // registration flow instead.
        val adapter = CreatePasskeyResponseDataJsonAdapter(moshi)
        val parsedResponse =
            try {
                adapter.fromJson(response) ?: throw NullPointerException(getRegistrationParseErrorMessage())
            } catch (e: Exception) {
                logNonFatalWithAttributes(e) { getRegistrationParseErrorMessage() }
                passkeyRepository.emitRegistrationFailure(e)
                return Result.failure(e)
            }

        val request =
            ApiPasskeyCompleteRegistrationRequest(
                attestationObject = parsedResponse.response.attestationObject,
                clientDataJson = parsedResponse.response.clientDataJSON,
                transports = parsedResponse.response.transports,
                securityPrincipalId = authRepository.getSessionId().orEmpty(),
            )

        return passkeyRepository.completeRegistration(request)
    }

    suspend fun reportRegistrationError(throwable: Throwable) {
        passkeyRepository.emitRegistrationFailure(throwable)
    }

    suspend fun resetPasskeys() {
        // Delegates entirely to the repository, which decides what state is cleared.
        passkeyRepository.resetRegistration()
    }

    suspend fun startRegistration(): Result<Unit> {
        // A non-blank session id is required. Without one, no request is built, and a failure is
        // emitted and returned instead.
        val existDrnId = authRepository.getSessionId()
        return if (!existDrnId.isNullOrBlank()) {
            val rider = riderInfo.rider
            val request =
                ApiPasskeyStartRegistrationRequest(
                    displayName = getRiderFullName(rider),
                    securityPrincipalId = existDrnId,
                    name = rider.name.orEmpty(),
                )

            passkeyRepository.startRegistration(request)
        } else {
            logNonFatalWithAttributes { getRegistrationInProgressMessage() }
            val exception = NullPointerException("principal security drn id unavailablt")
            passkeyRepository.emitRegistrationFailure(exception)
            Result.failure(exception)
        }
    }
}
