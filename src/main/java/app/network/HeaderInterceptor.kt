package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the app's request headers on every call of the clients that the network module builds; the
 * headers are read afresh for each request.
 */
class HeaderInterceptor(private val requestHeaders: RequestHeaders) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        requestHeaders.buildHeaders().forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }
}
