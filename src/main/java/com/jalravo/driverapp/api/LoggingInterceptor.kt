/*
 * Logs each request and its response through the log interactor only while debug mode is on;
 * otherwise the request passes through unchanged.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.logging.ApiLogInteractor
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor(
    private val featureFlag: FeatureFlag,
    private val apiLogInteractor: ApiLogInteractor
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (featureFlag.debugMode) apiLogInteractor.logRequest(request)

        val response = chain.proceed(request)
        // The flag is read again here, and if proceed throws, no response is logged.
        if (featureFlag.debugMode) apiLogInteractor.logResponse(response)
        return response
    }
}
