/*
 * Callback given a finished HTTP request, its tracing span, and its response or error.
 */
package app.telemetry.http

import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

interface CallListener {
    fun onRequestFinished(request: Request, span: Span, response: Response?, error: Throwable?)
}
