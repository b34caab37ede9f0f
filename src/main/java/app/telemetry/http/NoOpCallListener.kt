/*
 * CallListener whose callback body is empty, so finished requests are ignored.
 */
package app.telemetry.http

import io.opentracing.Span
import okhttp3.Request
import okhttp3.Response

class NoOpCallListener : CallListener {
    override fun onRequestFinished(request: Request, span: Span, response: Response?, error: Throwable?) {}
}
