/*
 * Checks the shared web view fragment end to end, and checks the start-up payload on its own. The
 * first test adds the fragment to a bare FragmentActivity and hands it WebViewData and a listener
 * through initWith. It then plays the page's part by calling the androidParent JavaScript
 * interface through reflection, and reads what the shadow web view evaluated. The second test
 * builds the payload directly with InitialDataCommandProvider and PostMessageJavascriptConverter
 * and checks its JSON text.
 */
package com.jalravo.common.webview

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.common.webview.ui.CommonWebViewInflationErrorListener
import com.jalravo.common.webview.ui.CommonWebViewListener
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.testing.OpenScreens
import guard.ShieldApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The care web view: the page is loaded and gets the rider's start-up data when it asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class CareWebViewTest {

    /**
     * Builds fixed start-up data: user id 42, market gb and a local host. Only orderId varies, and
     * it is null by default, so the payload can be compared with and without an order.
     */
    private fun info(orderId: String? = null) = WebViewInitialDataProviderInfo(
        deviceLocale = "en-GB", isRightToLeft = false, host = "http://127.0.0.1:8080", isPlusDiamond = false,
        darkMode = false, headers = mapOf("Authorization" to "Bearer token-1"), userId = "42", orderId = orderId,
        drnMarket = "gb", sessionToken = "token-1", parentInfo = ParentInfo.rider("1.0", "35"), drnId = "uuid-42",
        orderDrnId = null, useDrns = null,
    )

    @After
    fun end() = OpenScreens.end()

    @Test
    fun thePageLoadsAndGetsTheRidersStartUpDataOnRequest() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CommonWebViewFragment()
        // The listener stores any inflation error. That error is rethrown after commitNow, so a
        // failed web view inflation fails the test with its own exception rather than a later null
        // view.
        var inflationError: Exception? = null
        val inflationListener = object : CommonWebViewInflationErrorListener { override fun onInflationError(e: Exception) { inflationError = e } }
        fragment.setInflationErrorListener(inflationListener)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow runs the transaction synchronously, so the fragment's view exists before
        // initWith is called.
        inflationError?.let { throw it }
        val commands = mutableListOf<HostCommand>()
        fragment.initWith(
            WebViewData(info(), { "http://127.0.0.1:8080/support" }, { mapOf("useCase" to "chat") }, UiConfig(0, "t", "s", "r")),
            object : CommonWebViewListener { override fun handleCommand(command: HostCommand) { commands += command } },
        )
        // Idles the main looper, so anything initWith queued has run before the web view and its
        // loaded URL are read.
        ShadowLooper.idleMainLooper()
        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("http://127.0.0.1:8080/support", shadowOf(webView).lastLoadedUrl)

        // The interface object is the one registered as androidParent. Its postMessage method is
        // called by reflection with the page's requestInitialData message as a JSON string.
        val bridge = shadowOf(webView).getJavascriptInterface("androidParent")
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"trigger":"requestInitialData"}""")
        ShadowLooper.idleMainLooper()
        // The reply is a window.postMessage call whose JSON carries the user id, the extra data
        // from the lambda and the trigger "init".
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script.startsWith("window.postMessage("))
        assertTrue(script, script.contains("\"id\":\"42\"") && script.contains("\"useCase\":\"chat\"") && script.contains("\"trigger\":\"init\""))

        // A close message from the page reaches the listener as HostCommand.CloseScreen.
        bridge.javaClass.getMethod("postMessage", String::class.java).invoke(bridge, """{"trigger":"close"}""")
        ShadowLooper.idleMainLooper()
        assertEquals(HostCommand.CloseScreen, commands.last())
    }

    @Test
    fun theStartUpPayloadHoldsTheOrderOnlyWhenThereIsOneAndExtraDataWins() {
        val provider = InitialDataCommandProvider(InitialDataThemeProvider())
        // Builds the command from the info and the extra map, then converts it into the script
        // text that the assertions search.
        fun payload(info: WebViewInitialDataProviderInfo, extra: Map<String, Any>) =
            PostMessageJavascriptConverter().convert(provider.getInitialDataCommand(info, { extra }))

        val withoutOrder = payload(info(), emptyMap())
        // Without an orderId the payload has no "order" key at all, not an order with a null id.
        assertFalse(withoutOrder, withoutOrder.contains("\"order\""))
        assertTrue(withoutOrder, withoutOrder.contains("\"drnMarket\":\"gb\"") && withoutOrder.contains("\"host\":\"http://127.0.0.1:8080\""))

        val withOrder = payload(info(orderId = "7"), mapOf("theme" to "custom"))
        assertTrue(withOrder, withOrder.contains("\"order\":{\"id\":\"7\""))
        // The payload holds the extra map's theme value, "custom".
        assertTrue(withOrder, withOrder.contains("\"theme\":\"custom\""))
    }
}
