/*
 * Drives the launch screen. start() loads setup, then sends the rider to setup, an error, landing,
 * the intro, an active action or a notification deep link. A notification passed to onNewIntent is
 * kept in pendingNotification and read later by tracking, home zone linking and
 * proceedWithNotification, so it only affects routing if it is set before the setup result
 * arrives. After a successful load with no error or setup step, the presenter clears the action
 * status and may refill it from a sync when the rider is on call. It then applies the working
 * status, registers chat when enabled and updates support data. Every subscription is tied to the
 * presenter through disposeOnDestroy.
 */
package com.jalravo.driverapp.feature.launch.presenter

import android.content.Intent
import com.jalravo.driverapp.FeatureFlag
import app.analytics.AppEvents as AnalyticsProvider
import com.jalravo.driverapp.exception.behaviour.AppUpdateErrorBehaviour
import com.jalravo.driverapp.feature.chat.ChatManager
import com.jalravo.driverapp.feature.home.data.HomeInteractor
import com.jalravo.driverapp.feature.launch.ui.SplashScreen
import com.jalravo.driverapp.feature.setup.domain.SetupInteractor
import com.jalravo.driverapp.feature.setup.model.SetupResult
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.RemoteNotification
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.notifications.NotificationUtils
import app.rider.GlobalInfoStore as GlobalInfoRepository
import app.rider.RiderActionStatus
import com.jalravo.driverapp.rider.DebugSettings
import app.support.SupportProvider
import com.jalravo.driverapp.sync.SyncInteractor
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter
import app.rider.WorkingStatusController as WorkingStatusManager

class SplashPresenter(
    private val riderInfo: DebugSettings,
    private val setupInteractor: SetupInteractor,
    private val syncInteractor: SyncInteractor,
    private val riderActionStatus: RiderActionStatus,
    private val workingStatusManager: WorkingStatusManager,
    private val errorBehaviour: AppUpdateErrorBehaviour,
    private val logger: Logger,
    private val featureFlag: FeatureFlag,
    private val notificationUtils: NotificationUtils,
    private val analyticsProvider: AnalyticsProvider,
    private val homeInteractor: HomeInteractor,
    private val chatManager: ChatManager,
    private val supportProvider: SupportProvider,
    private val globalInfoRepository: GlobalInfoRepository
) : DomainPresenter() {

    val screen by screenProvider<SplashScreen>()
    /**
     * Holds the notification from the latest intent. It is never reset here, so every routing step
     * in the same session reads the same value.
     */
    private var pendingNotification: RemoteNotification? = null

    fun onNewIntent(intent: Intent) {
        pendingNotification = notificationUtils.extractNotification(intent)
    }

    fun start() {
        // showLoading runs when the subscription starts, and a failed setup load goes to
        // handleError.
        setupInteractor.loadSetup()
            .doOnSubscribe { screen.showLoading() }
            .j { trackNotification() }
            .subscribe({ setup -> onSetupLoaded(setup) }, { errorBehaviour-> handleError(errorBehaviour) })
            .disposeOnDestroy()
    }

    private fun openLandingScreen() {
        // The intro is shown only once
        when {
            // The flag is saved before the intro opens, so the next launch that reaches this point
            // opens landing instead.
            featureFlag.isIntroEnabled() && !globalInfoRepository.isIntroShown() -> {
                globalInfoRepository.setIntroShown(true)
                screen.openIntro()
            }
            else -> screen.openLanding()
        }
    }
    private fun openHome() {
        when {
            riderActionStatus.hasActiveAction() -> screen.openActiveAction()
            else -> openLandingScreen()
        }
    }

    /**
     * Returns true only when deep links are enabled and the action is one of the four handled
     * kinds. False tells proceedWithNotification to fall back to openHome, which covers a null
     * notification and a disabled flag.
     */
    private fun handleNotification(notification: RemoteNotification?): Boolean {
        if(!featureFlag.isNotificationDeepLinkEnabled()) return false

        when (val action = notification?.action) {
            is NotificationAction.OpenHomeScreen -> openHome()
            is NotificationAction.OpenPlanner -> screen.openPlanner()
            is NotificationAction.OpenBrowseSessions -> screen.openBrowseSessions(action.zoneCode, action.slotId)
            is NotificationAction.OpenBrowseSessionsNewRelease -> screen.openBrowseSessionsNewRelease(action.releasedDate)
            else -> return false
        }
        return true
    }

    private fun handleError(throwable: Throwable) {
        // A rider with an active action can continue despite the failure
        when {
            // Example: the setup load fails, but the rider has info and an active action, so
            // routing continues as after a normal load instead of showing the error.
            riderInfo.hasRiderInfo() && riderActionStatus.hasActiveAction() -> proceedWithNotification()
            else -> screen.showError(errorBehaviour.forThrowable(throwable))
        }
    }

    /**
     * Returns true only when it has started an asynchronous zone load. Routing then happens in
     * that callback, so the caller must not route again.
     */
    private fun handleHomeZoneLink(notification: RemoteNotification?): Boolean {
        val action = notification?.action
        if (featureFlag.isNotificationDeepLinkEnabled() && action is NotificationAction.OpenHomeScreen) {
            action.zoneCode?.let { zoneCode ->
                homeInteractor.loadWorkingZone(zoneCode)
                    .subscribe(
                        { zone ->
                            riderInfo.setWorkingZone(zone)
                            // The loaded zone is stored before routing by the notification.
                            proceedWithNotification()
                        },
                        {
                            logger.logError(it)
                            // When the zone fails to load, the notification is skipped and home
                            // opens directly.
                            openHome()
                        }
                    ).disposeOnDestroy()
                return true
            }
        }
        return false
    }

    private fun onSetupLoaded(setup: SetupResult) {
        // Clearing comes first, so only an assignment from this launch's sync can make openHome
        // choose the active action screen.
        riderActionStatus.clear()

        // Both the error path and the setup path return early, which also skips chat registration
        // and the support update.
        setup.error()?.let { error ->
            screen.showSetupError(errorBehaviour.forSetupError(error.reason()))
            return
        }

        setup.success()?.let { success ->
            analyticsProvider.trackSetupScreenShown()
            screen.openSetup(feedHomeSettings = success.feedHomeSettings(), userProfile = success.userProfile())
            return
        }

        when {
            // On-call riders sync before routing so an assignment can be recorded first. Routing
            // and the working status update run whether the sync succeeds or fails, and the home
            // zone link is not checked in this branch.
            setup.workingStatus()?.onCall == true -> {
                syncInteractor.sync()
                    .subscribe(
                        {
                            if (it is Sync.Assignment) {
                                riderActionStatus.setAssignment(it)
                            }
                            proceedWithNotification()
                            applyWorkingStatus(setup.workingStatus())
                        },
                        {
                            proceedWithNotification()
                            applyWorkingStatus(setup.workingStatus())
                        }
                    )
                    .disposeOnDestroy()
            }
            else -> {
                if (!handleHomeZoneLink(pendingNotification)) {
                    proceedWithNotification()
                }
                applyWorkingStatus(setup.workingStatus())
            }
        }

        // This runs as soon as the sync is subscribed, without waiting for it to complete.
        if(featureFlag.isChatEnabled())
            chatManager.register()

        supportProvider.updateSupport(setup.supportData())
    }

    private fun trackNotification() {
        pendingNotification?.trackingData?.let { tracking ->
            analyticsProvider.trackNotificationOpened(type = tracking.type, subtype = tracking.subtype)
        }
    }

    private fun proceedWithNotification() {
        if (!handleNotification(pendingNotification)) openHome()
    }

    private fun applyWorkingStatus(workingStatus: WorkingStatus?) {
        workingStatus?.let { workingStatusManager.updateStatus(it) }
    }
}
