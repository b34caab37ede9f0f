/*
 * Sends each OkHttp request and its response to the network callbacks, but only while the dev flag
 * is on; the call itself goes ahead either way.
 */
package app.network

import com.jalravo.driverapp.DevFlagStore
import network.listener.NetworkCallbacks
import okhttp3.Interceptor
import okhttp3.Response

class ApiLogInterceptor(
    private val featureFlag: DevFlagStore,
    private val apiLogInteractor: NetworkCallbacks
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (featureFlag.isFlag66()) {
            apiLogInteractor.onRequest(request)
        }

        val response = chain.proceed(request)

        // The flag is read again after the call, so a toggle during a request logs only one side.
        if (featureFlag.isFlag66()) {
            apiLogInteractor.onResponse(response)
        }

        return response
    }
}
