/*
 * Signs a rider in and sets up their session, reporting each outcome as a Result2 rather than
 * throwing. A passcode is requested first. Login then runs with either the passcode or a passkey
 * signature, and both paths share completeLoginSuspend. That path stores the returned tokens,
 * fetches and maps the rider identity, records the rider for logging and in riderInfo, and then
 * wires the push token stream to the session listener. Failures are converted through errorMapper,
 * except RiderNotFoundException, which reaches callers unchanged.
 */
package app.identity

import io.reactivex.rxjava3.schedulers.Schedulers
import app.coroutines.AppServices
import app.rider.AuthState
import app.rider.SessionListener
import app.rider.TokenSource
import app.rider.api.RiderApi
import auth2.AuthErrorMapper
import auth2.AuthRepository
import auth2.IdentityMapper
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokens
import com.jalravo.driverapp.v2.api.model.request.ApiPasscodeRequest
import driver.storage.RiderInfoStore
import identity.IdentityTokenApi
import kotlinx.coroutines.withContext
import logging2.DelegatingLogger
import logging2.Logger2
import logging2.setUserId
import retrofit2.HttpException

class RiderIdentityRepository(
    private val identityApiInterface: IdentityTokenApi,
    private val apiInterfaceV2: RiderApi,
    private val errorMapper: AuthErrorMapper,
    private val authRepository: AuthRepository,
    private val identityMapper: IdentityMapper,
    private val pushRepo: TokenSource,
    private val appboyRepo: SessionListener,
    private val riderInfo: RiderInfoStore
) {

    /**
     * Does nothing when the rider has no uuid. Otherwise it subscribes to the push token stream on
     * the io scheduler and forwards the token of every Authorized state to the session listener,
     * then reports the uuid as the user id.
     */
    private fun setUpPushAndAppboy(rider: Rider) {
        rider.uuid?.let {
            pushRepo.token
                .observeOn(Schedulers.io())
                .subscribe { authState ->
                    if (authState is AuthState.Authorized) {
                        appboyRepo.onTokenRefreshed(authState.token)
                    }
                }

            appboyRepo.onUserIdChanged(it)
            appboyRepo.onLogout()
        }
    }

    /**
     * Non-HTTP failures from the fetch or the mapper propagate unchanged, and only status 404 is
     * turned into a RiderNotFoundException.
     */
    private suspend fun loadRiderIdentity(): Rider {
        return try {
            val apiIdentity = apiInterfaceV2.fetchIdentity()
            identityMapper.mapRider(apiIdentity)
        } catch (error: HttpException) {
            // A 404 from the identity endpoint is reported as a missing rider
            if (error.code() == 404) {
                throw RiderNotFoundException()
            }
            throw error
        }
    }

    /**
     * Tokens are stored before the identity fetch. If that fetch throws, the tokens stay stored
     * while the session and listener steps are skipped.
     */
    private suspend fun completeLoginSuspend(tokens: ApiIdentityTokens) {
        storeTokens(tokens)
        val rider = loadRiderIdentity()
        applyRiderSession(rider)
        setUpPushAndAppboy(rider)
    }

    /**
     * Sets the logging user id, writes a fixed custom key, then caches the rider in riderInfo.
     */
    private fun applyRiderSession(rider: Rider) {
        setUserId(rider.riderId)
        DelegatingLogger.log(
            Logger2.LogType.REMOTE_CUSTOM_KEY,
            "Zone",
            "Unknown",
            null
        )
        riderInfo.rider = rider
    }

    private fun storeTokens(tokens: ApiIdentityTokens) {
        authRepository.setAccessToken(tokens.accessToken)
        authRepository.setRefreshToken(tokens.subDrnPart)
        authRepository.setTokenType(tokens.refreshToken)
        authRepository.setIdToken(tokens.subDrnId)
        authRepository.setExpiresInSeconds(tokens.expiresIn)
    }

    suspend fun requestPasscode(uid: String): Result2<Unit, Throwable> = runCatching {
        withContext(AppServices.primaryService) {
            val response = apiInterfaceV2.requestPasscode(ApiPasscodeRequest(uid))
            // A non-2xx Retrofit Response does not throw on its own. Wrapping it in HttpException
            // sends it through mapPasscodeError just like a network failure.
            if (!response.isSuccessful) {
                throw retrofit2.HttpException(response)
            }
            toSuccess(Unit)
        }
    }.getOrElse { throwable ->
        Result2.Failure(errorMapper.mapPasscodeError(throwable))
    }

    suspend fun loginWithPasscode(uid: String, passcode: String): Result2<Unit, Throwable> = runCatching {
        withContext(AppServices.primaryService) {
            val tokens = identityApiInterface.submitPasscodeV2(uid, passcode)
            completeLoginSuspend(tokens)
            toSuccess(Unit)
        }
    }.getOrElse { throwable ->
        if (throwable is RiderNotFoundException) {
            Result2.Failure(throwable)
        } else {
            Result2.Failure(errorMapper.mapLoginError(throwable))
        }
    }

    suspend fun loginWithWebAuthn(
        uid: String,
        authenticatorData: String,
        clientDataJson: String,
        signature: String
    ): Result2<Unit, Throwable> = runCatching {
        withContext(AppServices.primaryService) {
            val tokens = identityApiInterface.submitPasskey(uid, authenticatorData, clientDataJson, signature)
            completeLoginSuspend(tokens)
            toSuccess(Unit)
        }
    }.getOrElse { throwable ->
        if (throwable is RiderNotFoundException) {
            // Same split as passcode login: RiderNotFoundException passes through, and everything
            // else is mapped.
            Result2.Failure(throwable)
        } else {
            Result2.Failure(errorMapper.mapLoginError(throwable))
        }
    }
}
