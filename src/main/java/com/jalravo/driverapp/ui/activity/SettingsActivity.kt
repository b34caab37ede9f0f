/*
 * Renders a settings screen whose content is decided by the presenter, while the activity only
 * draws views and forwards clicks. onCreate attaches the presenter, sets up the toolbar and asks
 * the presenter for the version, the map setting and view tracking. It then wires the click
 * listeners and finally refreshes the theme option. onStart refreshes the route text style each
 * time the screen becomes visible. Route type and night mode choices come from popup menus whose
 * item ids go straight to the presenter. Logout goes through a confirm dialog, and loading is
 * shown with a dialog fragment kept in loadingDialog.
 */
package com.jalravo.driverapp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.Group
import androidx.core.view.GravityCompat
import androidx.core.widget.TextViewCompat
import com.jalravo.driverapp.R
import com.jalravo.driverapp.util.alert
import com.jalravo.driverapp.util.goToLogin
import com.jalravo.driverapp.presenter.SettingsPresenter
import com.jalravo.driverapp.ui.dialog.LoadingDialogFragment
import com.jalravo.driverapp.ui.screen.SettingsScreen
import app.ui.common.BaseActivity
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

class SettingsActivity : BaseActivity(), SettingsScreen, PopupMenu.OnMenuItemClickListener {

    companion object Launcher {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }

    @Inject lateinit var presenter: SettingsPresenter
    /**
     * Holds the dialog from the latest showLoading call. Each call replaces the reference, so
     * dismissLoading can reach only the most recent dialog.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    /**
     * This popup uses the activity itself as its listener, so a selection arrives in
     * onMenuItemClick. The night mode popup below uses its own lambda instead.
     */
    private fun showRouteTypeMenu() {
        PopupMenu(this, findViewById(R.id.map_route_type_selector), GravityCompat.START).apply {
            setOnMenuItemClickListener(this@SettingsActivity)
            c(R.menu.map_route_type_options)
        }.f()
    }

    private fun showNightModeMenu() {
        PopupMenu(this, findViewById(R.id.night_mode_selector), GravityCompat.START).apply {
            setOnMenuItemClickListener { item ->
                presenter.selectNightMode(item.itemId)
                true
            }
            c(R.menu.night_mode_options)
        }.f()
    }

    override fun dismissLoading() {
        // Dismisses only when the fragment is added. A null dialog, or one not yet or no longer
        // added, is skipped.
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismiss()
        }
    }

    override fun showLoading() {
        loadingDialog = LoadingDialogFragment.create(this)
        loadingDialog?.show(supportFragmentManager, "LoadingDialogFragment")
    }

    override fun showLogOutError(logOutErrorTitleResId: Int, logOutErrorMessageResId: Int) {
        alert {
            setTitle(logOutErrorTitleResId)
            setMessage(logOutErrorMessageResId)
            positiveButton(android.R.string.ok) {}
        }.show()
    }

    override fun showCalendarSync() {
        findViewById<TextView>(R.id.button_calendar_sync).apply {
            this.visibility = View.VISIBLE
        }
        // A fresh click listener is set on every call. hideCalendarSync only hides the button and
        // leaves the listener in place.
        findViewById<TextView>(R.id.button_calendar_sync).setOnClickListener {
            calendarSync.sync(this)
        }
    }

    override fun hideCalendarSync() {
        findViewById<TextView>(R.id.button_calendar_sync).apply {
            this.visibility = View.GONE
        }
    }

    override fun showNightMode(current: Int) {
        findViewById<Group>(R.id.night_mode_group).visibility = View.VISIBLE
        // current is a string resource id, so the Int overload of setText looks up the text.
        findViewById<TextView>(R.id.night_mode_value).setText(current)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Attached before the presenter calls below, since those calls may call back into the
        // screen methods.
        presenter attachTo this

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.t(true)
        findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        presenter.showAppVersion()
        presenter.showMapSetting()
        presenter.trackSettingsView()

        findViewById<View>(R.id.map_route_type_selector).setOnClickListener { showRouteTypeMenu() }
        findViewById<TextView>(R.id.button_logout).setOnClickListener { presenter.showLogoutConfirmation() }
        findViewById<View>(R.id.update_check_btn).setOnClickListener { presenter.showAboutScreen() }
        findViewById<View>(R.id.night_mode_selector).setOnClickListener { showNightModeMenu() }

        // Runs last in onCreate, after the toolbar and all click listeners are set up.
        presenter.refreshThemeOption()
    }

    /**
     * Only the route type menu reaches this method, because the night mode menu sets its own
     * listener. Item ids from map_route_type_options are passed on unchanged.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        presenter.selectMapSetting(item.itemId)
        return true
    }

    /**
     * Runs on every start, not just on creation, so returning to this screen reapplies the route
     * text style.
     */
    override fun onStart() {
        super.onStart()
        presenter.updateRouteTextStyle()
    }

    override fun setLogoutTextAppearance(textAppearanceResId: Int) {
        TextViewCompat.q(findViewById<TextView>(R.id.button_logout), textAppearanceResId)
    }

    override fun navigateToLogin() {
        goToLogin()
    }

    override fun setRouteTypeSelected(textSelectedId: Int) {
        findViewById<TextView>(R.id.map_route_type_selected).setText(textSelectedId)
    }

    override fun showConfirmDialog(titleResId: Int, messageResId: Int, positiveResId: Int) {
        alert {
            setTitle(titleResId)
            setMessage(messageResId)
            // Logout runs only from the positive button, and cancel just closes the dialog.
            positiveButton(positiveResId) { presenter.logout() }
            negativeButton(android.R.string.cancel) {}
        }.show()
    }

    override fun setVersionText(stringResVersion: Int, vararg formatArgs: Any) {
        // formatArgs is spread into getString, so the count and order of arguments must match the
        // placeholders in the resource.
        findViewById<TextView>(R.id.version).text = getString(stringResVersion, *formatArgs)
    }

}
