package com.jalravo.driverapp.feature.right_to_work

import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.testing.OpenScreens
import org.junit.After
import standin.StandInServer
import android.Manifest
import android.app.Activity
import android.webkit.WebChromeClient
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import app.permission.PermissionRequester
import app.util.PermissionChecker
import auth2.AuthRepository
import com.jalravo.common.webview.WebViewInitialDataProviderInfo
import com.jalravo.common.webview.model.ParentInfo
import com.jalravo.common.webview.ui.CommonWebViewFragment
import com.jalravo.common.webview.ui.HostCommand
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkActivity
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkTags
import com.jalravo.driverapp.feature.right_to_work.ui.RightToWorkViewModel
import com.jalravo.driverapp.model.StringsImpl
import home.StandInRider
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import webview.init.CommonWebViewDataProvider

/** Right to work: the onboarding page in the web view, with the camera for its photos. */
@RunWith(RobolectricTestRunner::class)
class RightToWorkTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same URL goes into the intent extra and into the saved state under
     * "RIGHT_TO_WORK_ACTIVITY_URI", so the loaded URL can be compared with it.
     */
    private val url = "http://127.0.0.1/web/right_to_work"

    /**
     * Builds the view model outside the graph. It uses a saved state that holds the page URL, a
     * fixed provider of rider data, an AuthRepository double, and a fresh PermissionRequester
     * unless the caller passes one.
     */
    private fun viewModel(permissions: PermissionRequester = PermissionRequester()) = RightToWorkViewModel(
        StringsImpl(context),
        SavedStateHandle(mapOf("RIGHT_TO_WORK_ACTIVITY_URI" to url)),
        object : CommonWebViewDataProvider {
            // The same rider data comes back for every host, and the host given is passed through
            // as the last argument.
            override fun provide(host: String?) = WebViewInitialDataProviderInfo.rider(
                "en-GB", emptyMap(), "40021", "gb", "token-1", ParentInfo.rider("brand", "maker"), "uuid-1", false, host,
            )
        },
        StandInRider.double(AuthRepository::class.java),
        permissions,
        PermissionChecker(context),
    )

    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    @Test
    fun theRightToWorkScreenLoadsTheOnboardingPageInItsWebView() {
        // Injected through RiderApp's graph, for the signed-in rider.
        StandInServer.start()
        // The first test depends on Robolectric's application being RiderApp, so the activity is
        // injected through the real graph.
        assertTrue(context is RiderApp)
        StandInRider.signIn(context)
        val activity = Robolectric.buildActivity(RightToWorkActivity::class.java,
            android.content.Intent(context, RightToWorkActivity::class.java).putExtra("RIGHT_TO_WORK_ACTIVITY_URI", url)).setup().visible().get()

        // The page loads once the web view fragment is in the screen's layout.
        var loaded: String? = null
        // Each round advances the main looper by 50 ms and looks up the fragment again, because
        // the fragment only appears once the layout is in place. return@repeat ends only the
        // current round, so all 100 rounds run and loaded keeps the value found in the last one.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CommonWebViewFragment>().firstOrNull()
            loaded = fragment?.view?.findViewById<WebView>(com.jalravo.common.webview.R.id.web_view)?.let { shadowOf(it).lastLoadedUrl }
            if (loaded != null) return@repeat
        }
        assertEquals(url, loaded)
    }

    @Test
    fun everyPickerResultAnswersThePagesFileRequestEvenWhenTheRiderCancelsTwice() {
        StandInServer.start()
        StandInRider.signIn(context)
        val activity = Robolectric.buildActivity(RightToWorkActivity::class.java,
            android.content.Intent(context, RightToWorkActivity::class.java).putExtra("RIGHT_TO_WORK_ACTIVITY_URI", url)).setup().visible().get()
        // The fragment is looked up again on each call, because a web view found before the
        // fragment is attached would be null.
        fun webView() = activity.supportFragmentManager.fragments.filterIsInstance<CommonWebViewFragment>().firstOrNull()
            ?.view?.findViewById<WebView>(com.jalravo.common.webview.R.id.web_view)
        // The looper is advanced only while the web view is missing, so the rounds become no-ops
        // once it exists.
        repeat(100) { if (webView() == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        // The chooser parameters ask for one image in open mode, without capture. They return null
        // for the title, file name hint and intent.
        val photo = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent(): android.content.Intent? = null
        }
        val answers = mutableListOf<List<android.net.Uri>?>()
        val picked = android.net.Uri.parse("content://media/photo/1")

        // The page asks for a photo three times; the rider cancels the picker twice, then picks one.
        for (result in listOf(null, null, android.content.Intent().putExtra("uri", picked))) {
            val web = webView()!!
            // onShowFileChooser must return true, which tells the web view that the chooser was
            // handled. The callback turns the URI array into a list, or records null.
            assertTrue(shadowOf(web).webChromeClient.onShowFileChooser(web, { answers += it?.toList() }, photo))
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            // This takes the intent that the screen launched for a result, so the answer goes back
            // to that same request.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        }
        assertEquals(listOf(null, null, listOf(picked)), answers)
    }

    @Test
    fun thePageGetsTheCameraOnlyWhenTheRiderAllowedItAndItsCommandsNavigate() {
        val recorded = mutableListOf<String>()
        // Each call makes a new request for video capture from the page's own origin. It logs
        // "grant" with the granted resources, or "deny".
        fun request() = object : PermissionRequest() {
            override fun getOrigin() = android.net.Uri.parse(url)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>?) { recorded += "grant ${resources!!.toList()}" }
            override fun deny() { recorded += "deny" }
        }
        val viewModel = viewModel()
        // With no CAMERA permission the first request is denied. After the shadow grants CAMERA,
        // the same request is granted for exactly the video capture resource.
        viewModel.onPermissionRequest(request())
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        viewModel.onPermissionRequest(request())
        assertEquals(listOf("deny", "grant [${PermissionRequest.RESOURCE_VIDEO_CAPTURE}]"), recorded)

        viewModel.handleCommand(HostCommand.OpenImagePicker)
        // runBlocking waits for the first navigation action, which comes from the command handled
        // just before it.
        assertEquals(RightToWorkTags.imagePickerTag, runBlocking { viewModel.navigationActions.first() }.destination)
    }
}
