/*
 * Builds a minimal activity on BaseNavigationDrawerActivity, injects its fields by hand, and
 * checks the drawer's header, which menu entries are visible and which screens the entries start.
 * Robolectric constructs the activity first, and the dependencies are injected before create()
 * because onCreate reads the presenter. Collaborators that the drawer should not touch are proxies
 * that throw, so any call off the drawer's path fails the test with that message. The rider and
 * the flags are written to the app's preferences through RiderInfoPrefs and FeatureFlagStore
 * before the screen is built.
 */
package app.debugdrawer

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.button.UiKitDialogFragment
import app.ui.common.BaseActivity_MembersInjector
import app.util.CurrencyAmountFormatter
import app.util.TrimMemoryLogger
import com.google.gson.Gson
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.navigation_drawer.R
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.testing.OpenScreens
import driver.storage.RiderInfoPrefs
import guard.ShieldApplication
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import planner.MainThread

/**
 * The navigation drawer (job: the rider's header and the menu entries that the setup's flags turn
 * on, each opening its screen), through the drawer base activity, its binder and presenter, as a
 * screen that extends the base (as the home screen does) sets them up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class NavigationDrawerTest {

    /**
     * Lays out the drawer in code, since the activity has no layout of its own. The content
     * FrameLayout is added first and the inflated navigation_drawer second, and both ids are
     * handed to createDrawer.
     */
    class DrawerScreen : BaseNavigationDrawerActivity<NavigationDrawerPresenter>() {
        /**
         * The test assigns this before create(). If onCreate ran without it, reading the lateinit
         * property would throw UninitializedPropertyAccessException.
         */
        override lateinit var presenter: NavigationDrawerPresenter

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Generated ids give createDrawer real ids to look the views up by.
            val drawerLayout = DrawerLayout(this).apply { id = View.generateViewId() }
            drawerLayout.addView(FrameLayout(this))
            // The layout is inflated with attach set to false, so the drawer can be added to the
            // DrawerLayout explicitly on the next line.
            val drawer = layoutInflater.inflate(R.layout.navigation_drawer, drawerLayout, false).apply { id = View.generateViewId() }
            drawerLayout.addView(drawer)
            setContentView(drawerLayout)
            // The presenter gets this screen as its view before createDrawer runs.
            presenter.view = this
            createDrawer(drawer.id, drawerLayout.id)
        }

        override fun onButtonClicked(fragmentTag: String?, buttonType: UiKitDialogFragment.DialogButton, dialogInterface: DialogInterface) {}
    }

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a proxy of interface T on which every call throws with this message.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not on the drawer's path") } as T

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theDrawerShowsTheRiderAndOpensTheScreensThatTheFlagsTurnOn() {
        val riderInfo = RiderInfoPrefs(context).apply { rider = Rider(id = 7, name = "Ana", surname = "Lopez") }
        val flags = FeatureFlagStore(context).apply {
            setPlannerEnabled(true)
            setEarningsEnabled(true)
            setReferralEnabled(false)
        }
        // buildActivity constructs the instance without running onCreate, so get() can be filled
        // in first.
        val controller = Robolectric.buildActivity(DrawerScreen::class.java)
        controller.get().apply {
            // As the graph injects them.
            BaseActivity_MembersInjector.injectNavigator(this, AppNavigator(context, riderInfo))
            BaseActivity_MembersInjector.injectFeatureFlag(this, flags)
            BaseActivity_MembersInjector.injectTrimMemoryLogger(this, TrimMemoryLogger())
            ScreenFieldInjector.injectRiderInfoProvider(this, riderInfo)
            ScreenFieldInjector.injectWorkingStatusProvider(this, unused())
            // In this anonymous subclass of the presenter, only the flags, schedulers, rider info,
            // strings and action storage are real; every other argument is a throwing proxy.
            presenter = object : NavigationDrawerPresenter(
                unused(), SimpleErrorBehaviour(unused(), StringsImpl(context)), unused(), flags, unused(), unused(), unused(),
                MainThread.schedulers, riderInfo, StringsImpl(context), RiderActionStorage(unused(), Gson(), CurrencyAmountFormatter()),
            ) {}
        }
        // Runs the lifecycle through postCreate; it is onCreate that builds the drawer.
        val screen = controller.create().start().postCreate(null).get()

        // The header joins the rider's name and surname with a space.
        assertEquals("Ana Lopez", screen.findViewById<TextView>(R.id.text_rider_name).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.menu_planner).visibility)
        // Referral was turned off, so its entry is GONE, while the planner entry is VISIBLE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.menu_referral).visibility)

        // Each click starts one activity. nextStartedActivity takes it from the shadow's queue, so
        // the two checks see the activities in click order.
        screen.findViewById<View>(R.id.menu_planner).performClick()
        assertEquals("com.jalravo.driverapp.planner.view.BookingOverviewActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.menu_earnings).performClick()
        assertEquals("com.jalravo.driverapp.feature.earnings.view.EarningsActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
