/*
 * Shows the settings screen and forwards its taps to SettingsViewModel, which answers on two
 * streams: a UI model that render draws in full on each emission, and one-off effects that
 * handleUiEvent acts on. onCreate wires listeners and observers, and onStart asks for a fresh UI
 * model each time the screen becomes visible. Logging out passes through a confirm dialog, then a
 * loading dialog held in loadingDialog, which is dismissed when an error dialog effect arrives.
 */
package com.jalravo.driverapp.feature.settings.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.TextViewCompat
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.settings.R
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.GoToAcknowledgements
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.OpenPasskeySettings
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.OpenPlayStore
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.ShowErrorDialog
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.ShowLoggingOutDialog
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.ShowLogoutConfirmDialog
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.ShowLogoutError
import com.jalravo.driverapp.feature.settings.ui.SettingsEffect.UpdateNightMode
import com.jalravo.driverapp.feature.settings.ui.activities.AccountDeletionActivity
import com.jalravo.driverapp.feature.settings.ui.activities.MapSettingsActivity
import com.jalravo.driverapp.model.resolve
import app.ui.common.observe
import databinding.SettingsBinding
import app.util.createAlertDialog as alert
import app.util.openPlayStoreListing
import app.util.setDebouncedClickListener

class SettingsActivity : SettingsActivityBase() {

    /**
     * Holds the most recently shown loading dialog so it can be dismissed later; each
     * ShowLoggingOutDialog effect replaces it.
     */
    private var loadingDialog: LoadingDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lazy, so this first access inflates the layout, and every later access reuses
        // that same instance.
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.mapSettingsButton.setOnClickListener { openMapSettings() }
        binding.logoutButton.setOnClickListener { viewModel.onLogoutConfirmRequested() }
        binding.playStoreButton.setOnClickListener { viewModel.onOpenPlayStore() }
        binding.nightModeButton.setOnClickListener { showNightModeMenu() }
        binding.deleteAccountBtn.setOnClickListener { openAccountDeletion() }
        binding.buttonCalendarSync.setOnClickListener { navigator.openCalendarSync(this) }
        binding.acknowledgementsButton.setOnClickListener { viewModel.onGoToAcknowledgements() }
        // render redraws the whole screen from each UI model, while handleUiEvent reacts to single
        // effects.
        observe(viewModel.getUiModel(), ::render)
        observe(viewModel.getEffects(), ::handleUiEvent)
        // Runs on every onCreate, including when the activity is recreated.
        viewModel.trackLogoutTapped()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, so the UI model is refreshed on return from
        // the screens this activity opens.
        viewModel.updateUiModel()
    }

    private val viewModel: SettingsViewModel by viewModels()
    private val binding: SettingsBinding by lazy(LazyThreadSafetyMode.NONE) { SettingsBinding.inflate(layoutInflater) }

    private fun handleUiEvent(viewModelEvent: ViewModelEvent<SettingsEffect>?) {
        // A null event, or null content, ends handling here without doing anything.
        val event = viewModelEvent?.contentIfNotHandled ?: return
        when (event) {
            is OpenPlayStore -> openPlayStoreListing()
            is UpdateNightMode -> binding.nightModeValueText.setText(event.value)
            is ShowLoggingOutDialog -> showLoadingDialog()
            is ShowLogoutConfirmDialog -> showConfirmDialog(event)
            is ShowLogoutError -> showInfoDialog(event)
            is ShowErrorDialog -> {
                // Any loading dialog from a logout in progress is closed before the error is
                // shown.
                dismissLoadingDialog()
                showErrorDialog(event.errorDataMessage)
            }
            // These two are written without is, so they are singleton objects matched by equality.
            OpenPasskeySettings -> navigator.openPasskeySettings(this)
            GoToAcknowledgements -> navigator.openAcknowledgements(this)
        }
    }

    private fun openAccountDeletion() {
        AccountDeletionActivity.launch(this)
    }

    private fun openMapSettings() {
        MapSettingsActivity.launch(this)
    }

    private fun showNightModeMenu() {
        PopupMenu(this, binding.nightModeButton, Gravity.START)
            .apply {
                setOnMenuItemClickListener { menuItem ->
                    viewModel.onNightModeSelected(menuItem.itemId)
                    // Returning true marks the menu click as consumed.
                    true
                }
                // The items come from night_mode_options, so their ids are what
                // onNightModeSelected receives.
                inflate(R.menu.night_mode_options)
                show()
            }
    }

    private fun render(uiModel: SettingsUiModel) {
        // Every call sets each view from the model, so rendering the same model twice gives the
        // same screen.
        binding.versionText.text = resolve(uiModel.version)
        binding.nightModeValueText.setText(uiModel.nightModeValue)
        binding.buttonCalendarSync.visibility = if (uiModel.showCalendarSync) View.VISIBLE else View.GONE
        binding.deleteAccountBtn.visibility = if (uiModel.showDeleteAccountButton) View.VISIBLE else View.GONE
        // The divider follows showCalendarSync as well, so it hides together with the calendar
        // sync button.
        binding.calendarSyncBottomDivisor.visibility = if (uiModel.showCalendarSync) View.VISIBLE else View.GONE
        TextViewCompat.setTextAppearance(binding.logoutButton, uiModel.logoutButtonTextAppearance)
        bindPasskeyButton(uiModel.passkeyButtonEnabled)
    }

    private fun bindPasskeyButton(passkeyButtonEnabled: Boolean) {
        // While enabled, a new debounced listener is set on every render; when disabled, the
        // button is only hidden and keeps its earlier listener.
        if (passkeyButtonEnabled) {
            binding.createPasskeySettings.visibility = View.VISIBLE
            binding.createPasskeySettings.setDebouncedClickListener {
                viewModel.onOpenPasskeySettings()
            }
        } else {
            binding.createPasskeySettings.visibility = View.GONE
        }
    }

    private fun showInfoDialog(event: ShowLogoutError) {
        // The title id is resolved here with getString, while the message id is passed as a
        // resource; the OK button's action is empty.
        alert {
            setTitle(getString(event.title))
            setMessageResource(event.message)
            setButtonWithResource(android.R.string.ok) {}
        }.dialog
    }

    private fun showLoadingDialog() {
        // Each call builds a new fragment and overwrites the reference, so dismissLoadingDialog
        // reaches only the latest one.
        loadingDialog = LoadingDialogFragment.createLoadingDialog(this)
        loadingDialog?.show(supportFragmentManager, "LoadingDialogFragment")
    }
    private fun showConfirmDialog(event: ShowLogoutConfirmDialog) {
        alert {
            setTitle(getString(event.title))
            setMessageResource(event.message)
            // Logout starts only from this confirm button; the cancel button's action is empty.
            setButtonWithResource(event.button) {
                viewModel.onLogoutClicked()
            }
            setSecondButtonWithResource(android.R.string.cancel) {}
        }.dialog
    }
    private fun dismissLoadingDialog() {
        // The check is false for a null reference and for a fragment that is not currently added,
        // so dismiss is only called on an added dialog.
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismiss()
        }
    }

    companion object {
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
