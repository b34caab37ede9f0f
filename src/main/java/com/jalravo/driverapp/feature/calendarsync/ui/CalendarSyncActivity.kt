/*
 * Screen that renders states pushed by the presenter into a toggle switch, a calendar list, a
 * loader and an error view. The presenter field must be set before onCreate, which registers this
 * activity as its view, and each onResume then asks it to load. Every state picks which views are
 * visible and attaches its own switch listener. That listener clears itself on the first toggle
 * and either calls the presenter or starts the READ_CALENDAR and WRITE_CALENDAR request, whose
 * result leads to watching, a rationale dialog or a settings dialog.
 */
package com.jalravo.driverapp.feature.calendarsync.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.common.BaseActivity
import app.util.DialogBuilders
import app.util.openAppSettings
import com.jalravo.driverapp.feature.calendarsync.R
import com.jalravo.driverapp.feature.calendarsync.data.Calendar
import databinding.ActivityCalendarSyncBinding
import com.jalravo.driverapp.ui.widget.DialogResult

class CalendarSyncActivity : CalendarSyncBaseActivity(), CalendarSyncScreen {
    /**
     * Inflated on first use with no locking, so it must only be touched from the main thread.
     */
    private val binding: ActivityCalendarSyncBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCalendarSyncBinding.inflate(layoutInflater)
    }

    /**
     * Created on the first Content state and reused afterwards, so later states only swap its
     * data.
     */
    private var adapter: CalendarListAdapter? = null

    /**
     * Not assigned here; reading it in onCreate before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CalendarSyncPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        presenter.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.calendar_sync_screen_title)
        }
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick)
        binding.calendarList.layoutManager = LinearLayoutManager(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_PERMISSIONS_CALENDAR){
            // Only the first result is checked, which is READ_CALENDAR given the order
            // requestCalendarPermissions asks in; an empty array, as on a cancelled request,
            // counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.onWatch()
            } else {
                // If the system would still prompt again, explain and offer to retry; otherwise
                // only app settings can grant it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_CALENDAR)) {
                    showPermissionRationaleDialog()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }

        // Called for every request code, so codes this screen does not own still reach the base
        // class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from app settings or the permission prompt, so
        // the state is rebuilt every time.
        presenter.onLoad()
    }

    override fun showState(viewModel: CalendarSyncViewModel) {
        // Written as an expression and closed with let so the compiler demands a branch for every
        // view model subclass.
        return when (viewModel) {
            is CalendarSyncViewModel.Loading -> {
                binding.headerGroup.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.calendarList.visibility = View.GONE
                binding.loader.visibility = View.VISIBLE
            }
            is CalendarSyncViewModel.Failure -> {
                binding.headerGroup.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
                binding.calendarList.visibility = View.GONE
                binding.loader.visibility = View.GONE
                // Retry in the error view reloads through onErrorRetry.
                binding.errorView.bindErrorData(viewModel.errorDataFullscreen, this::onErrorRetry)
            }
            is CalendarSyncViewModel.Hidden -> {
                binding.headerGroup.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.calendarList.visibility = View.GONE
                binding.loader.visibility = View.GONE
                // The check state is set before the new listener is attached, here and in the
                // other branches, so this assignment does not trigger the new listener.
                binding.enableSwitch.isChecked = false
                // Hidden: turning the switch on asks the presenter to start watching without a
                // permission request.
                binding.enableSwitch.setOnCheckedChangeListener(this::onEnableToggledOn)
            }
            is CalendarSyncViewModel.Empty -> {
                binding.headerGroup.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.calendarList.visibility = View.GONE
                binding.loader.visibility = View.GONE
                binding.enableSwitch.isChecked = false
                // Empty: turning the switch on first requests calendar permissions; watching
                // starts only once they are granted.
                binding.enableSwitch.setOnCheckedChangeListener(this::onEnableToggledPermissionRequest)
            }
            is CalendarSyncViewModel.Content -> {
                binding.headerGroup.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.calendarList.visibility = View.VISIBLE
                binding.loader.visibility = View.GONE
                binding.enableSwitch.isChecked = true
                // Content: turning the switch off asks the presenter to refresh.
                binding.enableSwitch.setOnCheckedChangeListener(this::onEnableToggledOff)
                // The local copy lets the null check smart-cast, which a mutable property cannot.
                val adapter = adapter
                if (adapter == null) {
                    this.adapter = CalendarListAdapter(viewModel.entries, this::onCalendarSelected)
                    binding.calendarList.adapter = this.adapter
                } else {
                    adapter.setCalendars(viewModel.entries)
                }
            }
        }.let { Unit }
    }

    /**
     * The toolbar's up arrow just closes this screen.
     */
    private fun onNavigationClick(v: View) {
        finish()
    }

    private fun onErrorRetry(result: DialogResult) {
        presenter.onLoad()
    }

    private fun onEnableToggledOn(button: CompoundButton, isChecked: Boolean) {
        binding.enableSwitch.setOnCheckedChangeListener(null) // detached until the next state sets a new listener
        presenter.onWatch()
    }

    private fun onEnableToggledPermissionRequest(button: CompoundButton, isChecked: Boolean) {
        binding.enableSwitch.setOnCheckedChangeListener(null) // detached until the next state sets a new listener
        requestCalendarPermissions()
    }

    private fun onEnableToggledOff(button: CompoundButton, isChecked: Boolean) {
        binding.enableSwitch.setOnCheckedChangeListener(null) // detached until the next state sets a new listener
        presenter.onRefresh()
    }

    private fun onCalendarSelected(calendar: Calendar) {
        presenter.onCalendarSelected(calendar)
    }

    private fun requestCalendarPermissions() {
        // Both permissions share one request code, so onRequestPermissionsResult handles them
        // together.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), REQUEST_CODE_PERMISSIONS_CALENDAR)
    }

    private fun showPermissionDeniedDialog() {
        // Shown when further prompts are blocked: one button opens app settings, and the other
        // calls the empty dismissDialog.
        DialogBuilders.createAlertDialog(this) {
            setTitle(getString(R.string.calendar_sync_permission_disable_title))
            setMessageResource(R.string.calendar_sync_permission_disable_subtitle)
            setButtonWithResource(R.string.go_to_settings) { this@CalendarSyncActivity.openAppSettings() }
            setSecondButtonWithResource(R.string.not_now){ dismissDialog(it)}
        }.dialog
    }

    private fun showPermissionRationaleDialog() {
        DialogBuilders.createAlertDialog(this) {
            setTitle(getString(R.string.calendar_sync_permission_title))
            setMessageResource(R.string.calendar_sync_permission_subtitle)
            // Allow repeats the system permission request; Deny runs the empty onPermissionDenied.
            setButtonWithResource(R.string.allow) { onPermissionAllowed(this@CalendarSyncActivity, it) }
            setSecondButtonWithResource(R.string.deny) { onPermissionDenied(it) }
        }.dialog
    }

    private fun onPermissionAllowed(activity: CalendarSyncActivity, dialogInterface: DialogInterface) {
        activity.requestCalendarPermissions()
    }

    private fun onPermissionDenied(dialogInterface: DialogInterface) {}

    private fun dismissDialog(dialogInterface: DialogInterface) {}

    companion object {
        /**
         * Ties permission results to requests made here; any value works as long as it is unique
         * in this activity.
         */
        private const val REQUEST_CODE_PERMISSIONS_CALENDAR = 25312

        /**
         * Opens the screen from any activity with no extras; all state comes from the presenter.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CalendarSyncActivity::class.java))
        }
    }
}
