package auth2

import bj.f_2
import java.io.IOException

/**
 * Holds the rider's session tokens; TokenAuthenticator reads cachedAccessToken to retry requests
 * and refreshToken to obtain new tokens.
 */
interface AuthRepository {

    val isExpired: Boolean
    val accessToken: String
    val refreshToken: String
    val cachedAccessToken: String
    val basicAuthToken: String

    fun setIdToken(idToken: String)
    @Throws(IOException::class)
    fun refreshSession()
    fun setRefreshToken(refreshToken: String)
    fun setAccessToken(accessToken: String)
    fun setTokenType(tokenType: String)
    fun setExpiresInSeconds(expiresInSeconds: Long)
    suspend fun logoutAsync()
    fun hasRefreshToken(): Boolean
    fun canRefresh(): Boolean
    fun hasAccessToken(): Boolean
    fun clear()
    fun observeLoginState(): f_2<String>
    val sessionId: String
}
