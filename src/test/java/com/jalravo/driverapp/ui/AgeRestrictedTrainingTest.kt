/*
 * Opens the training page from a bare Activity through the navigator and checks that the started
 * intent names the training activity. It then builds that activity from the intent and runs the
 * main looper until the web-view fragment's WebView has loaded a URL. Finally it sends the close
 * command and checks that the splash starts again. OpenScreens.end after each test closes every
 * activity built here, so none stays open into the next test's sandbox.
 */
package com.jalravo.driverapp.ui

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.testing.OpenScreens
import home.StandInRider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Age-restricted-products training: the splash opens the training page, closing it runs the splash again. */
@RunWith(RobolectricTestRunner::class)
class AgeRestrictedTrainingTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The loaded URL is compared with this string exactly, so the page must receive the URL as
     * given.
     */
    private val pageUrl = "http://127.0.0.1/web/age_restricted_training"
    private val navigator = AppNavigator(context, StandInRider.riderInfo(context))

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theSplashOpensTheTrainingPageAndClosingItRunsTheSplashAgain() {
        val splash = Robolectric.buildActivity(Activity::class.java).setup().get()
        navigator.openAgeRestrictedTraining(splash, pageUrl, "http://127.0.0.1")
        // Robolectric hands this intent over once and removes it from the queue of started
        // activities.
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(AgeRestrictedProductsTrainingWebViewActivity::class.java.name, opened.component!!.className)

        // The app's graph injects the training screen and its view model, with the rider's web-view data from the graph.
        val activity = Robolectric.buildActivity(AgeRestrictedProductsTrainingWebViewActivity::class.java, opened).setup().visible().get()

        var loaded: String? = null
        // Runs up to 100 rounds of 50 ms on the main looper, so the page has at most 5 seconds of
        // looper time to load. Once a URL is seen, the remaining rounds return at once.
        repeat(100) {
            if (loaded != null) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CommonWebViewFragment>().firstOrNull()
            // The fragment, its view or the WebView may not exist yet. Any null in this chain
            // leaves loaded null, and the polling goes on.
            loaded = fragment?.view?.findViewById<WebView>(com.jalravo.common.webview.R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals(pageUrl, loaded)

        // Closing must both start the splash again and finish this activity, as the next two
        // assertions check.
        activity.handleCommand(HostCommand.CloseScreen)
        assertEquals("com.jalravo.driverapp.feature.launch.ui.SplashActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
