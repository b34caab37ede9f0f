/*
 * Runs the on-call foreground service logic. It polls rider state in a coroutine loop and watches
 * location services, location permission and airplane mode through repeating Rx checks. It turns
 * rider actions, transit states, rider state events and new-order timer states into notifications,
 * shift changes, alerts and analytics. The host starts the work through the subscribe methods,
 * bindLocationPermission and startSync. Rx results go into one shared CompositeDisposable, the
 * sync loop runs in coroutineScope, and repeating alerts live in four Disposable fields so each
 * kind has at most one loop running. onDestroy tears all of these down together.
 */
package com.jalravo.driverapp.service

import app.analytics.AnalyticsProvider
import app.analytics.AppEvents
import android.content.Context
import com.jalravo.driverapp.error.DomainException
import com.jalravo.driverapp.exception.SyncException
import com.jalravo.driverapp.feature.on_call.R
import com.jalravo.driverapp.model.LogoutReason
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.Unassignment
import com.jalravo.driverapp.repository.GeofenceTriggerCoordinator
import com.jalravo.driverapp.repository.NewOrderTimerRepository
import com.jalravo.driverapp.repository.RiderAction
import com.jalravo.driverapp.repository.TimerState
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import app.util.AppConfig
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.geofence.OnCallLocationService
import logging.logThrowable as info
import logging.logDebug
import logging2.logError
import logging.logInfo
import logging.logWarning
import app.notification2.NotificationCenter
import app.notification2.NotificationSettingsLoader
import polling.PollingIntervalProvider
import driver.storage.RiderInfoStore
import rxutils.SchedulerProvider
import app.rider.ConnectionStateManager
import app.rider.LogoutController
import app.rider.MockLocationException
import app.rider.OfflineReason
import app.rider.RiderActionStatus
import app.rider.TransitState
import app.rider.WorkingStatusController
import app.telemetry.TelemetryScheduler

/**
 * Holds no Android lifecycle of its own; the owning service must call the subscribe methods after
 * construction and onDestroy when it stops, or the polling chains and the sync loop keep running.
 */
internal class OnCallPresenter(
    private val syncManager: ConnectionStateManager,
    private val notificationsManager: NotificationCenter,
    private val onCallLocationForService: OnCallLocationService,
    private val pollingInterval: PollingIntervalProvider,
    private val workingStatusManager: WorkingStatusController,
    private val analyticsProvider: AppEvents,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
    private val riderInfo: RiderInfoStore,
    private val syncErrorLogic: ConnectivityAlertController,
    private val riderActionStatus: RiderActionStatus,
    private val newOrderTimeoutStatus: NewOrderTimerRepository,
    private val logoutManager: LogoutController,
    private val telemetryManager: TelemetryScheduler,
    private val buildProvider: AppConfig,
    private val geofenceSubscriptionsManager: GeofenceTriggerCoordinator,
    private val schedulerProvider: SchedulerProvider,
    private val notificationLogger: NotificationSettingsLoader,
    private val cyriRenManager: AtRestaurantInteractor,
    private val strings: Strings,
) {
    // Subscriptions
    private var newOrderSubscription: Disposable? = null
    /**
     * Each of these holds the one running repeat loop for its alert kind; every writer disposes
     * the old value before storing a new one, so alerts never stack.
     */
    private var atRxSubscription: Disposable? = null
    private var pickupSubscription: Disposable? = null
    /**
     * Disposed in onDestroy, but no code here assigns it, so it stays null.
     */
    private var destroySubscription: Disposable? = null

    /**
     * Logs the instance hash so the matching onDestroy line can be paired with this instance in
     * the logs.
     */
    init {
        logInfo(tag = "FOREGROUND_SERVICE") {
            "OnCallServicePresenter: OnCallServicePresenter: init(${hashCode()})"
        }
    }

    /**
     * Long-lived subscriptions share this container; clear() in onDestroy disposes them but leaves
     * the container usable.
     */
    private var subscriptions = CompositeDisposable()
    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so startSync can launch a
     * new loop after cancelScope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + AppServices.primaryService)

    // Messages of mapping errors already reported, so each one is logged only once
    private var reportedErrors = mutableSetOf<String>()

    /**
     * Polls once on the io scheduler, then again after each result once the configured interval
     * has passed. Errors restart the poll after the same delay instead of ending the stream.
     * replay(1).refCount() lets all subscribers share one polling chain and get the latest value
     * at once. The chain stops when the last subscriber leaves.
     */
    private val locationServicesEnabled: Flowable<Boolean> = Single
        .fromCallable {
            onLocationServicesCheckStart()
        }
        .repeatWhen {
            it.delay(
                buildProvider.locationServicesCheckIntervalSeconds,
                TimeUnit.SECONDS
            )
        }
        .retryWhen {
            it.delay(
                buildProvider.locationServicesCheckIntervalSeconds,
                TimeUnit.SECONDS
            )
        }
        .subscribeOn(
            schedulerProvider.ioScheduler()
        ).observeOn(
            schedulerProvider.mainScheduler()
        ).replay(1)
        .refCount()

    /**
     * Same shape as locationServicesEnabled, but it checks the permission on its own interval.
     * Both subscribeLocationPermissionChanges and bindLocationPermission share its single polling
     * chain.
     */
    private val locationPermissionGranted: Flowable<Boolean> = Single
        .fromCallable {
            onLocationPermissionCheckStart()
        }
        .repeatWhen {
            it.delay(
                buildProvider.locationPermissionCheckIntervalSeconds,
                TimeUnit.SECONDS
            )
        }
        .retryWhen {
            it.delay(
                buildProvider.locationPermissionCheckIntervalSeconds,
                TimeUnit.SECONDS
            )
        }
        .subscribeOn(
            schedulerProvider.ioScheduler()
        ).observeOn(
            schedulerProvider.mainScheduler()
        ).replay(1)
        .refCount()

    private fun onLocationPermissionCheckStart() = onCallLocationForService.hasPermission()

    private fun onLocationServicesCheckStart() = onCallLocationForService.isGpsOrNetworkEnabled()

    private fun onAirplaneCheckStart() = onCallLocationForService.isAirplaneModeOn()

    /**
     * Unlike the two location checks, it has no retryWhen and no replay: an error ends the stream,
     * and each subscriber starts its own chain. distinctUntilChanged passes only changes, such as
     * false, false, true giving false then true.
     */
    private val airplaneModeOn: Flowable<Boolean> = Single.fromCallable {
        onAirplaneCheckStart()
    }.repeatWhen {
        it.delay(
            buildProvider.airplaneModeCheckIntervalSeconds,
            TimeUnit.SECONDS
        )
    }.subscribeOn(
        schedulerProvider.ioScheduler()
    ).observeOn(
        schedulerProvider.mainScheduler()
    ).distinctUntilChanged()


    // Timeout: repeats the new order alert until disposed

    private val newOrderTimeout: Completable =
        Completable.fromCallable {
            // The stream is cold, so each subscribe starts a fresh loop. It shows the invite at
            // once and again every alertIntervalInSeconds after each call finishes; with 10
            // seconds the invites fall near 0, 10, 20 seconds until disposed.
            onNewOrderTimeoutStart()
        }.repeatWhen {
            it.delay(
                buildProvider.alertIntervalInSeconds,
                TimeUnit.SECONDS
            )
        }.doOnSubscribe {
            // Runs once per subscription, before the first alert.
            logAlert(it)
        }

    private fun onNewOrderTimeoutStart() {
        notificationsManager.showCallInvite()
    }

    private fun logAlert(it: Disposable?) {
        notificationLogger.updateSettings()
    }

    /**
     * Called on every poll result, not only on changes, so these notifications are acted on again
     * each interval.
     */
    private fun handleLocationServices(on: Boolean) {
        if (on) {
            notificationsManager.cancelAllNotifications()
        } else {
            notificationsManager.cancelServiceNotification()
            // During an order action the shift is kept running and no alert is shown; only outside
            // an order is the rider taken off shift.
            if (!riderActionStatus.currentAction().isOrderAction()) {
                workingStatusManager.stopShift()
                syncManager.showAlert(
                    StringSpecification.Resource(R.string.enable_location_services),
                    StringSpecification.Resource(R.string.enable_location_services_now)
                )
            }
        }
    }

    private fun handleLocationPermission(isGranted: Boolean) {
        if (isGranted) {
            notificationsManager.showPickupReminder()
        } else {
            notificationsManager.clearReminders()
            // The same order-action guard as handleLocationServices, applied to a revoked
            // permission.
            if (!riderActionStatus.currentAction().isOrderAction()) {
                workingStatusManager.stopShift()
                syncManager.showAlert(
                    StringSpecification.Resource(R.string.turn_on_location),
                    StringSpecification.Resource(R.string.turn_on_location_rationale)
                )
            }
        }
    }

    /**
     * Each of these three cancel helpers disposes its loop and then updates notifications. A null
     * field is a no-op for the dispose.
     */
    private fun cancelAtRxState() {
        atRxSubscription?.dispose()
        notificationsManager.hideAllNotifications()
    }

    private fun cancelPickupSubscription() {
        pickupSubscription?.dispose()
        notificationsManager.dismissIncomingCall()
    }

    private fun cancelNewOrderTimeout() {
        newOrderSubscription?.dispose()
        notificationsManager.createNotificationChannels()
    }

    /**
     * Sorts a sync failure into cases. A mocked location forces the rider offline. An unauthorized
     * SyncException logs out. Any other SyncException can trigger back-off, connectivity alerts or
     * mapping-error logging. Anything else is only logged.
     */
    private fun handleSyncError(throwable: Throwable) {
        if (throwable is MockLocationException) {
            notificationsManager.dismissCallNotification()
            syncManager.showLocationMocked()
            workingStatusManager.stopShift()
            analyticsEvtaNiaProvider.onRiderMadeUnavailableBySystem()
        } else if (throwable is SyncException) {
            if (throwable.isUnauthorized()) {
                workingStatusManager.stopShift()
                logoutManager.logout(LogoutReason.AUTHENTICATION)
            } else {
                // Server errors 500 to 599 and 429 slow polling. For example 503 and 429 back off,
                // while 600 and 404 do not. This check does not exclude the kind checks below, so
                // one error can report both Unreachable and Offline.
                if (throwable.getStatusCode() in 500 until 600 || throwable.getStatusCode() == 429) {
                    pollingInterval.backOff()
                    syncErrorLogic.onConnectivityFailure(OfflineReason.Unreachable)
                }
                if (throwable.getKind() == DomainException.KIND.NETWORK) {
                    syncErrorLogic.onConnectivityFailure(OfflineReason.Offline)
                } else if (throwable.getKind() == DomainException.KIND.MAPPING) {
                    reportMappingError(throwable)
                }

                val domainError = throwable.domainError
                // This domain code stops the shift even though the request itself was answered.
                if (domainError != null && domainError.code() == "UNAVAILABLE_OVERRIDE") {
                    workingStatusManager.stopShift()
                    notificationsManager.showIncomingCall()
                    syncManager.showOfflineOverrideError(domainError.title(), domainError.message())
                }
            }
        } else {
            info(throwable)
        }
    }

    /**
     * Called after each successful refresh, so one success resets the back-off built up by earlier
     * failures.
     */
    private fun resetSyncBackoff() {
        pollingInterval.reset()
        syncErrorLogic.onCallSucceeded()
    }

    private fun reportMappingError(throwable: Throwable) {
        val message = throwable.message
        if (message != null && !reportedErrors.contains(message)) {
            // The check runs before the add, so up to 11 distinct messages are logged. Later new
            // messages are dropped, and repeats are never logged twice.
            if (reportedErrors.size <= 10) {
                reportedErrors.add(message)
                logWarning(throwable, "SyncV5") { "Error mapping sync json response" }
            }
        }
    }

    private fun showAtRxNotifications(atRxState: TransitState.InTransit) {
        // The previous transit loop is disposed first, so a new InTransit state replaces the old
        // repeating notification instead of adding a second one.
        atRxSubscription?.dispose()
        atRxSubscription = Completable.fromCallable {
            notificationsManager.updateAtRxState(atRxState)
        }.repeatWhen {
            it.delay(
                buildProvider.alertIntervalInSeconds,
                TimeUnit.SECONDS
            )
        }.doOnSubscribe {
            logAlert(it)
        }.subscribe({
        }, {
            info(it)
        })
    }

    /**
     * Teardown order: it stops the timer repository before its state subscription is cleared, then
     * cancels the sync loop and shared subscriptions, then stops the location, geofence and
     * telemetry services, and finally disposes the three alert loops and updates notifications.
     */
    fun onDestroy() {
        logInfo(tag = "FOREGROUND_SERVICE") {
            "OnCallServicePresenter: onDestroy(${hashCode()})"
        }
        newOrderTimeoutStatus.stop()
        subscriptions.clear()
        cancelScope()
        destroySubscription?.dispose()
        logDebug {
            "RiderActionStatus clear() called from OnCallServicePresenter onDestroy()"
        }
        riderActionStatus.clear()
        syncManager.clear()
        telemetryManager.stop()
        // Logs a throwable when the service stops while the rider is still marked on call.
        if (riderInfo.isOnCall) {
            info(Throwable("SUPP-2662 : Service stopped"))
        }
        onCallLocationForService.stop()
        geofenceSubscriptionsManager.stop()
        cancelNewOrderTimeout()
        cancelAtRxState()
        cancelPickupSubscription()
    }

    /**
     * Re-shows the invite only while the current action is NewOrder; in every other state it does
     * nothing.
     */
    fun refreshNewOrderNotification() {
        if (riderActionStatus.currentAction() is RiderAction.NewOrder) {
            notificationsManager.showCallInvite()
        }
    }

    fun startTelemetry() {
        telemetryManager.start()
    }

    /**
     * Cancels only the children, not the scope's own job, so coroutineScope can still launch work
     * afterwards.
     */
    fun cancelScope() {
        coroutineScope.coroutineContext.cancelChildren()
    }

    fun subscribeRiderActions() {
        subscriptions.add(riderActionStatus.observeRiderActions().subscribe {
            handleRiderAction(it)
        })
    }

    fun subscribeSyncState() {
        // The repository must start tracking actions before its state stream is subscribed here.
        newOrderTimeoutStatus.subscribeToActions()
        subscriptions.add(newOrderTimeoutStatus.getStateObservable().subscribe {
            handleUnassignmentEvent(it)
        })
    }

    /**
     * Maps transit states onto the repeating at-restaurant notification: InTransit starts or
     * replaces the loop, and None stops it.
     */
    fun subscribeTransitStates() {
        subscriptions.add(cyriRenManager.register().subscribe({ state ->
            when (state) {
                is TransitState.InTransit -> showAtRxNotifications(state)
                is TransitState.None -> cancelAtRxState()
            }
        }, {
            info(it)
        }))
    }

    fun subscribeRiderStateEvents() {
        subscriptions.add(riderActionStatus.observeRiderStateEvents().subscribe({
            handleRiderStateEvent(it)
        }, this::info))
    }

    fun subscribeAirplaneMode() {
        subscriptions.add(airplaneModeOn.subscribe {
            handleAirplaneMode(it)
        })
    }

    /**
     * Two subscribers share one replayed chain. The first acts on every poll, and the second,
     * filtered by distinctUntilChanged, sends analytics only when the value changes.
     */
    fun subscribeLocationServices() {
        subscriptions.addAll(
            locationServicesEnabled.subscribe({
                handleLocationServices(it)
            }),
            locationServicesEnabled.distinctUntilChanged().subscribe({
                analyticsProvider.locationServicesEvent(it)
            })
        )
    }

    fun subscribeLocationPermissionChanges() {
        subscriptions.addAll(
            locationPermissionGranted.subscribe({
                handleLocationPermission(it)
            }),
            locationPermissionGranted.distinctUntilChanged().subscribe({
                analyticsProvider.locationPermissionEvent(it)
            })
        )
    }

    /**
     * Waits for the first true value, then starts geofencing before the location service.
     * firstOrError makes this one-shot, so later revocations do not restart or stop anything here.
     */
    fun bindLocationPermission(context: Context) {
        // Starts the location service once the permission is granted
        subscriptions.add(locationPermissionGranted.filter {
            it
        }.firstOrError()
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe { _ ->
                geofenceSubscriptionsManager.start()
                onCallLocationForService.start(context)
            })
    }

    /**
     * Cancels any running loop before launching, so calling this again, as restartSync does,
     * leaves only one sync loop active.
     */
    fun startSync() {
        logInfo(tag = "FOREGROUND_SERVICE") {
            "OnCallServicePresenter: scheduleSync(${hashCode()})"
        }

        cancelScope()

        coroutineScope.launchWithErrorHandler(
            exception = { error ->
                logError(error, "SyncV5") { "scheduleSync error" }
            }
        ) {
            runSyncLoop()
        }
    }

    /**
     * Each pass refreshes rider state, routes any failure to handleSyncError and resets back-off
     * on success. It then waits pollingInterval.seconds() multiplied by 1000 milliseconds, so 30
     * seconds becomes a 30000 ms delay. The loop ends only through cancellation, because
     * runCatching keeps refresh errors from leaving it.
     */
    suspend fun runSyncLoop() {
        withContext(AppServices.primaryService) {
            for (attempt in 0 until Int.MAX_VALUE) {
                val result = runCatching { riderActionStatus.refreshSuspend() }
                result.exceptionOrNull()?.let { error: Throwable ->
                    handleSyncError(error)
                }
                if (result.isSuccess) {
                    resetSyncBackoff()
                }
                // Reads the interval anew each pass, so backOff or reset from this pass already
                // affects the next wait.
                delay(pollingInterval.seconds() * 1000L)
            }
        }
    }

    fun restartSync() {
        startSync()
    }

    private fun handleRiderAction(action: RiderAction) {
        // Any action other than PickupOrder stops the at-restaurant notification loop.
        if (action !is RiderAction.PickupOrder) {

            cancelAtRxState()
        }
        if (action is RiderAction.NewOrder) {
            // Replaces any running invite loop; its error handler is empty, so a failing invite
            // call ends the loop silently.
            newOrderSubscription?.dispose()
            newOrderSubscription = newOrderTimeout.subscribe({
            }, {
            })

            notificationsManager.clearOnlineReminder()
            notificationsManager.showOnlineReminder()

        } else if (action is RiderAction.Unassigned) {
            notificationsManager.showCallMessage(action.unassignment.title, action.unassignment.message)
            cancelNewOrderTimeout()
            notificationsManager.showOnlineReminder()
            // Unassignment ends the shift and shows the unassignment title and message from the
            // action.
            workingStatusManager.endShift()

        } else if (action is RiderAction.GoToRestaurant) {
            notificationsManager.showNotification(
                strings.get(
                    R.string.transit_flow_notification_go_to_restaurant,
                    action.pickup.restaurant.name
                ),
                action.pickup.restaurant.address
            )

            cancelNewOrderTimeout()
            notificationsManager.clearOnlineReminder()


        } else if (action is RiderAction.ConfirmAtRestaurant) {
            notificationsManager.showNotification(
                strings.get(
                    R.string.transit_flow_notification_go_to_restaurant,
                    action.pickup.restaurant.name
                ),
                action.pickup.restaurant.address

            )
            cancelNewOrderTimeout()
            notificationsManager.clearOnlineReminder()

        } else if (action is RiderAction.PickupOrder) {
            // The title lists every delivery number in the current pickup, for example "#12,#15"
            // for two deliveries. The plural form is picked by the delivery count.
            val currentPickup = action.assignment.currentPickup
            val title = strings.getQuantity(
                R.plurals.transit_flow_notification_collect_order,
                currentPickup.deliveries.size,
                currentPickup.deliveries.joinToString(",") { "#" + it.displayNumber }
            )
            // Sums item quantities over all deliveries; two deliveries with items of quantity 2
            // and 3 give a count of 5 for the plural string.
            val itemCount = currentPickup.deliveries.flatMap { it.items }.sumOf { it.quantity }
            val message =
                strings.getQuantity(R.plurals.number_items_quantity, itemCount)
            notificationsManager.showNotification( title, message)
        cancelNewOrderTimeout()
            notificationsManager.clearOnlineReminder()

        } else if (action is RiderAction.GoToCustomer) {
            notificationsManager.showNotification(
                strings.get(R.string.transit_flow_notification_go_to_customer),
                action.delivery.customerAddress
            )

            cancelNewOrderTimeout()
            notificationsManager.clearOnlineReminder()

        } else if (action is RiderAction.ConfirmAtCustomer) {
            notificationsManager.showNotification(
                strings.get(R.string.transit_flow_notification_go_to_customer),
                action.delivery.customerAddress
            )
            cancelNewOrderTimeout()
            notificationsManager.clearOnlineReminder()
        } else {
            cancelNewOrderTimeout()
            notificationsManager.showOnlineReminder()
            notificationsManager.clearOnlineReminder()
        }
    }

    /**
     * Airplane mode is only reported to analytics; it changes no shift or notification state.
     */
    private fun handleAirplaneMode(on: Boolean) {
        analyticsProvider.airplaneModeEvent(on)
    }

    /**
     * Uses only the first NewPickup event in the list. It alerts only if that pickup id matches a
     * pickup of the current PickupOrder. In every other case, including an empty list, it stops
     * the pickup alert loop.
     */
    private fun handleRiderStateEvent(events: List<*>) {
        val newPickup = events
            .filterIsInstance(RiderStateEvent.AssignmentAcceptanceModel.NewPickup::class.java)
            .firstOrNull()
        if (newPickup != null) {
            // Only alert for a new pickup that belongs to the current pickup order
            val pickup = (riderActionStatus.currentAction() as? RiderAction.PickupOrder)
                ?.assignment
                ?.pickups
                ?.firstOrNull { it.pickupDrnId == newPickup.pickupDrnId }
            if (pickup != null) {
                showPickupNotification(pickup)
            } else {
                cancelPickupSubscription()
            }
        } else {
            cancelPickupSubscription()
        }
    }

    private fun showPickupNotification(pickup: Pickup) {
        // As with the transit loop, the previous pickup loop is disposed so only the latest
        // matching pickup repeats.
        pickupSubscription?.dispose()
        pickupSubscription = Completable.fromCallable {
            notificationsManager.showPickupNotification(pickup)
        }.repeatWhen {
            it.delay(
                buildProvider.alertIntervalInSeconds,
                TimeUnit.SECONDS
            )
        }.doOnSubscribe {
            logAlert(it)
        }.subscribe({
        }, {
            info(it)
        })
    }

    /**
     * Only TimedOut states matter. If the rider has already left NewOrder, the timeout is logged
     * and ignored. Otherwise the unassignment dialog is applied locally first and then the server
     * rejection is sent.
     */
    private fun handleUnassignmentEvent(timerState: TimerState) {
        if (timerState is TimerState.TimedOut) {
            val newOrder = riderActionStatus.currentAction() as? RiderAction.NewOrder
            if (newOrder == null) {
                logWarning {
                    "NewOrderTimeout fired when not on NewOrder: ${riderActionStatus.currentAction()}"
                }
                return
            }
            riderActionStatus.applyUnassignment(Unassignment(
                title = strings.get(R.string.dialog_unassigned_title),
                message = strings.get(R.string.dialog_unassigned_message, timerState.timeoutSeconds)
            ))
            // retry(3) allows up to four attempts in total before the error is logged.
            riderActionStatus.rejectAssignment(newOrder.assignment).retry(3L).subscribe({
            }, {
                info(Throwable("Error performing client-side unassignment API call", it))
            })
        }
    }


    companion object
}
