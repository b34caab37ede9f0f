/*
 * Builds real OkHttp clients whose last interceptor plays the server, recording each request it
 * receives and answering or throwing without any network. The tracing listener records each
 * finished call, so a test can compare the request the server got with the one reported.
 * Interceptors run in the order added, so the market interceptor rewrites the host before tracing
 * decides whether the call is traced. The market comes from an AuthRepository given a market code
 * through setRefreshToken, with its other collaborators replaced by proxies that fail if called.
 */
package app.network

import android.app.Application
import app.telemetry.http.CallListener
import app.telemetry.http.HttpTracingInterceptor
import app.rider.AuthRepository
import app.util.DateTimeHelper
import io.opentracing.Span
import market.MarketDrnInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The rider client's market and tracing interceptors, chained as the client builds them, with the
 * network replaced by a last interceptor that answers (or fails) in place of the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MarketAndTracingInterceptorTest {
    /**
     * Requests as they reached the server interceptor, after every earlier interceptor had
     * rewritten them.
     */
    private val seen = mutableListOf<Request>()
    /**
     * One entry per onRequestFinished callback: the request, response and error exactly as the
     * tracing interceptor passed them.
     */
    private val finished = mutableListOf<Triple<Request, Response?, Throwable?>>()
    private val listener = object : CallListener {
        override fun onRequestFinished(request: Request, span: Span, response: Response?, error: Throwable?) {
            finished += Triple(request, response, error)
        }
    }

    /**
     * Must be added last: it never calls chain.proceed, so it ends the chain, answering 200 with
     * an empty JSON object, or throwing IOException when fail is set.
     */
    private fun server(fail: Boolean = false) = Interceptor { chain ->
        seen += chain.request()
        if (fail) throw IOException("offline")
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{}".toResponseBody()).build()
    }

    /**
     * Dynamic proxy for interface T whose every method throws, so touching a collaborator this
     * path should not need fails the test; T must be an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not on this path") } as T

    /** The rider's market as the identity login stores it. */
    private fun marketStore(market: String?) =
        AuthRepository(RuntimeEnvironment.getApplication(), unused(), DateTimeHelper(), unused(), unused())
            .also { it.setRefreshToken(market) }

    @Test
    fun `requests go to the market host and the traced hosts report their calls`() {
        val auth = marketStore("uk")
        val market = MarketDrnInterceptor(auth)
        // With market "uk" the host gains a uk prefix before tracing runs, and only the prefixed
        // host is in the traced list, so the call is reported only because the rewrite comes
        // first.
        val client = OkHttpClient.Builder()
            .addInterceptor(market)
            .addInterceptor(HttpTracingInterceptor(listOf("uk.api.example.com"), listener))
            .addInterceptor(server())
            .build()

        client.newCall(Request.Builder().url("https://api.example.com/api/riders").build()).execute()

        assertEquals("https://uk.api.example.com/api/riders", seen.single().url.toString())
        assertEquals(200, finished.single().second?.code)
        // The listener got the very request object the server saw, which is the rewritten one.
        assertSame(seen.single(), finished.single().first)
    }

    @Test
    fun `market rewriting leaves addresses, adjusted hosts and a rider without market alone`() {
        val market = MarketDrnInterceptor(marketStore(null))
        // An IP address host gets no market prefix.
        assertEquals("127.0.0.1", market.applyMarketDrn("http://127.0.0.1:47291/".toHttpUrl(), "uk").host)
        // A host that already starts with the market is not prefixed a second time.
        assertEquals("uk.api.example.com", market.applyMarketDrn("https://uk.api.example.com/".toHttpUrl(), "uk").host)

        OkHttpClient.Builder().addInterceptor(market).addInterceptor(server()).build()
            .newCall(Request.Builder().url("https://api.example.com/x").build()).execute()
        // With no market stored, the host passes unchanged.
        assertEquals("api.example.com", seen.single().url.host)
    }

    @Test
    fun `untraced hosts pass without a span and a failed call still reaches the listener`() {
        val tracing = HttpTracingInterceptor(listOf("api.example.com"), listener)
        OkHttpClient.Builder().addInterceptor(tracing).addInterceptor(server()).build()
            .newCall(Request.Builder().url("https://maps.example.com/x").build()).execute()
        // maps.example.com is not in the traced list, so the listener hears nothing.
        assertTrue(finished.isEmpty())

        val failing = OkHttpClient.Builder().addInterceptor(tracing).addInterceptor(server(fail = true)).build()
        val thrown = runCatching { failing.newCall(Request.Builder().url("https://api.example.com/x").build()).execute() }
        assertTrue(thrown.exceptionOrNull() is IOException)
        // The server's IOException reaches both the caller of execute and the listener's error
        // argument.
        assertTrue(finished.single().third is IOException)
    }
}
