/*
 * Drives the settings screen. updateUiModel takes a snapshot of the theme, feature flags, rider
 * account and current rider action and turns it into a SettingsUiModel. Each user action either
 * emits a SettingsEffect or calls a service. Both outputs are LiveData that the screen observes
 * through getUiModel and getEffects. Logout has a separate confirmation effect and a click handler
 * that checks the current rider action, then refreshes the session before logging out.
 */
package com.jalravo.driverapp.feature.settings.ui

import app.analytics.AppEvents
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth2.RefreshSessionAction
import com.jalravo.driverapp.AndroidHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.ThemeMode
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.settings.R
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.StringSpecification
import app.mvi.BaseViewModel
import app.mvi.Event
import analytics.passkey.PasskeyTracking
import app.rider.GlobalInfoStore
import app.rider.LogoutController
import app.rider.RiderActionRepository
import driver.storage.RiderInfoStore
import app.util.DeviceInfo2

class SettingsViewModel(
    private val appInfoProvider: DeviceInfo2,
    private val loginInteractor: RefreshSessionAction,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val androidHelper: AndroidHelper,
    private val featureFlag: DevFlagStore,
    private val pickupStateProvider: RiderActionRepository,
    private val logoutManager: LogoutController,
    private val globalInfoRepository: GlobalInfoStore,
    private val analyticsProvider: AppEvents,
    private val riderInfo: RiderInfoStore,
    private val passkeyTracking: PasskeyTracking,
) : BaseViewModel() {

    /**
     * Stays unset until updateUiModel is first called, and later actions such as a night mode
     * change do not rewrite it, so it reflects state as of the last call.
     */
    private val uiModelState = MutableLiveData<SettingsUiModel>()
    private val effectState = MutableLiveData<Event<SettingsEffect>>()

    /**
     * Logout runs only after the session refresh succeeds, and a failure shows an error dialog
     * instead. The subscription is handed to the base class through addDisposable.
     */
    private fun subscribeLogout() {
        addDisposable(
            loginInteractor.execute()
                .subscribe(
                    { performLogout() },
                    { handleLogoutError(it) },
                ),
        )
    }

    private fun performLogout() {
        logoutManager.logout(LogoutReason.MANUAL)
    }

    private fun handleLogoutError(error: Throwable) {
        val errorDataMessage = errorBehaviour.dialog(error)
        effectState.value = Event(SettingsEffect.ShowErrorDialog(errorDataMessage))
    }

    fun updateUiModel() {
        uiModelState.value = SettingsUiModel(
            version = StringSpecification.Resource(
                R.string.nav_drawer_bottom_panel_version_name,
                appInfoProvider.brand,
            ),
            nightModeValue = globalInfoRepository.nightMode.labelRes(),
            showCalendarSync = featureFlag.isPlannerEnabled(),
            logoutButtonTextAppearance = if (pickupStateProvider.currentAction().isOrderAction()) {
                R.style.UIKit_TextAppearance_Body_Medium_Secondary
            } else {
                R.style.UIKit_TextAppearance_Body_Medium
            },
            showDeleteAccountButton = riderInfo.currentRider.accountType == Rider.AccountType.PrimaryAccountHolder &&
                featureFlag.isAccountErasureRequestEnabled(),
            passkeyButtonEnabled = featureFlag.isPasskeyCreationEnabled(),
        )
    }

    fun onLogoutClicked() {
        // Logging out is blocked while a rider action is in progress.
        if (!pickupStateProvider.currentAction().isOrderAction()) {
            // The logging-out dialog is posted before the refresh subscription starts, so it is
            // already showing while the request runs.
            effectState.value = Event(SettingsEffect.ShowLoggingOutDialog)
            subscribeLogout()
        } else {
            effectState.value = Event(
                SettingsEffect.ShowLogoutError(
                    R.string.logout_error_dialog_title,
                    R.string.logout_error_dialog_message,
                ),
            )
        }
    }

    fun onGoToAcknowledgements() {
        effectState.value = Event(SettingsEffect.GoToAcknowledgements)
    }

    fun onOpenPasskeySettings() {
        passkeyTracking.settingsPasskeyCreateClicked()
        effectState.value = Event(SettingsEffect.OpenPasskeySettings)
    }

    fun onOpenPlayStore() {
        effectState.value = Event(SettingsEffect.OpenPlayStore)
    }

    fun onNightModeSelected(itemId: Int) {
        // Any item ID other than the two listed maps to OFF. For example, option_night_mode_on
        // gives ThemeMode.ON and then the label night_mode_selection_on.
        val themeMode = when (itemId) {
            R.id.option_night_mode_follow_system -> ThemeMode.FOLLOW_SYSTEM
            R.id.option_night_mode_on -> ThemeMode.ON
            else -> ThemeMode.OFF
        }
        // Applies the mode and stores it so the next updateUiModel reads it. The screen learns the
        // new label through an effect, not through the UI model.
        androidHelper.applyThemeMode(themeMode)
        globalInfoRepository.nightMode = themeMode
        effectState.value = Event(SettingsEffect.UpdateNightMode(themeMode.labelRes()))
    }

    fun onLogoutConfirmRequested() {
        // Only the message depends on whether the rider is on call; the heading and button text
        // are fixed.
        val messageRes = if (riderInfo.isOnCall) {
            R.string.log_out_confirm_message_available
        } else {
            R.string.log_out_confirm_message_not_available
        }
        effectState.value = Event(
            SettingsEffect.ShowLogoutConfirmDialog(
                R.string.log_out_confirm_heading,
                messageRes,
                R.string.log_out,
            ),
        )
    }

    fun trackLogoutTapped() {
        analyticsProvider.viewedSettingsEvent()
    }

    @StringRes
    private fun ThemeMode.labelRes(): Int {
        return when (this) {
            ThemeMode.ON -> R.string.night_mode_selection_on
            ThemeMode.OFF -> R.string.night_mode_selection_off
            ThemeMode.FOLLOW_SYSTEM -> R.string.night_mode_selection_follow_system
        }
    }

    /**
     * Exposes the mutable holders only as read-only LiveData, so the screen can observe them but
     * not post values.
     */
    fun getEffects(): LiveData<Event<SettingsEffect>> = effectState
    fun getUiModel(): LiveData<SettingsUiModel> = uiModelState
}
