/*
 * Drives the settings screen. It turns stored preferences into string resources for labels, and
 * turns the ids of chosen menu items back into preference values that it saves. Map routing mode
 * and night mode each follow the same order: a selection is mapped to an enum, applied or stored,
 * then shown as a label. Logout asks LoginInteractor first and hands off to LogoutManager only on
 * success. It is refused while PickupRepository reports a current pickup, and that same pickup
 * check also changes the style of the route text.
 */
package com.jalravo.driverapp.presenter

import com.jalravo.driverapp.AndroidHelper
import com.jalravo.driverapp.NightMode
import com.jalravo.driverapp.R
import app.analytics.AppEvents as AnalyticsProvider
import com.jalravo.driverapp.data.PreferencesStore
import com.jalravo.driverapp.data.RiderInfoProvider
import com.jalravo.driverapp.util.AppInfo
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.rideractionstatus.PickupRepository
import com.jalravo.driverapp.FeatureFlags
import com.jalravo.driverapp.model.LogoutReason
import app.rider.GlobalInfoStore as GlobalInfoRepository
import com.jalravo.driverapp.repository.LogoutManager
import com.jalravo.driverapp.ui.screen.SettingsScreen
import com.jalravo.driverapp.view.DomainPresenter
import com.jalravo.driverapp.login.LoginInteractor

class SettingsPresenter(
  private val preferences: PreferencesStore,
  private val appInfoProvider: AppInfo,
  private val loginInteractor: LoginInteractor,
  private val errorBehaviour: SimpleErrorBehaviour,
  private val androidHelper: AndroidHelper,
  private val featureFlag: FeatureFlags,
  private val pickupRepository: PickupRepository,
  private val logoutManager: LogoutManager,
  private val globalInfoRepository: GlobalInfoRepository,
  private val analyticsProvider: AnalyticsProvider,
  private val riderInfo: RiderInfoProvider
) : DomainPresenter() {

  val screen by screen<SettingsScreen>()

  /**
   * The when covers every MapSetting value with no else branch, so adding a new value fails to
   * compile until it gets a label here.
   */
  private fun PreferencesStore.MapSetting.str(): Int {
    return when (this) {
      PreferencesStore.MapSetting.DRIVING -> R.string.driving_routes
      PreferencesStore.MapSetting.WALKING -> R.string.walking_routes
      PreferencesStore.MapSetting.CYCLING -> R.string.cycling_routes
    }
  }

  private fun NightMode.str(): Int =
      when (this) {
        NightMode.ON -> R.string.night_mode_selection_on
        NightMode.OFF -> R.string.night_mode_selection_off
        NightMode.FOLLOW_SYSTEM -> R.string.night_mode_selection_follow_system
      }

  /**
   * Any id other than the three route options falls back to DRIVING, so an unexpected id stores
   * and shows driving routes instead of failing.
   */
  private fun Int.mapSetting(): PreferencesStore.MapSetting {
    return when (this) {
      R.id.option_driving -> PreferencesStore.MapSetting.DRIVING
      R.id.option_walking -> PreferencesStore.MapSetting.WALKING
      R.id.option_cycling -> PreferencesStore.MapSetting.CYCLING
      else -> PreferencesStore.MapSetting.DRIVING
    }
  }

  fun refreshThemeOption() {
    // The feature flag only decides whether the theme option is shown; the label is set from the
    // stored night mode either way.
    if (featureFlag.isNightModeEnabled())
        screen.showThemeOn()
    else screen.showThemeOff()

    val mode = globalInfoRepository.nightMode()
    screen.setNightModeLabel(mode.str())
  }

  fun logout() {
    // An active pickup blocks logout and shows an explanatory dialog instead of starting the
    // logout request.
    if (pickupRepository.currentPickup() == null) {
      screen.showLogoutProgress()
      addDisposable(loginInteractor.logout().subscribe(
            { logoutManager.logout(reason = LogoutReason.MANUAL) },
            {
              screen.showError(errorBehaviour.messageFor(it, isRefreshing = true))
              // Hiding the progress after the error lets the user try logging out again.
              screen.hideLogoutProgress() })
      )
    } else screen.showLogoutError(R.string.logout_error_dialog_title, R.string.logout_error_dialog_message)
  }

  fun showAboutScreen() {
    screen.showAbout()
  }

  fun showMapSetting() {
    screen.setMapSettingLabel(preferences.mapSetting().str())
  }

  fun updateRouteTextStyle() {
    screen.setRouteTextStyle(
      textStyle =
        if (pickupRepository.currentPickup() != null)
          R.style.UIKit_TextAppearance_Body_Medium_Secondary
        else
          R.style.UIKit_TextAppearance_Body_Medium
    )
  }

  fun selectMapSetting(itemId: Int) {
    // The id is mapped twice with the same result, so the saved value and the label always agree,
    // including the DRIVING fallback.
    preferences.setMapSetting(itemId.mapSetting())
    screen.setMapSettingLabel(itemId.mapSetting().str())
  }

  fun selectNightMode(itemId: Int) {
    val mode = when (itemId) {
      R.id.option_night_mode_follow_system -> NightMode.FOLLOW_SYSTEM
      R.id.option_night_mode_on -> NightMode.ON
      else -> NightMode.OFF
    }
    // The mode is applied to the app before it is saved, and the label is updated last.
    androidHelper.applyNightMode(mode = mode)
    globalInfoRepository.setNightMode(mode)
    screen.setNightModeLabel(mode.str())
  }

  fun showLogoutConfirmation() {
    // The confirmation text depends on whether the rider is currently marked available.
    val message = if (riderInfo.isAvailable()) R.string.log_out_confirm_message_available else R.string.log_out_confirm_message_not_available
    screen.showLogoutDialog(
      R.string.log_out_confirm_heading,
      message,
      R.string.log_out
    )
  }

  fun trackSettingsView() {
    analyticsProvider.showSettings()
  }

  fun showAppVersion() {
    screen.showVersion(R.string.nav_drawer_bottom_panel_version_name, appInfoProvider.versionName())
  }
}
