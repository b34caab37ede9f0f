package market

import auth2.AuthRepository
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends each request to the rider's market host: the market part of the rider's DRN, which
 * AuthRepository keeps (getAccessToken), becomes the first label of the host name. Without a stored
 * market, or for a host given as an IP address, the request goes out unchanged.
 */
class MarketDrnInterceptor(private val authRepository: AuthRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val marketDrn = authRepository.getAccessToken()
        if (marketDrn.isNullOrBlank()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(applyMarketDrn(request.url, marketDrn)).build())
    }

    fun applyMarketDrn(url: HttpUrl, marketDrn: String): HttpUrl {
        val host = url.host
        if (IP_ADDRESS.matches(host) || host.contains(':') || host.startsWith("$marketDrn.")) return url
        return url.newBuilder().host("$marketDrn.$host").build()
    }

    private companion object {
        val IP_ADDRESS = Regex("""\d{1,3}(\.\d{1,3}){3}""")
    }
}
