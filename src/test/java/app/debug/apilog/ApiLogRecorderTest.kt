/*
 * Drives ApiLogRecorder over the real ApiLogRepository. The test records one request and its
 * response, a second request and a push, then reads them back for the single session. It checks
 * the count, the filter by URL fragment, the stored method and bodies, and that the authorization
 * header is redacted.
 */
package app.debug.apilog

import app.util.CompletableSubscriber
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.feature.debug.data.ApiLogRepository
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

/** The network calls and pushes that the debug tools list, recorded per app session. */
@RunWith(RobolectricTestRunner::class)
class ApiLogRecorderTest {

    @Test
    fun callsAreRecordedRedactedAndFoundByUrl() {
        var failure: Throwable? = null
        // The recording runs on a separate thread. Anything it throws is kept and rethrown here,
        // so JUnit reports the failure on the test thread.
        thread {
            try {
                record()
            } catch (t: Throwable) {
                failure = t
            }
        }.join()
        failure?.let { throw it }
    }

    private fun record() = runBlocking {
        val recorder = ApiLogRecorder(ApiLogRepository(RuntimeEnvironment.getApplication()), CompletableSubscriber())
        // The bearer token is there only to show that it is not stored.
        val request = Request.Builder().url("http://127.0.0.1/api/v5/sync").header("Authorization", "Bearer secret")
            .post("""{"online":true}""".toRequestBody("application/json".toMediaType())).build()
        recorder.onRequest(request)
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("""{"step":"standby"}""".toResponseBody("application/json".toMediaType())).build()
        recorder.onResponse(response)
        recorder.onRequest(Request.Builder().url("http://127.0.0.1/api/capabilities").build())
        recorder.onInfo(mapOf("type" to "new_assignment"))

        // The recorder has seen one app session, so exactly one id is expected.
        val session = (recorder.getSessionIds("") as Result2.ResultSuccess).data.single()
        val all = (recorder.getLogsBySession(session) as Result2.ResultSuccess).data
        // Four entries: the sync request, its response, the capabilities request and the push.
        assertEquals(4, all.size)
        val sync = (recorder.getLogsBySession(session, "v5/sync") as Result2.ResultSuccess).data
        // The response is found by the same URL fragment as its request, while the capabilities
        // call is filtered out.
        assertEquals(setOf(ApiLogType.API_REQUEST, ApiLogType.API_RESPONSE), sync.map { it.apiLogType }.toSet())
        val sent = sync.single { it.apiLogType == ApiLogType.API_REQUEST }
        assertEquals("POST", sent.method)
        assertEquals("""{"online":true}""", sent.body)
        // The stored header name is lower-cased and its value replaced by REDACTED.
        assertTrue(sent.headers!!.contains("authorization: REDACTED"))
        assertEquals("""{"step":"standby"}""", sync.single { it.code == 200 }.body)
        assertTrue(all.single { it.apiLogType == ApiLogType.PUSH_NOTIFICATION }.body!!.contains("new_assignment"))
    }
}
