/*
 * Maps each go-online-at-low-demand event to a dialog model and wires the dialog's two buttons to
 * rider actions. The dialog text depends on the default country code, which is read again on every
 * event. Both dialogs share one illustration and the same two buttons, built once per instance.
 */
package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.home.R
import app.featureconfig.FeatureConfigurations
import logging.logWithAttributes
import app.rider.WorkingStatusController
import driver.storage.RiderInfoStore
import io.reactivex.rxjava3.core.Observable
import home.HomeFeedListener

class LowDemandWarningUiManager(
  private val workingStatusProvider: WorkingStatusController,
  private val riderInfo: RiderInfoStore,
  private val analyticsProvider: HomeFeedListener,
  private val featureConfigurations: FeatureConfigurations,
) {

  fun observeDialog(goOnlineLowDemandObservable: Observable<Unit>): Observable<LowDemandWarningUiModel> {
    return goOnlineLowDemandObservable.map {
      createDialog()
    }
  }

  /**
   * Returns one of two prebuilt instances, so repeated events emit the same object; only the code
   * "IT" picks the alternate title and message.
   */
  private fun createDialog() = if (featureConfigurations.getDefaultCountryCode() == LOW_DEMAND_IT_CODE) {
    itLowDemandDialog
  } else {
    lowDemandDialog
  }

  private fun onGoOnlineClicked() {
    logWithAttributes(tag = "FOREGROUND_SERVICE") { LOG_TAG_GO_ONLINE }
    // Going online sets the zone from the stored rider info, then reports to the listener.
    workingStatusProvider.setZone(riderInfo.zone.code)
    analyticsProvider.onDismiss()
  }

  private fun onStayOfflineClicked() {
    analyticsProvider.onRefresh()
  }

  /**
   * Property initializers run top to bottom, so these buttons must stay above the dialogs that
   * reference them, or the dialogs would be built with null buttons.
   */
  private val stayOfflineAction = DialogButton(R.string.home_screen_low_demand_dialog_stay_offline_action) { onStayOfflineClicked() }
  private val goOnlineAction = DialogButton(R.string.home_screen_low_demand_dialog_go_online_action) { onGoOnlineClicked() }

  private val illustrationRes = R.drawable.uikit_illustration_badge_no_activity
  private val lowDemandDialog = LowDemandWarningUiModel(
    illustrationRes,
    R.string.home_screen_low_demand_dialog_title,
    R.string.home_screen_low_demand_dialog_message,
    stayOfflineAction,
    goOnlineAction,
  )
  private val itLowDemandDialog = LowDemandWarningUiModel(
    illustrationRes,
    R.string.home_screen_it_low_demand_dialog_title,
    R.string.home_screen_it_low_demand_dialog_message,
    stayOfflineAction,
    goOnlineAction,
  )

  companion object {
    private const val LOW_DEMAND_IT_CODE = "IT"
    private const val LOG_TAG_GO_ONLINE = "HomeLowDemandWarningUiManager: GoOnline()"
  }
}
