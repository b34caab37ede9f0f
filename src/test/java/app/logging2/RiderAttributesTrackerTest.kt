/*
 * Sends one HTTP call through HttpTracingInterceptor and checks the tags that
 * RiderAttributesTracker puts on the finished span. tracedCall builds the rider prefs, a
 * StartupConfigRepository and the tracker, and wires the tracker in as the interceptor's
 * CallListener. An in-chain interceptor answers the request with a fixed 204. The span comes from
 * a MockTracer registered globally once and reset before each call, so exactly one finished span
 * belongs to that call. The tests vary only the Rider and read its id, market and other attributes
 * back from the tags.
 */
package app.logging2

import android.app.Application
import app.rider.RiderActionRepository
import app.setup.StartupConfigRepository
import app.telemetry.http.CallListener
import app.telemetry.http.HttpTracingInterceptor
import app.util.DateTimeHelper
import cantreach.config.CantReachConfig
import com.datadog.android.log.Logger
import com.google.gson.Gson
import com.jalravo.driverapp.DeviceInfo2
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.Rider
import app.config2.CurrencyFormatterMapper
import app.config2.EvtaNiaConfigMapper
import app.config2.SetupMapper
import app.chat.presets.ChatConfigurationMapper
import app.profile.ApiMapper
import com.jalravo.driverapp.feature.zonepicker.ZoneMapper
import driver.storage.RiderInfoPrefs
import driver.storage.RoutePreferences
import io.opentracing.Span
import io.opentracing.mock.MockSpan
import io.opentracing.mock.MockTracer
import io.opentracing.util.GlobalTracer
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.util.CurrencyAmountFormatter
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * Traced calls of the rider client carry the rider's attributes: the tracker is the client's
 * span listener, as the network module joins them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiderAttributesTrackerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A proxy for dependencies off this path: getLastLocation returns null, and any other call
     * fails the test, naming the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == "getLastLocation") null else error("not on this path: ${method.name}")
        } as T

    private fun tracedCall(rider: Rider): Map<String, Any> {
        // Both the setup repository and the tracker are given these prefs, which hold the given
        // rider.
        val riderInfo = RiderInfoPrefs(context).apply { this.rider = rider }
        val setup = StartupConfigRepository(
            unused(), unused(), riderInfo, FeatureFlagStore(context),
            SetupMapper(ZoneMapper(DateTimeHelper()), ApiMapper(), EvtaNiaConfigMapper(), ChatConfigurationMapper(), CurrencyFormatterMapper()),
            RoutePreferences(context), unused(), unused(), CantReachConfig(context),
        )
        val tracker = RiderAttributesTracker(
            Logger.Builder().build(), riderInfo, RiderActionStorage(unused(), Gson(), CurrencyAmountFormatter()), DeviceInfo2(context),
            Provider<RiderActionRepository> { unused() }, unused(), setup, unused(), unused(), DateTimeHelper(),
        )
        val listener = object : CallListener {
            // Forwards each finished request's span to the tracker.
            override fun onRequestFinished(request: Request, span: Span, response: Response?, error: Throwable?) = tracker.onSpan(span)
        }
        // Answers with a 204 and an empty body, so no network is used and the status code tag
        // reads 204.
        val server = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("No Content")
                .body("".toResponseBody()).build()
        }
        // finishedSpans accumulates across calls, so the reset limits single() to this call's
        // span.
        tracer.reset()
        // The host list names api.example.com, which is the host of the request below.
        OkHttpClient.Builder().addInterceptor(HttpTracingInterceptor(listOf("api.example.com"), listener)).addInterceptor(server).build()
            .newCall(Request.Builder().url("https://api.example.com/api/riders").build()).execute()
        // single() fails if the call produced no span or more than one.
        return tracer.finishedSpans().single().tags()
    }

    private companion object {
        /** The tracer that the interceptor finds registered; one for the whole process. */
        val tracer = MockTracer().also { GlobalTracer.registerIfAbsent(it) }
    }

    @Test
    fun tracedCallsCarryTheRiderAndSession() {
        // drnId is set, so both rider.id and usr.id use it rather than the number 42.
        val tags = tracedCall(Rider(id = 42, drnId = "5e7c9a10", drnMarket = "stand-in"))
        assertEquals("5e7c9a10", tags["rider.id"])
        assertEquals("5e7c9a10", tags["usr.id"])
        assertEquals("stand-in", tags["rider.market"])
        assertEquals("offline", tags["rider.status"])
        assertEquals(204, tags["http.status_code"])
        // The session tag only needs to hold some non-empty value.
        assertTrue((tags["app.session"] as String).isNotEmpty())
    }

    @Test
    fun riderIdFallsBackToTheNumberAndZeroIsLeftOff() {
        // Without a drnId, the numeric id is used as text.
        assertEquals("42", tracedCall(Rider(id = 42))["rider.id"])
        // With id 0 and no drnId, no rider.id tag is set at all.
        assertFalse("rider.id" in tracedCall(Rider(id = 0)))
    }
}
