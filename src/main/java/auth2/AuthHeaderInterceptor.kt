/*
 * Copies each outgoing OkHttp request, adds an Authorization header built from the repository's
 * basic token, and sends the copy down the chain.
 */
package auth2

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Adds a Basic authorization header to every request.
 */
class AuthHeaderInterceptor(private val authRepository: AuthRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(buildAuthorizedRequest(chain))
    }

    private fun buildAuthorizedRequest(chain: Interceptor.Chain): Request {
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so an Authorization header already on the
        // request is kept alongside this one.
        builder.addHeader("Authorization", "Basic ${authRepository.getBasicAuthToken()}")
        return builder.build()
    }
}
