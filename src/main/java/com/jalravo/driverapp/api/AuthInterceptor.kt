/*
 * Adds a bearer access token to each outgoing OkHttp request. When a refresh token exists and the
 * stored access token counts as expired, it first refreshes the tokens synchronously and saves
 * them, then reads the token back.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.api.model.ApiIdentityTokens
import com.jalravo.driverapp.auth.AuthRepository
import com.jalravo.driverapp.auth.IdentityApi
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val authRepository: AuthRepository,
    private val identityApi: IdentityApi
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = addAuthHeader(chain)
        return chain.proceed(request)
    }

    @Throws(IOException::class)
    private fun addAuthHeader(chain: Interceptor.Chain): Request {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // The refresh must finish before the header is read, so that a newly saved token is the
        // one sent; with no refresh token, the expired token is still sent.
        if (authRepository.hasRefreshToken() && authRepository.isAccessTokenExpired()) {
            refreshTokens()
        }

        if (authRepository.hasAccessToken()) {
            requestBuilder.addHeader(AUTHORIZATION, "$BEARER_TOKEN_PREFIX ${authRepository.accessToken()}")
        }
        return requestBuilder.build()
    }

    @Throws(IOException::class)
    private fun refreshTokens() {
        // execute blocks this thread, and an IOException from it escapes intercept, so the request
        // is never sent; a failed or empty reply leaves the stored tokens unchanged.
        val refreshResponse = identityApi.refreshAccessToken(authRepository.refreshToken()).execute()
        val apiTokens = refreshResponse.body()
        if (apiTokens != null && refreshResponse.isSuccessful) {
            saveTokens(apiTokens)
        }
    }

    private fun saveTokens(apiTokens: ApiIdentityTokens) {
        authRepository.saveAccessToken(apiTokens.access_token)
        authRepository.saveRefreshToken(apiTokens.refresh_token)
        authRepository.saveExpiresIn(apiTokens.expires_in)
    }

    companion object {

        const val AUTHORIZATION = "Authorization"
        const val BEARER_TOKEN_PREFIX = "Bearer"
    }
}
