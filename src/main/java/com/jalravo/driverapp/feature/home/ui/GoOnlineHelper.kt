/*
 * Handles a driver's request to go online. It first reports an analytics attempt built from the
 * home state. It then either signals the low-demand subject, so the caller can show a dialog, or
 * sets the working zone to the stored rider zone code. The demand indicator defaults to the
 * mapping of the same home state.
 */
package com.jalravo.driverapp.feature.home.ui

import io.reactivex.rxjava3.subjects.Subject
import com.jalravo.driverapp.api.model.GoingOnlineAttemptData
import home.HomeFeedListener
import home.HomeState
import home.HomeZoneStatusMapper
import home.HomeZoneUiState
import logging.logNonFatalWithAttributes
import app.rider.WorkingStatusController
import driver.storage.RiderInfoStore

class GoOnlineHelper(
    private val analyticsHomeProvider: HomeFeedListener,
    private val workingStatusProvider: WorkingStatusController,
    private val riderInfo: RiderInfoStore,
) {

    private companion object

    private fun sendGoOnlineEvent(zoneModel: HomeState) {
        (zoneModel as? HomeState.HomeInfoData).run {
            val clusterDemand = this?.homeInfo?.clusterDemand?.analyticsEvent.orEmpty()
            val peakType = this?.homeInfo?.peakType?.analyticsEvent.orEmpty()
            val lowDemandWarning = this?.homeInfo?.lowDemandWarning ?: false
            analyticsHomeProvider.onGoingOnlineAttempt(
                GoingOnlineAttemptData(
                    lowDemandWarning,
                    clusterDemand,
                    peakType
                )
            )
        }
    }

    fun goOnline(
        zoneModel: HomeState,
        goOnlineLowDemandSubject: Subject<Unit>,
        demandIndicator: HomeZoneUiState = HomeZoneStatusMapper.toZoneState(zoneModel)
    ) {
        sendGoOnlineEvent(zoneModel)
        if (demandIndicator.displayGoOnlineDemandDialog) {
            goOnlineLowDemandSubject.onNext(Unit)
        } else {
            logNonFatalWithAttributes(tag = "FOREGROUND_SERVICE", message = { "GoOnlineHelper: goOnline()" })
            workingStatusProvider.setZone(riderInfo.zone.code)
        }
    }
}
