/*
 * Decides which screen the rider lands on after launch, based on login state, the fetched setup,
 * the current rider action and any remote notification in the launching intent. onIntentReceived
 * stores the notification and its typed actions in fields, which routing and analytics read later,
 * so it has to run before startSetup for them to count. startSetup registers the device, then
 * either refreshes login before fetching setup or fetches setup directly. setupFinished can stop
 * the flow at a blocking screen; otherwise it routes, applies working status and reports
 * notification analytics. Rx subscriptions are tied to addToDestroyDisposables and the coroutine
 * to destroyScope.
 */
package app.splash

import android.content.Intent
import app.analytics.AppEvents
import app.config2.DriverAppConfig
import app.config2.SetupRefresher
import app.coroutines.launchWithErrorHandler
import app.navigation4.IntentLauncher
import app.notification2.RemoteNotificationIntents
import app.pickup.tracking.AnalyticsNewAssignmentProvider
import app.pickup.tracking.PickupListener
import app.pickup.tracking.RxStateListener
import app.rider.RiderActionRepository
import app.rider.WorkingStatusController
import app.rider2.DeviceRegistrar
import app.receipt.ReceiptStore
import app.setup.SetupObserver
import app.support.SupportProvider
import app.ui.common.BasePresenter
import app.util.AppConfig
import app.util.CompletableSubscriber
import auth2.LoginSuccess
import auth2.LoginUseCase
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.RiderNotFoundException
import com.jalravo.driverapp.exception.behaviour.AppUpdateErrorBehaviour
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar
import com.jalravo.driverapp.feature.launch.ui.SplashView
import com.jalravo.driverapp.model.ZalmeRixConfiguration
import com.jalravo.driverapp.model.NotificationAction.AtRestaurantCyriRen
import com.jalravo.driverapp.model.NotificationAction.InflightMultiPickupCyriRen
import com.jalravo.driverapp.model.NotificationAction.NewAssignmentNotification
import com.jalravo.driverapp.model.NotificationAction.OpenBrowseSessions
import com.jalravo.driverapp.model.NotificationAction.OpenBrowseSessionsNewRelease
import com.jalravo.driverapp.model.NotificationAction.OpenHomeScreen
import com.jalravo.driverapp.model.NotificationAction.OpenPlanner
import com.jalravo.driverapp.model.RemoteNotification
import com.jalravo.driverapp.model.WorkingStatus
import com.jalravo.driverapp.model.WorkingZone
import com.jalravo.driverapp.ui.widget.DialogResult
import driver.storage.RiderInfoStore
import home.HomeUseCase
import javax.inject.Provider
import kotlin.coroutines.cancellation.CancellationException
import logging.logException
import logging.logMessage

class SplashPresenter(
    private val riderInfo: RiderInfoStore,
    private val setupInteractor: SetupObserver,
    private val riderActionStatusLazy: Provider<RiderActionRepository>,
    private val workingStatusManager: WorkingStatusController,
    private val errorBehaviour: AppUpdateErrorBehaviour,
    private val featureFlag: DevFlagStore,
    private val notificationUtils: RemoteNotificationIntents,
    private val analyticsProvider: AppEvents,
    private val homeInteractor: HomeUseCase,
    private val chatManager: ChatPushRegistrar,
    private val supportProvider: SupportProvider,
    private val updateRiderInfoInteractor: LoginUseCase,
    private val analyticsNewAssignmentProvider: AnalyticsNewAssignmentProvider,
    private val analyticsAtRestaurantStackingProvider: RxStateListener,
    private val analyticsInflightMultiPickupProvider: PickupListener,
    private val deviceUpdateInteractor: DeviceRegistrar,
    private val rxUtils: CompletableSubscriber,
    private val incrementalRollout: SetupRefresher,
    private val navigationUtils: IntentLauncher,
    private val buildProvider: AppConfig,
    private val photoUploader: ReceiptStore,
) : BasePresenter() {
    /**
     * Provider.get() is deferred until riderActionStatus is first read, and lazy then caches that
     * one instance for every later call.
     */
    private val riderActionStatus by lazy { riderActionStatusLazy.get() }
    /**
     * Null when the intent had no notification; routing then falls back to routeToNextScreen and
     * no opened event is tracked.
     */
    private var remoteNotification: RemoteNotification? = null
    /**
     * This and the next two fields each hold the notification action only when it is of that exact
     * type, otherwise null.
     */
    private var atRestaurantCyriRen: AtRestaurantCyriRen? = null
    private var inflightMultiPickupCyriRen: InflightMultiPickupCyriRen? = null
    private var newAssignmentNotification: NewAssignmentNotification? = null

    /**
     * The loader appears on subscription; a successful login continues to a setup fetch that does
     * not show the loader again.
     */
    private fun fetchRiderInfo() = updateRiderInfoInteractor.observeLogin()
        .doOnSubscribe { screen.showLoader() }

    /**
     * Returns true only when the flag is on, the action is OpenHomeScreen and it has a zone code;
     * routing then waits for onZoneSelected or onZoneError. On false the caller must route itself,
     * e.g. OpenHomeScreen with a null zoneCode gives false.
     */
    private fun handleOpenHomeNotification(ntf: RemoteNotification?): Boolean {
        val action = ntf?.action
        return if (featureFlag.isActionableNotificationsEnabled() && action is OpenHomeScreen) {
            action.zoneCode?.let { zoneCode ->
                val zoneSubscription = homeInteractor.fetchWorkingZone(zoneCode)
                    .subscribe(::onZoneSelected, ::onZoneError)
                addToDestroyDisposables(zoneSubscription)
                true
            } ?: false
        } else {
            false
        }
    }

    /**
     * The zone is stored before routing continues.
     */
    private fun onZoneSelected(zone: WorkingZone) {
        riderInfo.lastWorkingZone = zone
        routeAfterNotification()
    }

    /**
     * A failed zone fetch is only logged; the rider is routed by the current action and the
     * notification is ignored.
     */
    private fun onZoneError(e: Throwable) {
        logException(e)
        routeToNextScreen()
    }

    /**
     * A handled notification route takes precedence; the default route is used only when it
     * reports false.
     */
    private fun routeAfterNotification() {
        if (!handleNotificationRoute(remoteNotification))
            routeToNextScreen()
    }

    /**
     * showLoading is false after a login refresh, whose subscription already showed the loader.
     * doFinally tracks the opened event after success, error or disposal.
     */
    private fun fetchSetup(showLoading: Boolean) {
        addToDestroyDisposables(setupInteractor.observeSetup()
            .doOnSubscribe { if (showLoading) screen.showLoader() }.doFinally { trackNotificationOpened() }
            .subscribe(::setupFinished, ::onSetupError))
    }

    // Resolved once from the attached view on first use.
    private val screen: SplashView by lazy { view as SplashView }

    private fun showWelcome() {
        screen.openNextScreen()
    }

    /**
     * An order action sends the rider to the update screen; every other action goes to the next
     * screen.
     */
    private fun routeToNextScreen() {
        riderActionStatus.currentAction().run {
            when {
                isOrderAction() -> screen.openUpdateScreen()
                else -> showWelcome()
            }
        }
    }

    /**
     * Returns false when the flag is off or the action is none of the four handled types. The else
     * branch returns from the whole function and skips the trailing true. Example: OpenPlanner
     * opens login and yields true, and OpenHomeScreen routes normally but still counts as handled.
     */
    private fun handleNotificationRoute(notification: RemoteNotification?): Boolean = if (!featureFlag.isActionableNotificationsEnabled()) {
        false
    } else {
        when (val action = notification?.action) {
            is OpenHomeScreen -> routeToNextScreen()
            is OpenPlanner -> screen.openLogin()
            is OpenBrowseSessions -> screen.openSlot(action.zoneCode, action.slotId, action.slotDrnId)
            is OpenBrowseSessionsNewRelease -> screen.openSchedule(action.releasedDate)
            else -> return false
        }

        true
    }

    /**
     * A rider who is on call with an order action is not blocked by a setup failure and is routed
     * as usual. Everyone else gets a full-screen error with retry.
     */
    private fun onSetupError(throwable: Throwable) {
        if (riderInfo.isOnCall && riderActionStatus.currentAction().isOrderAction()) {
            routeAfterNotification()
        } else {
            screen.showErrorWithRetry(errorBehaviour.fullScreen(throwable))
        }
    }

    /**
     * Only RiderNotFoundException gets a dialog with choices; any other error offers a plain
     * retry.
     */
    private fun onUpdateRiderInfoError(throwable: Throwable) {
        when (throwable) {
            is RiderNotFoundException -> {
                logException(throwable) { "Rider not found" }
                screen.showErrorWithCallback(errorBehaviour.fullScreen(throwable), ::riderNotFoundCallback)
            }
            else -> screen.showErrorWithRetry(errorBehaviour.fullScreen(throwable))
        }
    }

    /**
     * A null status leaves the current working status untouched.
     */
    private fun applyWorkingStatus(status: WorkingStatus?) {
        status?.let { workingStatusManager.setWorkingStatus(it) }
    }

    /**
     * Secondary restarts with a login refresh and launchedFromPush false, so fetchRiderInfo runs
     * again.
     */
    private fun riderNotFoundCallback(result: DialogResult) {
        when (result) {
            DialogResult.Primary -> navigationUtils.openUrl(buildProvider.riderHubLoginUrl)
            DialogResult.Secondary -> startSetup(true, false)
        }
    }

    /**
     * The rider action state is cleared first. The checks run in a fixed order, each returning
     * early: critical update, then the zalmeRix check, then training. An early return skips
     * routing, working status, chat, support and photo handling.
     */
    private fun setupFinished(setupModel: DriverAppConfig) {
        logMessage { "RiderActionStatus clear() called from SplashPresenter setupFinished()" }
        riderActionStatus.clear()
        incrementalRollout.requestSetupFetch(false)
        // A blocking screen ends the flow before the regular post-setup work below.
        setupModel.appUpdateCritical?.let { appUpdateCritical ->
            screen.showError(errorBehaviour.appUpdateFullScreen(appUpdateCritical.text))
            return
        }
        setupModel.zalmeRix?.let { zalmeRix ->
            val checkType = ZalmeRixConfiguration.CheckType.get(zalmeRix.checkType.orEmpty())
            val checkStatus = ZalmeRixConfiguration.CheckStatus.get(zalmeRix.checkStatus.orEmpty())
            // Only RIGHT_TO_WORK together with REQUIRED opens home and stops; any other
            // combination falls through.
            if (checkType == ZalmeRixConfiguration.CheckType.RIGHT_TO_WORK &&
                checkStatus == ZalmeRixConfiguration.CheckStatus.REQUIRED
            ) {
                screen.openHome()
                return
            }
        }
        setupModel.ageRestrictedProductsTraining?.let { training ->
            analyticsProvider.openAgeRestrictedProductsTrainingEvent()
            screen.openWebPage(training.pageUrl, training.baseUrl)
            return
        }
        // When on call, rider actions are refreshed in a coroutine before routing so the order
        // check sees current state. The lines after this if/else run without waiting for that
        // coroutine.
        if (setupModel.workingStatus?.onCall == true) {
            destroyScope.launchWithErrorHandler {
                // A failed refresh is ignored and routing goes ahead on the existing state;
                // CancellationException is rethrown so cancelling destroyScope still stops the
                // coroutine.
                runCatching { riderActionStatus.refreshSuspend() }
                    .onFailure { if (it is CancellationException) throw it }
                routeAfterNotification()
                applyWorkingStatus(setupModel.workingStatus)
                reportStackedOrders()
            }
        } else {
            // Only the off-call path tries the OpenHomeScreen zone fetch; when it starts, routing
            // happens later in its callbacks.
            if (!handleOpenHomeNotification(remoteNotification)) {
                routeAfterNotification()
            }
            applyWorkingStatus(setupModel.workingStatus)
            reportStackedOrders()
        }

        if (featureFlag.isChatEnabled()) chatManager.register()
        supportProvider.updateSupport(setupModel.support)
        uploadPendingPhotos()
    }

    private fun onRiderInfoUpdated(riderInfo: LoginSuccess) {
        fetchSetup(false)
    }

    /**
     * With receipt scanning on, this returns whatever clearReceipts() returns; otherwise it does
     * nothing.
     */
    private fun uploadPendingPhotos() = if (featureFlag.isReceiptScanningEnabled()) {
        photoUploader.clearReceipts()
    } else {
        Unit
    }

    /**
     * Sent only when the notification carries tracking data.
     */
    private fun trackNotificationOpened() {
        remoteNotification?.trackingData?.let { trackingData ->
            analyticsProvider.notificationOpenedEvent(
                trackingData.type,
                trackingData.subtype,
            )
        }
    }

    /**
     * Each non-null notification action is reported to its analytics listener. The at-restaurant
     * data is nulled after reporting, so a later call skips it.
     */
    private fun reportStackedOrders() {
        atRestaurantCyriRen?.let {
            analyticsAtRestaurantStackingProvider.onPickupStarted(
                it.pickupId,
                it.pickupDrnId,
                it.deliveryId,
                it.deliveryDrnId,
            )
            atRestaurantCyriRen = null
        }
        inflightMultiPickupCyriRen?.let {
            analyticsInflightMultiPickupProvider.onPickupStarted(
                it.pickupId,
                it.pickupDrnId,
                it.deliveryIds,
                it.deliveryDrnIds,
            )
        }
        // Reported on every call while the field is set.
        if (newAssignmentNotification != null) {
            analyticsNewAssignmentProvider.onNotificationOpened()
        }
    }

    /**
     * All four fields are overwritten each time, so an intent without a notification resets them
     * all to null.
     */
    fun onIntentReceived(intent: Intent) {
        remoteNotification = notificationUtils.getFromIntent(intent)
        atRestaurantCyriRen = remoteNotification?.action as? AtRestaurantCyriRen
        inflightMultiPickupCyriRen = remoteNotification?.action as? InflightMultiPickupCyriRen
        newAssignmentNotification = remoteNotification?.action as? NewAssignmentNotification
    }

    /**
     * Device registration is handed to rxUtils rather than the destroy disposables. Login is
     * refreshed only when updateRiderInfo is true and the launch was not from a push; otherwise
     * setup is fetched directly with the loader.
     */
    fun startSetup(updateRiderInfo: Boolean, launchedFromPush: Boolean) {
        rxUtils.subscribe(deviceUpdateInteractor.register())
        if (updateRiderInfo && !launchedFromPush) {
            addToDestroyDisposables(fetchRiderInfo()
                .subscribe(::onRiderInfoUpdated, ::onUpdateRiderInfoError))
        } else {
            fetchSetup(true)
        }
    }
}
