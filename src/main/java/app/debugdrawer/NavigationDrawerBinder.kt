/*
 * Wires a navigation drawer's header, menu items and a card holding a last-order checkbox to
 * navigator and presenter calls. Construction fills the rider name and id, creates the drawer
 * toggle and registers it as a drawer listener, then attaches the menu click listeners. The view
 * properties are looked up lazily, on first use. The showCallControls flag, set by
 * updateCallControls, decides whether hideLastOrderSection may also hide the card, so the card's
 * visibility depends on the order in which updateCallControls and bindRiderAction are called. The
 * show* methods only reveal menu items and nothing here hides them again.
 */
package app.debugdrawer

import android.content.res.Configuration
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.rider.WorkingStatusController
import app.util.getLocalizedString
import app.util.lazyNone
import app.util.setStartDrawableWithTintAndSize
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.feature.navigation_drawer.R
import com.jalravo.driverapp.repository.RiderAction
import driver.storage.RiderInfoStore

class NavigationDrawerBinder(
    private val activity: AppCompatActivity,
    private val drawerLayout: DrawerLayout,
    val navigationDrawerPresenter: NavigationDrawerPresenter,
    private val workingStatusProvider: WorkingStatusController,
    private val navigator: AppNavigator,
    toolbar: Toolbar?,
    riderInfo: RiderInfoStore,
    @IdRes drawerId: Int
) {

    /**
     * Written only by updateCallControls and read by hideLastOrderSection, so hiding the
     * last-order section leaves the card visible while call controls are showing.
     */
    private var showCallControls = false

    /**
     * Every other lookup searches under this drawer view except cardView, which is searched across
     * the whole drawerLayout.
     */
    private val rootView by lazyNone { drawerLayout.findViewById<View>(drawerId) }
    private val cardView by lazyNone { drawerLayout.findViewById<View>(R.id.cardView) }
    private val lastOrderText: TextView by lazyNone { rootView.findViewById<TextView>(R.id.text_last_order) }
    private val checkBoxLastOrderGroup: Group by lazyNone { rootView.findViewById<Group>(R.id.last_order_group) }
    private val checkBoxLastOrder: CheckBox by lazyNone { rootView.findViewById<CheckBox>(R.id.checkbox_last_order) }
    private val earningsView: TextView by lazyNone { rootView.findViewById<TextView>(R.id.menu_earnings) }
    private val metricsView: TextView by lazyNone { rootView.findViewById<TextView>(R.id.menu_metrics) }
    private val myDeliveriesView: TextView by lazyNone { rootView.findViewById<TextView>(R.id.menu_my_deliveries) }
    private val plannerView: TextView by lazyNone { rootView.findViewById<TextView>(R.id.menu_planner) }
    private val referralView: TextView by lazyNone { rootView.findViewById<TextView>(R.id.menu_referral) }
    private val profileArrowIcon: View by lazyNone { rootView.findViewById<View>(R.id.profile_arrow_icon) }
    private val drawerToggle: NavigationDrawerToggle

    init {

        rootView.findViewById<TextView>(R.id.text_rider_name).text = rootView.context.getString(R.string.first_and_last_name, riderInfo.currentRider.name, riderInfo.currentRider.surname)
        rootView.findViewById<TextView>(R.id.text_rider_id).text = rootView.context.getLocalizedString(R.string.rider_id, riderInfo.currentRider.id)

        // The toggle receives this binder so it can reach navigationDrawerPresenter when the
        // drawer opens; the toolbar may be null.
        drawerToggle = NavigationDrawerToggle(toolbar, this, activity, drawerLayout, R.string.open_drawer, R.string.close_drawer)
        // A click on the toolbar's navigation button is routed to the activity's back handling.
        drawerToggle.setToolbarNavigationClickListener {
            activity.onBackPressed()
        }

        // Without this registration the toggle gets no open or close callbacks, so neither its
        // indicator sync nor its screen-view report would run.
        drawerLayout.addDrawerListener(drawerToggle)

        rootView.findViewById<View>(R.id.menu_app_settings).setOnClickListener {
            navigator.openSettings(activity)
        }

        rootView.findViewById<View>(R.id.menu_metrics).setOnClickListener {
            navigator.openMetrics(activity)
        }

        rootView.findViewById<TextView>(R.id.menu_planner).apply {
            setStartDrawableWithTintAndSize(
                R.drawable.uikit_ic_calendar,
                R.attr.iconColorAction
            )
            setOnClickListener { navigator.openPlanner(activity) }
        }

        rootView.findViewById<TextView>(R.id.menu_my_deliveries).apply {
            setStartDrawableWithTintAndSize(drawable = R.drawable.uikit_ic_bag_shopping, color = R.attr.iconColorAction)
            setOnClickListener { navigationDrawerPresenter.register() }
        }

        rootView.findViewById<TextView>(R.id.menu_referral).apply {
            setStartDrawableWithTintAndSize(drawable = R.drawable.uikit_ic_bag_jalravo, color = R.attr.iconColorAction)
            setOnClickListener { navigationDrawerPresenter.unregisterEvents() }
        }

        rootView.findViewById<TextView>(R.id.menu_earnings).apply {
            setStartDrawableWithTintAndSize(drawable = R.drawable.uikit_ic_receipt, color = R.attr.iconColorAction)
            setOnClickListener { navigationDrawerPresenter.unregister() }
        }

    }

    private fun bindNumberOfOrders(numberOfOrders: Int) {
        // Counts of 0 and 1 both become 1, so the plural lookup always gets a quantity of at least
        // 1: 0 gives 1 and 3 stays 3.
        val quantity = if (numberOfOrders <= 1) 1 else numberOfOrders

        lastOrderText.text = drawerLayout.context.resources.getQuantityText(R.plurals.make_last_orders_checkbox, quantity)

        // A missing working status is treated as "not last order", so the checkbox is left
        // unchecked.
        val workingStatus = workingStatusProvider.get()

        if (workingStatus != null && workingStatus.isLastOrder) {
            bindLastOrderCheckbox(true)
        } else {
            bindLastOrderCheckbox(false)
        }
    }

    private fun hideLastOrderSection() {
        checkBoxLastOrderGroup.visibility = View.GONE
        // The card stays visible while updateCallControls has call controls showing.
        if (showCallControls == false) {
            cardView.visibility = View.GONE
        }
    }

    private fun bindLastOrderCheckbox(lastOrder: Boolean) {
        // The listener is detached before isChecked is set so this programmatic change does not
        // call setWorkingStatus or close the drawer. It is reattached afterwards.
        checkBoxLastOrder.setOnCheckedChangeListener(null)
        checkBoxLastOrder.isChecked = lastOrder
        checkBoxLastOrder.setOnCheckedChangeListener { _, isChecked ->
            navigationDrawerPresenter.setWorkingStatus(isChecked)
            closeDrawer()
        }
        // Tapping the label flips the checkbox, which fires the listener above just like a direct
        // tap.
        lastOrderText.setOnClickListener { checkBoxLastOrder.isChecked = !checkBoxLastOrder.isChecked }
    }

    /**
     * Each call replaces the header's click listener; the arrow and the clickable state are never
     * reset here.
     */
    private fun bindNavigationHeader(navigation: () -> Unit) {
        profileArrowIcon.visibility = View.VISIBLE
        val header = rootView.findViewById<ViewGroup>(R.id.navigation_header)
        header.setOnClickListener {
            navigation.invoke()
            closeDrawer()
        }

        header.isClickable = true
        header.isFocusable = true
    }

    /**
     * The card is always shown, and the checkbox group only when requested. The order count and
     * checked state are rebound on every call.
     */
    private fun showLastOrderSection(showLastOrderCheckbox: Boolean = true, numberOfDeliveries: Int) {
        cardView.visibility = View.VISIBLE
        checkBoxLastOrderGroup.visibility = if (showLastOrderCheckbox) View.VISIBLE else View.GONE
        bindNumberOfOrders(numberOfDeliveries)
    }

    fun syncDrawerToggleState() = drawerToggle.syncState()

    fun updateCallControls(
        onCall: Boolean,
        lastOrder: Boolean,
        showChat: Boolean,
        showPhone: Boolean
    ) {
        // When on a call with neither chat nor phone, the flag is cleared but the card's current
        // visibility is left unchanged.
        if (onCall) {
            if (showChat || showPhone) {
                showCallControls = true
                cardView.visibility = View.VISIBLE
            } else {
                showCallControls = false
            }
        } else {
            showCallControls = false
            cardView.visibility = View.GONE
        }
        // The checkbox's checked state is rebound from lastOrder in every branch, again without
        // triggering setWorkingStatus.
        bindLastOrderCheckbox(lastOrder)
    }

    fun bindRiderAction(action: RiderAction, numberOfDeliveries: Int) {
        // NewOrder shows the card without the checkbox group. The listed delivery steps show both.
        // Any other action hides the group, and also hides the card unless call controls are
        // showing.
        when (action) {
            is RiderAction.NewOrder -> {
                showLastOrderSection(showLastOrderCheckbox = false, numberOfDeliveries = numberOfDeliveries)
            }

            is RiderAction.GoToRestaurant,
            is RiderAction.ConfirmAtRestaurant,
            is RiderAction.PickupOrder,
            is RiderAction.GoToCustomer,
            is RiderAction.ConfirmAtCustomer,
            is RiderAction.SingleDeliver -> {
                showLastOrderSection(numberOfDeliveries = numberOfDeliveries)
            }

            else -> hideLastOrderSection()
        }
    }

    /**
     * Closes the specific drawer view found by drawerId, whereas openDrawer opens whichever drawer
     * sits at the START edge.
     */
    fun closeDrawer() = drawerLayout.closeDrawer(rootView)

    /**
     * Clears the text as well as hiding the view, so a later setSubstituteDescription starts from
     * an empty view.
     */
    fun clearSubstituteDescription() {
        rootView.findViewById<TextView>(R.id.text_substitute_description).run {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * Makes the header open the rider's profile.
     */
    fun bindHeaderToProfile() = bindNavigationHeader {
        navigator.openProfile(activity)
    }

    /**
     * Makes the header open the substitute profile screen.
     */
    fun bindHeaderToOrders() = bindNavigationHeader {
        navigator.openSubstituteProfile(activity)
    }

    /**
     * Only isEnabled changes; the checked state and its listener stay as they are.
     */
    fun enableLastOrderCheckbox() {
        checkBoxLastOrder.isEnabled = true
    }

    /**
     * Forwarded so the toggle's indicator follows configuration changes.
     */
    fun onConfigurationChanged(newConfig: Configuration) {
        drawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * Returns true only when the toggle handled the item, so callers can fall through to their own
     * menu handling.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean =
        drawerToggle.onOptionsItemSelected(item)

    fun openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START)
    }

    fun setSubstituteDescription(parentAccountInformation: String) {
        rootView.findViewById<TextView>(R.id.text_substitute_description).run {
            text = parentAccountInformation
            visibility = View.VISIBLE
        }
    }

    fun showEarnings() {
        earningsView.visibility = View.VISIBLE
    }

    fun disableLastOrderCheckbox() {
        checkBoxLastOrder.isEnabled = false
    }

    fun showMetrics() {
        metricsView.visibility = View.VISIBLE
    }

    fun showMyDeliveries() {
        myDeliveriesView.visibility = View.VISIBLE
    }

    fun showPlanner() {
        plannerView.visibility = View.VISIBLE
    }

    fun showReferral() {
        referralView.visibility = View.VISIBLE
    }
}
