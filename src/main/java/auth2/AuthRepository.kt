/*
 * Defines the token store the auth classes share: getters and setters for access, refresh, id and
 * basic tokens, expiry and token type, plus refresh, logout, clearing and a login-state flow.
 */
package auth2

import kotlinx.coroutines.flow.Flow
import java.io.IOException

interface AuthRepository {

    fun isExpired(): Boolean
    fun getAccessToken(): String?
    fun getRefreshToken(): String
    fun getCachedAccessToken(): String
    fun getBasicAuthToken(): String

    fun setIdToken(idToken: String?)
    @Throws(IOException::class)
    fun refreshSession()
    fun setRefreshToken(refreshToken: String?)
    fun setAccessToken(accessToken: String)
    fun setTokenType(tokenType: String)
    fun setExpiresInSeconds(expiresInSeconds: Long)
    suspend fun logoutAsync()
    fun hasRefreshToken(): Boolean
    fun canRefresh(): Boolean
    fun hasAccessToken(): Boolean
    fun clear()
    fun observeLoginState(): Flow<String>
    fun getSessionId(): String?
}
