package app.telemetry.http

import io.opentracing.propagation.Format
import io.opentracing.propagation.TextMapAdapter
import io.opentracing.tag.Tags
import io.opentracing.util.GlobalTracer
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Traces the calls to the given hosts: each gets a span of the registered tracer (GlobalTracer),
 * whose context goes out in the request headers, tagged with method, URL and status, and handed
 * to the listener when the call ends. Calls to other hosts pass untraced.
 */
class HttpTracingInterceptor(
    private val tracedHosts: List<String>,
    private val listener: CallListener,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host !in tracedHosts) return chain.proceed(request)
        val tracer = GlobalTracer.get()
        val span = tracer.buildSpan("okhttp.request")
            .withTag(Tags.SPAN_KIND.key, Tags.SPAN_KIND_CLIENT)
            .withTag(Tags.HTTP_METHOD.key, request.method)
            .withTag(Tags.HTTP_URL.key, request.url.toString())
            .start()
        val headers = mutableMapOf<String, String>()
        tracer.inject(span.context(), Format.Builtin.HTTP_HEADERS, TextMapAdapter(headers))
        val traced = request.newBuilder().apply { headers.forEach { (name, value) -> header(name, value) } }.build()
        val response = try {
            chain.proceed(traced)
        } catch (error: Throwable) {
            span.setTag(Tags.ERROR, true)
            listener.onRequestFinished(traced, span, null, error)
            span.finish()
            throw error
        }
        span.setTag(Tags.HTTP_STATUS, response.code)
        listener.onRequestFinished(traced, span, response, null)
        span.finish()
        return response
    }
}
