package com.jalravo.driverapp.feature.mydeliveries

import androidx.lifecycle.LifecycleObserver
import app.analytics.AppEvents
import app.featureconfig.PreferencesFeatureConfigurations
import app.rider.GlobalInfoStore
import com.google.gson.Gson
import com.jalravo.driverapp.model.MyDeliveriesConfiguration
import com.jalravo.driverapp.model.MyDeliveriesItem
import com.jalravo.driverapp.testing.OpenScreens
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.webkit.WebView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.jalravo.driverapp.RiderApp
import org.junit.After
import standin.StandInServer

/** My deliveries: the configured pages, switching between them, and how page errors show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class MyDeliveriesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each view call is logged to calls as a short string, in the order it arrives, so a test can
     * assert the whole sequence at once. updateMenu keeps its items in menu instead, and
     * addLifecycleObserver does nothing.
     */
    private class Screen : MyDeliveriesScreen {
        val calls = mutableListOf<String>()
        var menu = listOf<MyDeliveriesItem>()
        override fun addLifecycleObserver(observer: LifecycleObserver) = Unit
        override fun showError() { calls += "error" }
        override fun configureWebView() { calls += "configure" }
        override fun updateMenu(items: Array<MyDeliveriesItem>) { menu = items.toList() }
        override fun showWebView() { calls += "page" }
        override fun showLocalError() { calls += "local error" }
        override fun setTitle(title: String) { calls += "title $title" }
        override fun reloadPage() { calls += "reload" }
        override fun showLoading() { calls += "loading" }
        override fun loadUrl(url: String) { calls += "load $url" }
        // The resource id is resolved through the application, so the log holds the label, for
        // example "menu Day" and not a number.
        override fun setMenuTitle(titleRes: Int) { calls += "menu ${context().getString(titleRes)}" }
        fun context() = RuntimeEnvironment.getApplication()
    }

    @Test
    fun theRiderSwitchesToTheWeekAndPageErrorsKeepTheErrorShown() {
        // Only this write sets the pages; the presenter below reads them through a separate
        // instance, so the test depends on both using the same stored preferences.
        PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
            .setMyDeliveriesConfiguration(MyDeliveriesConfiguration("https://deliveries.invalid/day", "https://deliveries.invalid/week", ""))
        val tracked = mutableListOf<Any?>()
        // The AppEvents double adds the first argument of every call to tracked and returns null,
        // so each analytics call made by the presenter is counted.
        val presenter = MyDeliveriesPresenter(
            PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()), GlobalInfoStore(context),
            StandInRider.double(AppEvents::class.java) { _, args -> tracked += args[0]; null },
        )
        val screen = Screen()
        presenter.view = screen

        // Together these calls produce the expected log: the web view is configured, the menu
        // title is set to Day, and the day URL loads after the loading state.
        presenter.loadMenuItems()
        presenter.refreshMenu()
        presenter.loadSelectedPage()
        assertEquals(listOf(MyDeliveriesItem.Type.DAY, MyDeliveriesItem.Type.WEEK), screen.menu.map { it.type })
        assertEquals(listOf("configure", "menu Day", "loading", "load https://deliveries.invalid/day"), screen.calls)

        screen.calls.clear()
        presenter.selectType(MyDeliveriesItem.Type.WEEK)
        // Switching to WEEK logs its title, the loading state and the week URL. The following
        // MONTH leaves no entry in calls and no tracked event, so tracked holds only "WEEK".
        presenter.selectType(MyDeliveriesItem.Type.MONTH)
        assertEquals(listOf("menu Week", "loading", "load https://deliveries.invalid/week"), screen.calls)
        assertEquals(listOf<Any?>("WEEK"), tracked)

        // A lost connection is a local error; the page's title that follows does not hide it.
        screen.calls.clear()
        // After -2 the log shows "local error". The title logs nothing, and 500 then adds a plain
        // "error".
        presenter.onPageError(-2)
        presenter.onPageTitle("Week")
        presenter.onPageError(500)
        assertEquals(listOf("local error", "error"), screen.calls)
        // Reloading the selected page and then receiving its title puts "page" and then "title
        // Week" at the end of the log.
        presenter.loadSelectedPage()
        presenter.onPageTitle("Week")
        assertEquals(listOf("page", "title Week"), screen.calls.takeLast(2))

        // The origin matches even with an upper-case scheme and host and a different path. The
        // same host with port 8443 does not match.
        assertTrue(presenter.isConfiguredOrigin("HTTPS://Deliveries.invalid/other"))
        assertFalse(presenter.isConfiguredOrigin("https://deliveries.invalid:8443/day"))
    }

    /**
     * Through RiderApp's graph, for a rider whose setup turns earnings off and gives the fee section's pages: the
     * screen loads the day's page with the rider's credentials.
     */
    @Test
    @Config(application = RiderApp::class)
    fun theScreenLoadsTheSelectedPageWithTheRidersCredentials() {
        // The setup data is patched before the server starts, so the rider's home is loaded with
        // earnings turned off.
        StandInServer.patchData("setup", """{"earnings": {"success": true, "data": {"enabled": false}}}""")
        StandInServer.start()
        StandInRider.startHome(context)

        val activity = Robolectric.buildActivity(MyDeliveriesActivity::class.java).setup().visible().get()

        // The WebView shadow records the last URL and extra headers passed to loadUrl, so the test
        // never makes a real request.
        val web = shadowOf(activity.findViewById<WebView>(R.id.web_view))
        assertEquals(StandInServer.baseUrl() + "web/deliveries/day", web.lastLoadedUrl)
        val headers = web.lastAdditionalHttpHeaders
        // The token after "Bearer " must be at least eight word characters or hyphens. The full
        // header map is the failure message, so a miss shows what was sent.
        assertTrue(headers.toString(), headers["Authorization"]!!.matches(Regex("Bearer [\\w-]{8,}")))
        assertEquals(GlobalInfoStore(context).installationId, headers["X-Installation-ID"])
    }

    /**
     * The finally block makes sure the server stops even when ending the open screens throws.
     */
    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }
}
