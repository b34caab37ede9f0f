/*
 * Keeps the identity session in one private SharedPreferences file, holding token strings, an id
 * and an expiry estimate in epoch millis, and also exposes the access token as a flow. A whole
 * token response is written through saveTokens, which is used by both the blocking refreshSession
 * and the suspending logoutAsync. Each setter it calls commits its own edit. The flow is fed only
 * by setAccessToken, so observers see nothing until a token is set. clear() wipes every key but
 * leaves the StateFlow holding its last value.
 */
package app.rider

import android.content.Context
import androidx.core.content.edit
import app.config.AppConfig
import app.util.DateTimeHelper
import app.util.EventEncoder
import auth.TokenStore
import com.jalravo.driverapp.v2.api.model.ApiIdentityTokens
import identity.IdentityTokenApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import logging2.logDebug
import lifecycle.Clearable
import java.io.IOException
import java.util.concurrent.TimeUnit

class AuthRepository(
    context: Context,
    private val base64Encoder: EventEncoder,
    private val dateTimeUtils: DateTimeHelper,
    private val appEnvValues: AppConfig,
    private val identityApi: IdentityTokenApi
) : TokenStore, Clearable {

    /**
     * All keys share this one file, so clear() removes every stored value at once.
     */
    private val prefs = context.getSharedPreferences("identity_prefs", Context.MODE_PRIVATE)
    /**
     * Starts as the empty string, which NonBlankFlow filters out, so collectors see only tokens
     * set later; as a StateFlow it emits a repeated identical token only once.
     */
    private val accessTokenState = MutableStateFlow("")
    private val accessTokenFlow =
        NonBlankFlow(accessTokenState)
            .onEach { logDebug(null, "AuthRepository") { "accessTokenFlow emitted" } }

    override fun getAccessToken(): String? = prefs.getString(KEY_MARKET_DRN, null)

    override fun getBasicAuthToken(): String {
        // Client id and secret joined as id:secret before encoding, the form HTTP Basic auth uses.
        val basicAuth = "${appEnvValues.identityClientId}:${appEnvValues.identityClientSecret}"
        return base64Encoder.encode(basicAuth)
    }

    override fun setIdToken(principalSecurityId: String?) = prefs.edit { putString(KEY_PRINCIPAL_ID, principalSecurityId) }

    @Throws(IOException::class)
    override fun refreshSession() {
        val refreshToken = getRefreshToken()
        // execute() blocks the calling thread and throws IOException on transport failure; a
        // non-2xx response or a null body leaves every stored value unchanged.
        val result = identityApi.refreshTokens(refreshToken).execute()
        val newTokens = result.body()
        if (result.isSuccessful && newTokens != null) {
            saveTokens(newTokens)
        }
    }

    override fun setRefreshToken(marketDrn: String?) = prefs.edit { putString(KEY_MARKET_DRN, marketDrn) }

    override suspend fun logoutAsync() {
        val refreshToken = getRefreshToken()
        // No success check here: whatever the suspend call returns is saved, and any exception
        // propagates to the caller.
        val newTokens = identityApi.refreshTokensSuspended(refreshToken)
        saveTokens(newTokens)
    }

    override fun setAccessToken(accessToken: String) {
        accessTokenState.value = accessToken
        prefs.edit { putString(KEY_ACCESS_TOKEN, accessToken) }
    }

    override fun observeLoginState() = accessTokenFlow

    override fun hasAccessToken(): Boolean = !getAccessToken().isNullOrEmpty()

    override fun canRefresh(): Boolean = getRefreshToken().isNotEmpty()

    override fun isExpired() = getCachedAccessToken().isNotEmpty()

    override fun clear() = prefs.edit {
        clear()
    }

    override fun setTokenType(refreshToken: String) = prefs.edit { putString(KEY_REFRESH_TOKEN, refreshToken) }

    fun getExpiryEstimate(): Long = prefs.getLong(EXPIRY_ESTIMATE, 0)

    fun saveTokens(tokens: ApiIdentityTokens) {
        logDebug(null, "AuthRepository") { "refreshTokensSuspended called" }
        setAccessToken(tokens.accessToken)
        setTokenType(tokens.refreshToken)
        setRefreshToken(tokens.subDrnPart)
        setIdToken(tokens.subDrnId)
        // Runs last, so the expiry estimate is stamped from the moment of saving, not from when
        // the server issued the tokens.
        setExpiresInSeconds(tokens.expiresIn)

    }

    override fun logout() {
        clear()
    }

    fun setExpiryEstimate(expiryEstimate: Long) = prefs.edit { putLong(EXPIRY_ESTIMATE, expiryEstimate) }

    override fun getRefreshToken(): String = prefs.getString(KEY_REFRESH_TOKEN, "") ?: ""

    /**
     * True when under 60 seconds remain before the stored estimate, including past expiry or no
     * estimate (default 0); e.g. expiry 1_000_000 ms, now 950_000 ms gives 50_000 < 60000, so
     * true.
     */
    override fun hasRefreshToken(): Boolean {
        val expiry = getExpiryEstimate()
        val now = dateTimeUtils.currentMillis()
        val timeRemaining = expiry - now
        return timeRemaining < 60000L
    }

    /**
     * Turns the relative lifetime into an absolute time: now 1_000_000 ms with expiresIn 300
     * stores 1_300_000.
     */
    override fun setExpiresInSeconds(expiresInSeconds: Long) {
        val now = dateTimeUtils.currentMillis()
        setExpiryEstimate(now + TimeUnit.SECONDS.toMillis(expiresInSeconds))
    }

    override fun getCachedAccessToken(): String = prefs.getString(KEY_ACCESS_TOKEN, "") ?: ""

    override fun getSessionId(): String? = prefs.getString(KEY_PRINCIPAL_ID, null)

    /**
     * Drops only the exact empty string; a whitespace-only value still reaches the downstream
     * collector.
     */
    private class NonBlankCollector(
        private val collector: FlowCollector<String>
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            if (value != "") {
                collector.emit(value)
            }
        }
    }

    /**
     * Cold wrapper: each collect subscribes to upstream anew through the filtering collector, so a
     * new collector first receives the StateFlow's current value when it is non-empty.
     */
    private class NonBlankFlow(
        private val upstream: Flow<String>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(NonBlankCollector(collector))
        }
    }

    private companion object {
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_MARKET_DRN = "market_drn"
        const val KEY_PRINCIPAL_ID = "sub_drn_id"
        const val EXPIRY_ESTIMATE = "expiry_estimate"
    }
}
