/*
 * Answers OkHttp authentication challenges by deciding, under one lock, whether to log the rider
 * out, retry with the stored access token, or fetch new tokens. Only a caller that found the lock
 * free refreshes, synchronously through IdentityTokenApi, saves the tokens in AuthRepository and
 * returns the original request with a Bearer header. Returning null tells OkHttp to stop retrying
 * and hand back the failed response.
 */
package auth2

import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokens
import identity.IdentityTokenApi
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import logging2.logEvent
import logging2.logWithAttributes
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.rider.LogoutController
import driver.storage.RiderInfoStore

/**
 * Authenticator that refreshes the access token and retries the original request with it.
 *
 * Logs the rider out when the response carries the auto-logout header or no rider is logged in.
 */
class TokenAuthenticator(
    private val authRepository: AuthRepository,
    private val riderInfo: RiderInfoStore,
    private val identityApi: IdentityTokenApi,
    private val logoutManager: LogoutController,
) : Authenticator {

    /**
     * by lazy is synchronized by default, so every thread shares the same lock instance.
     */
    private val lock: ReentrantLock by lazy { ReentrantLock() }

    override fun authenticate(
            route: Route?,
            response: Response,
        ): Request? {
        // Sampled before acquiring the lock: true means another thread held it at entry, so this
        // call reuses the token that thread left in the repository.
        val waited = lock.isLocked
        lock.withLock {
            val loggedIn = riderInfo.rider.isLoggedIn()
            if (!loggedIn) {
                logWithAttributes(this) { "authenticate() called when rider is not logged in" }
            }
            return when {
                // The auto-logout header or a missing login ends the chain after logout, whichever
                // of the two applies.
                response.headers["X-Auto-Logout"] != null || !loggedIn -> {
                    logoutManager.logout(LogoutReason.AUTHENTICATION)
                    null
                }
                // Another request held the lock while refreshing, so reuse the stored token.
                waited -> {
                    withAuthHeader(response, authRepository.getCachedAccessToken())
                }
                else -> refreshAndRetry(response)
            }
        }
    }

    private fun refreshAndRetry(response: Response): Request? {
        // The count includes this response, so the third consecutive challenge (two prior
        // responses) clears stored auth and logs the event before refreshing is attempted.
        if (countPriorResponses(response) >= MAX_PRIOR_RESPONSES) {
            authRepository.clear()
            // Strips each slash followed by three or more digits, e.g. /rides/12345/stops becomes
            // /rides/stops, so ids stay out of the logged URL.
            val urlWithoutId =
                response.request.url.toUri().toString()
                    .replace("/[0-9]{3,}".toRegex(), "")
            logEvent(
                "automatic_logout",
                "Url" to urlWithoutId
            )
        }
        if (authRepository.canRefresh()) {
            val refreshCall =
                identityApi.refreshTokens(authRepository.getRefreshToken())
            val refreshResponse = refreshCall.execute()
            // An unsuccessful or empty refresh falls through to null, so the failed response is
            // returned to the caller.
            if (refreshResponse.isSuccessful && refreshResponse.body() != null) {
                refreshResponse.body()?.let { tokens ->
                    saveTokens(tokens)
                    return withAuthHeader(response, tokens.accessToken)
                }
            }
        }
        return null
    }

    /**
     * header() replaces any Authorization value already on the request rather than adding a second
     * one.
     */
    private fun withAuthHeader(
            response: Response,
            token: String?,
        ): Request =
        response.request.newBuilder()
            .header("Authorization", "Bearer $token").build()

    private fun countPriorResponses(response: Response): Int {
        // Starts at 1 to count this response itself; one prior response gives 2.
        var result = 1
        var priorResponse = response.priorResponse
        while (priorResponse != null) {
            ++result
            priorResponse = priorResponse.priorResponse
        }
        return result
    }

    private fun saveTokens(tokens: ApiIdentityTokens) {
        authRepository.setAccessToken(tokens.accessToken)
        authRepository.setTokenType(tokens.refreshToken)
        authRepository.setRefreshToken(tokens.subDrnPart)
        authRepository.setIdToken(tokens.subDrnId)
        authRepository.setExpiresInSeconds(tokens.expiresIn)
    }

    companion object {
        private const val MAX_PRIOR_RESPONSES = 3
    }
}
