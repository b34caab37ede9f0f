/*
 * OkHttp interceptor that, before each request, refreshes the session when a refresh token exists
 * and refreshing is allowed, then may attach a Bearer Authorization header.
 */
package auth

import auth2.AuthRepository
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val authRepository: AuthRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().buildRequest()
        )
    }

    @Throws(IOException::class)
    private fun Request.buildRequest() = newBuilder().apply {
        if (authRepository.hasRefreshToken() && authRepository.canRefresh()) {
            authRepository.refreshSession()
        }
        // The header is added only when isExpired() returns true; otherwise the request is sent
        // without Authorization.
        if (authRepository.isExpired()) {
            addHeader(
                "Authorization",
                "Bearer ${authRepository.getCachedAccessToken()}"
            )
        }
    }.build()
}
