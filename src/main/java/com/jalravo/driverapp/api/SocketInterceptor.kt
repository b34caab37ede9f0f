/*
 * Adds socket authentication and client details to each request: the raw access token under the
 * auth header, plus the country code and platform. Tokens are refreshed as a bearer flow would do
 * it, synchronously through the identity API, before the token is read back from the repository.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.api.model.ApiIdentityTokens
import com.jalravo.driverapp.auth.AuthRepository
import com.jalravo.driverapp.auth.IdentityApi
import app.featureconfig.FeatureConfigurations
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SocketInterceptor(
    private val authRepository: AuthRepository,
    private val identityApi: IdentityApi,
    private val featureConfigurations: FeatureConfigurations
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

        // The refresh runs before the token is read, so a new token is sent. A failed or empty
        // refresh reply keeps the old tokens, and an IOException from execute ends intercept.
        if (authRepository.hasRefreshToken() && authRepository.isAccessTokenExpired()) {
            refreshTokens()
        }

        if (authRepository.hasAccessToken()) {
            // The token is sent without a Bearer prefix; when no access token is stored, the auth
            // header is left out but the request still goes on.
            requestBuilder.addHeader(AUTHORIZATION, authRepository.accessToken())
        }

        // These two headers are added on every request, whatever the auth state.
        requestBuilder.addHeader(COUNTRY_CODE, featureConfigurations.countryCode())
        requestBuilder.addHeader(PLATFORM, ANDROID)

        return requestBuilder.build()
    }

    @Throws(IOException::class)
    private fun refreshTokens() {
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
        const val AUTHORIZATION = "auth"
        const val COUNTRY_CODE = "country_code"
        const val PLATFORM = "platform"
        const val ANDROID = "android"
    }
}
