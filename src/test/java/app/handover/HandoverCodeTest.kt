/*
 * Checks HmacVerifier.verifyCode against a fixed digest and message, and checks which responses
 * PositiveHandoverInterceptor saves a hash from. In the OkHttp chain, the interceptor is added
 * first and the last interceptor answers every request itself, so no network is used and the
 * handover interceptor sees each response on its way back. Saved hashes go into a map through a
 * store object, keyed by delivery DRN id.
 */
package app.handover

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Handing over with the customer's code: the offline check against the hash the server sent with
 * the delivery confirmation, and where that hash is taken from.
 */
class HandoverCodeTest {

    @Test
    fun theCodeIsCheckedAsAnHmacKeyedWithTheDeliveryId() {
        val verifier = HmacVerifier()
        val hash = "f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8"

        // The second argument is the key and the third the code; with the same key and message,
        // the check matches.
        assertTrue(verifier.verifyCode(hash, "key", "The quick brown fox jumps over the lazy dog"))
        // Changing one word of the message fails the check.
        assertFalse(verifier.verifyCode(hash, "key", "The quick brown fox jumps over the lazy cat"))
        // The hex digest is compared case-sensitively, so the uppercase form of the same digest
        // fails.
        assertFalse(verifier.verifyCode(hash.uppercase(), "key", "The quick brown fox jumps over the lazy dog"))
    }

    @Test
    fun theHashIsKeptOnlyFromAConfirmResponseOfAWellFormedDelivery() {
        val saved = mutableMapOf<String, String>()
        val store = object : PositiveHandoverStore {
            override fun savePositiveHash(deliveryDrnId: String, positiveHandoverHash: String) {
                saved[deliveryDrnId] = positiveHandoverHash
            }
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(PositiveHandoverInterceptor(store))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .header("X_PH_VERIFY", "hash-of-" + chain.request().url.pathSegments.last())
                    .body("{}".toResponseBody()).build()
            }
            .build()
        // This id is a well-formed UUID; the last call below uses a path segment that is not one.
        val drn = "0f8fad5b-d9cb-469f-a165-70867728950e"
        // Each call is closed so its response body is released.
        fun call(path: String) = client.newCall(Request.Builder().url("http://127.0.0.1/api/v5$path").build()).execute().close()

        // Of these four calls, only this confirm under deliveries with a UUID leads to a saved
        // hash. The arrive path, the pickups confirm and the non-UUID id are all ignored.
        call("/deliveries/$drn/confirm")
        call("/deliveries/$drn/arrive")
        call("/pickups/$drn/confirm")
        call("/deliveries/not-a-drn/confirm")

        // The key is the UUID from the path, and the value is the header exactly as sent.
        assertEquals(mapOf(drn to "hash-of-confirm"), saved)
    }
}
