/*
 * Answers a server challenge. When a response has status 419 and an X-Challenge header, the Base64
 * token is attested by the native cipher and the request is resent once with the encoded result in
 * X-Response. Any other response passes through untouched.
 */
package app.network

import guard.NativeCipher
import java.util.Base64
import logging2.logNonFatalThrowable
import logging2.logNonFatalWithAttributes
import okhttp3.Interceptor
import okhttp3.Response

class ChallengeInterceptor(
    private val attestation: NativeCipher,
    private val encoder: Base64.Encoder,
    private val decoder: Base64.Decoder,
) : Interceptor {
    companion object {}

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // A 419 with a challenge token is answered with an attested response and retried once
        val challenge = response.headers["X-Challenge"]
        if (response.code == 419 && challenge != null) {
            // A header that is present but empty has no token to attest, so the body is closed and
            // the call fails with ChallengeException.
            if (challenge.isEmpty()) {
                val exception = ChallengeException("A challenge was received without a token")
                logNonFatalThrowable(exception)
                response.body?.close()
                throw exception
            }

            val rawChallenge = decoder.decode(challenge)
            val rawResponse = attestation.attest(rawChallenge)
            val encodedResponse = encoder.encodeToString(rawResponse)

            val responseRequest = request.newBuilder()
                .addHeader("X-Response", encodedResponse)
                .build()

            // The first body is closed before the retry so that its connection is released.
            response.body?.close()

            val retryResponse = chain.proceed(responseRequest)
            // A second 419 is only logged and is returned to the caller without another retry.
            if (retryResponse.code == 419) {
                logNonFatalWithAttributes { "Challenge request failed" }
            }
            return retryResponse
        }

        return response
    }
}
