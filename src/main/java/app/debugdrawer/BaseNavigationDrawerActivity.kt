/*
 * Hosts the navigation drawer for any activity whose presenter extends NavigationDrawerPresenter.
 * createDrawer builds a NavigationDrawerBinder around the layout's DrawerLayout and then asks the
 * presenter to fill the drawer. After that, the presenter's NavigationDrawerScreen callbacks are
 * forwarded either to the binder or to navigator. createDrawer has to run before any lifecycle
 * callback that reads navigationDrawer; otherwise the lateinit field throws
 * UninitializedPropertyAccessException. onResume starts the presenter's working-status and
 * rider-action subscriptions.
 */
package app.debugdrawer

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import app.featureconfig.FeatureConfigurations
import app.rider.WorkingStatusController
import app.support.SupportProvider
import app.ui.button.UiKitDialogFragment
import app.ui.common.BaseActivity
import app.ui.common.TopInsetToolbar
import app.util.DeviceInfo2
import com.jalravo.driverapp.feature.navigation_drawer.R
import com.jalravo.driverapp.repository.RiderAction
import driver.storage.RiderInfoStore
import javax.inject.Inject

/**
 * The type parameter P lets subclasses expose their concrete presenter while this class calls only
 * the NavigationDrawerPresenter API on it.
 */
abstract class BaseNavigationDrawerActivity<P : NavigationDrawerPresenter> : BaseActivity(),
    NavigationDrawerScreen,
    UiKitDialogFragment.DialogListener {

    @Inject
    lateinit var riderInfo: RiderInfoStore

    @Inject
    lateinit var workingStatusProvider: WorkingStatusController

    @Inject
    lateinit var appFeatureProvider: SupportProvider

    @Inject
    lateinit var supportConfigProvider: DeviceInfo2

    @Inject
    lateinit var featureConfigurations: FeatureConfigurations

    abstract val presenter: P

    /**
     * Assigned only in createDrawer; every override below that touches it depends on that call
     * having happened first.
     */
    private lateinit var navigationDrawer: NavigationDrawerBinder

    protected fun createDrawer(
        drawerId: Int,
        drawerLayoutId: Int,
        toolbarId: Int? = null
    ) {
        val drawerLayout = findViewById<DrawerLayout>(drawerLayoutId)
        // When toolbarId is null, no toolbar lookup is made and the binder receives a null
        // toolbar.
        val toolbar = toolbarId?.let { findViewById<TopInsetToolbar>(it) }
        navigationDrawer = NavigationDrawerBinder(
            activity = this,
            drawerLayout = drawerLayout,
            navigationDrawerPresenter = presenter,
            workingStatusProvider = workingStatusProvider,
            navigator = navigator,
            toolbar = toolbar,
            riderInfo = riderInfo,
            drawerId = drawerId
        )

        // Runs after navigationDrawer is assigned, because the presenter immediately calls screen
        // methods such as showFooter that forward to the binder.
        presenter.bindNavigationDrawer()

        // When isFlag66 returns true, a FeatureFlagDebugView is added as a second drawer.
        if (lazyFeatureFlag.isFlag66()) {
            val featureView = FeatureFlagDebugView(this)
            val width = resources.getDimensionPixelSize(
                R.dimen.drawer_width
            )
            val params = DrawerLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // DrawerLayout treats a child with END gravity as a drawer that slides in from the end
            // edge. It uses the drawer_width dimension and full height.
            params.gravity = Gravity.END
            featureView.layoutParams = params
            findViewById<DrawerLayout>(drawerLayoutId).addView(featureView)
            featureView.bindFlags(lazyFeatureFlag, featureConfigurations, navigator)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        navigationDrawer.onConfigurationChanged(newConfig)
    }

    @Suppress("ReturnCount")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The binder gets the first chance to consume the item; only items it does not handle fall
        // through to the default activity handling.
        if (navigationDrawer.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate and restored state, so the toggle is synced once
        // createDrawer has set up the binder.
        navigationDrawer.syncDrawerToggleState()
    }

    override fun onResume() {
        super.onResume()
        presenter.registerForWorkingStatusUpdates()
        presenter.subscribeToRiderActions()
    }

    override fun onStop() {
        super.onStop()
        // Closing here means the drawer is shown closed whenever the activity becomes visible
        // again.
        navigationDrawer.closeDrawer()
    }

    fun refreshNavigationDrawer() {
        navigationDrawer.openDrawer()
    }

    override fun showAccountSwitcher() {
        navigationDrawer.showMetrics()
    }

    override fun showFooter() {
        navigationDrawer.showReferral()
    }

    override fun showOrderOptions(onCall: Boolean, lastOrder: Boolean, showChat: Boolean, showPhone: Boolean) {
        navigationDrawer.updateCallControls(onCall, lastOrder, showChat, showPhone)
    }

    override fun showProfileSection() {
        navigationDrawer.bindHeaderToProfile()
    }

    override fun showRiderActionStatus(action: RiderAction, numberOfDeliveries: Int) {
        navigationDrawer.bindRiderAction(action, numberOfDeliveries)
    }

    override fun showLoading() {
        navigationDrawer.disableLastOrderCheckbox()
    }

    override fun hideProgress() {
        navigationDrawer.enableLastOrderCheckbox()
    }

    override fun showWorkingStatus() {
        navigationDrawer.showPlanner()
    }

    /**
     * Unlike the drawer callbacks above, these three screen callbacks start navigation through
     * navigator instead of changing the binder.
     */
    override fun registerForUpdates() {
        navigator.openMyDeliveries(this)
    }

    override fun unregisterForUpdates() {
        navigator.openEarnings(this)
    }

    override fun unregisterFromEvents() {
        navigator.openReferral(this)
    }

    override fun refreshMenu() {
        navigationDrawer.bindHeaderToOrders()
    }

    override fun showSidebarSubtitle(copy: String) {
        // Used for substitute accounts; showSupportOptions clears this text on the normal path.
        navigationDrawer.setSubstituteDescription(copy)
    }

    override fun showSupportOptions() {
        navigationDrawer.clearSubstituteDescription()
    }

    override fun showNotifications() {
        navigationDrawer.showEarnings()
    }

    override fun showRiderOptions() {
        navigationDrawer.showMyDeliveries()
    }
}
