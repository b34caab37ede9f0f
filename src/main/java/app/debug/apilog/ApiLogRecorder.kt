/*
 * Captures network requests, responses and push-notification info as log entries, hands them to
 * the repository, and serves stored entries back by session. The network layer drives the
 * callbacks: onStart wipes earlier entries, then onRequest, onResponse and onInfo each build one
 * ApiLog stamped with the same session start time. Request and response capture failures go to
 * recordThrowable instead of reaching the caller. Reads run on AppServices.primaryService and come
 * back as a Result2 success or failure.
 */
package app.debug.apilog

import app.coroutines.AppServices
import app.util.CompletableSubscriber
import app.util.toIndentedString
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.toSuccess
import com.jalravo.driverapp.feature.debug.data.ApiLogRepository
import kotlinx.coroutines.withContext
import logging2.recordThrowable
import network.listener.NetworkCallbacks
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

/**
 * NetworkCallbacks implementation for capturing API requests and responses
 * and storing them through the repository
 */
class ApiLogRecorder(
    private val apiLogRepository: ApiLogRepository,
    private val rxUtils: CompletableSubscriber
): NetworkCallbacks {

    /**
     * Fallback charset used when a body's content type names none.
     */
    private val UTF_8: Charset = Charset.forName("UTF-8")

    /**
     * Fixed once per recorder instance, so every entry it writes shares this timestamp as its
     * session id.
     */
    private val APP_SESSION_START = System.currentTimeMillis()

    private fun formatHeaders(headers: Headers): String {
        val sb = StringBuilder()
        headers.toMultimap().keys.forEach { name ->
            sb.append(name)
            sb.append(": ")
            // Header names from toMultimap are lower-cased, so these two are masked whatever their
            // original capitalisation; headers[name] gives only the last value of a repeated
            // header.
            if (name == "authorization" || name == "rider_segment_properties") {
                sb.append("REDACTED")
            } else {
                sb.append(headers[name])
            }
            sb.append("\n")
        }
        return sb.toString()
    }

    override fun onStart() {
        // Subscribes to the repository's delete-all operation, so stored logs are cleared when the
        // network layer starts.
        rxUtils.subscribe(apiLogRepository.deleteAllAsync())
    }

    override fun onRequest(request: Request) {
        try {
            val requestBody = request.body
            val requestBodyString: String? = if (requestBody != null) {
                val requestBuffer = Buffer()
                // Serialises the body into a local buffer so it can be read as text.
                requestBody.writeTo(requestBuffer)
                val requestCharset: Charset = requestBody.contentType()?.charset(UTF_8) ?: UTF_8
                requestBuffer.readString(requestCharset)
            } else null
            val log = ApiLog(
                System.currentTimeMillis(),
                null,
                request.method,
                request.url.toString(),
                formatHeaders(request.headers),
                requestBodyString,
                ApiLogType.API_REQUEST,
                APP_SESSION_START
            )
            apiLogRepository.insertRequest(log)
        } catch (throwable: Throwable) {
            recordThrowable(throwable)
        }
    }

    override fun onResponse(response: Response) {
        try {
            // We need the response body as a string, so we peek.
            val responseBody = response.body
            val responseBodyString: String? = if (responseBody != null) {
                val source = responseBody.source()
                // Asks the source to buffer the whole body; Long.MAX_VALUE sets no size limit.
                source.request(Long.MAX_VALUE)
                val responseBuffer = source.buffer
                val responseCharSet = responseBody.contentType()?.charset(UTF_8) ?: UTF_8
                // Reads from a clone so the buffered bytes stay in place for whoever consumes the
                // response body later.
                responseBuffer.clone().readString(responseCharSet)
            } else null
            val log = ApiLog(
                System.currentTimeMillis(),
                response.code,
                null,
                response.request.url.toString(),
                formatHeaders(response.headers),
                responseBodyString,
                ApiLogType.API_RESPONSE,
                APP_SESSION_START
            )
            apiLogRepository.insertResponse(log)
        } catch (throwable: Throwable) {
            recordThrowable(throwable)
        }
    }
    /**
     * Listener method for push notifications.
     * Stores their details with request and response logs.
     */
    override fun onInfo(info: Map<String, String>) {
        // Push notification entries have no code, method or URL; the info map goes into the body
        // as indented text, and the entry is stored through the response path.
        val log = ApiLog(
            System.currentTimeMillis(),
            null,
            null,
            "",
            null,
            info.toIndentedString(0),
            ApiLogType.PUSH_NOTIFICATION,
            APP_SESSION_START
        )
        apiLogRepository.insertResponse(log)
    }

    /**
     * Returns logs filtered by session
     */
    suspend fun getLogsBySession(sessionTimestamp: Long, urlSearchTerm: String = ""): Result2<List<ApiLog>, Throwable> {
        return try {
            withContext(AppServices.primaryService) {
                // An empty search term selects the session-only query; any other term also filters
                // by URL.
                val logs = if (urlSearchTerm.isNotEmpty()) {
                    apiLogRepository.getLogsBySessionAndUrl(sessionTimestamp, urlSearchTerm)
                } else {
                    apiLogRepository.getLogsBySession(sessionTimestamp)
                }
                logs.toSuccess()
            }
        } catch (throwable: Throwable) {
            // Any exception from the repository or the context switch is returned as a failure
            // instead of being thrown.
            Result2.ResultFailure(throwable)
        }
    }

    /**
     * Returns a list of all session ids in the database, optionally filtered by url
     */
    suspend fun getSessionIds(urlSearchTerm: String): Result2<List<Long>, Throwable> {
        return try {
            withContext(AppServices.primaryService) {
                // Same rule as getLogsBySession: an empty term lists every session id, otherwise
                // only sessions matching the URL term.
                if (urlSearchTerm.isNotEmpty()) {
                    apiLogRepository.getSessionIdsByUrl(urlSearchTerm)
                } else {
                    apiLogRepository.getAllSessionIds()
                }.toSuccess()
            }
        } catch (throwable: Throwable) {
            Result2.ResultFailure(throwable)
        }
    }
}
