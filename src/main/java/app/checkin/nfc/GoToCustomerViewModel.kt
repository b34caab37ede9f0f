/*
 * Drives a go-to-customer and confirm-at-customer screen by combining the rider's current action,
 * the route distance, geofence data and an internal trigger, and publishing the Valid state that
 * ArrivalScreenStateFactory builds from each emission. A GoToCustomer state may carry an unlock
 * timer: a coroutine waits out its delay and then emits on arriveTrigger, so the combine rebuilds
 * the state. Button callbacks built into the state call arriveAtCustomer or confirmAtCustomer,
 * which set loading on the current Valid state around a repository call and show an error dialog
 * on failure. Observation starts in init, while analytics tracking of action kinds starts only
 * when startObservingRiderActions is called.
 */
package app.checkin.nfc

import app.analytics.AnalyticsProvider
import app.checkin.ArrivalScreenStateFactory
import app.featureconfig.FeatureConfigurations
import app.geofence.GeofenceRepository
import app.map.RouteMapController
import app.mvi.BaseViewModel2 as BaseViewModel
import app.navigation.origin.OriginListener
import app.navigation3.EvtaNiaRoutes2
import app.navigation4.IntentLauncher
import app.cyvavia.ui.CyvaViaAndHeaderState
import app.cyvavia.ui.EvtaNiaAddressState
import app.cyvavia.ui.EvtaNiaButtonState
import app.rider.RiderActionRepository
import app.support.SupportEntryPoint
import app.util.awaitCompletableResult
import app.util.encodeBase64
import app.coroutines.launchWithErrorHandler
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.model.SupportConfiguration
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.RiderAction
import logging.logDebug
import logging.logException
import logging.logVerbose
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

class GoToCustomerViewModel internal constructor(
    private val goToCustomerStateHandler: ArrivalScreenStateFactory,
    private val evtaNiaMapManager: RouteMapController,
    private val riderActionStatus: RiderActionRepository,
    private val geofenceRepository: GeofenceRepository,
    private val featureConfigurations: FeatureConfigurations,
    private val featureFlag: DevFlagStore,
    private val uriNavigationUtils: IntentLauncher,
    private val analyticsSupportProvider: OriginListener,
    private val analyticsEvtaNiaProvider: AnalyticsProvider,
) : BaseViewModel<GoToCustomerViewModel.ViewState>() {

    private companion object {}

    /**
     * The state stays Initialisation until the combine in observeRiderActions first runs, which
     * needs one value from each of its four flows.
     */
    sealed class ViewState {
        data object Initialisation : ViewState()

        data class Valid(
            val feeAndHeaderState: CyvaViaAndHeaderState,
            val customerAddressState: EvtaNiaAddressState,
            val riderButtonState: EvtaNiaButtonState,
            val geofenceUnlockTimer: GeofenceUnlockTimer?,
        ) : ViewState()
    }

    /**
     * unlockDateTime identifies the timer, so an unchanged time is not restarted, while
     * unlockMilliseconds is the delay actually waited.
     */
    data class GeofenceUnlockTimer(
        val unlockDateTime: LocalDateTime,
        val unlockMilliseconds: Long,
    )

    /**
     * Being a plain class, each instance is equal only to itself, so every new UnlockTrigger
     * differs from the current value and MutableStateFlow, which skips equal values, emits it.
     */
    class UnlockTrigger

    /**
     * The initial value lets the combine run before any timer has fired.
     */
    private val arriveTrigger = MutableStateFlow(UnlockTrigger())
    /**
     * Holds the unlock time of the timer last scheduled, compared against each new timer to decide
     * whether a restart is needed.
     */
    private val geofenceUnlockTimerRef = AtomicReference<LocalDateTime?>()
    private var arriveJob: Job? = null
    private var observeJob: Job? = null

    init {
        // Runs once per view model instance, before the state observation starts.
        analyticsEvtaNiaProvider.onViewedGoToCustomerPopup()
        observeRiderActions()
    }

    override fun createInitialState(): ViewState = ViewState.Initialisation

    private fun dismissAndShowTooFar() {
        dismissDialog()
        showTooFarFromCustomerDialog()
    }

    private fun dismissAndInvoke(callBack: () -> Unit) {
        dismissDialog()
        callBack()
    }

    /**
     * Clearing the stored time as well as cancelling the job means a later timer with the same
     * unlock time is started rather than being treated as already running.
     */
    private fun cancelGeofenceUnlockTimer() {
        arriveJob?.cancel()
        geofenceUnlockTimerRef.set(null)
    }

    /**
     * Returns the geofence data only when it is customer geofence data for the same delivery as
     * the action; for example, an action for delivery A with a geofence for delivery B yields
     * null.
     */
    private fun findMatchingGeofenceData(
        geofenceData: GeofenceRepository.GeofenceData,
        riderAction: RiderAction,
    ): GeofenceRepository.GeofenceData.CustomerGeofenceData? {
        if (geofenceData !is GeofenceRepository.GeofenceData.CustomerGeofenceData) {
            return null
        }
        return when (riderAction) {
            is RiderAction.GoToCustomer -> {
                if (geofenceData.geofence.deliveryDrnId == riderAction.delivery.deliveryDrnId) {
                    geofenceData
                } else {
                    null
                }
            }

            is RiderAction.ConfirmAtCustomer -> {
                if (geofenceData.geofence.deliveryDrnId == riderAction.delivery.deliveryDrnId) {
                    geofenceData
                } else {
                    null
                }
            }

            else -> {
                null
            }
        }
    }

    private fun startGeofenceUnlockTimer(geofenceUnlockTimer: GeofenceUnlockTimer?) {
        // Short-circuit order matters: the stored time is replaced only for a non-null timer, and
        // the early return needs the same unlock time plus a live job. So a rebuild caused by a
        // new route distance, still due to unlock at the same time, keeps the running countdown
        // instead of restarting it.
        if (geofenceUnlockTimer != null && geofenceUnlockTimerRef.getAndSet(geofenceUnlockTimer.unlockDateTime) == geofenceUnlockTimer.unlockDateTime && arriveJob?.isActive == true) {
            return
        }
        // Cancelling first keeps at most one timer job referenced by arriveJob.
        arriveJob?.cancel()
        // With no timer the previous job is cancelled and nothing new is scheduled.
        geofenceUnlockTimer ?: return
        arriveJob = scope.launchWithErrorHandler {
            delay(geofenceUnlockTimer.unlockMilliseconds)
            logDebug {
                "GoToCustomerViewModel: Geofence unlock timer expired at: ${geofenceUnlockTimer.unlockDateTime}"
            }
            // Emitting re-runs the combine in observeRiderActions, so the state is rebuilt once
            // the unlock time has passed. This timer does not count as running once it ends: a delay of whole
            // seconds can end before the unlock time, and the rebuild then starts another.
            arriveJob = null
            arriveTrigger.emit(UnlockTrigger())
        }
    }

    private fun handleRiderAction(
        riderAction: RiderAction,
        routeDistance: Int?,
        geofenceData: GeofenceRepository.GeofenceData.CustomerGeofenceData?,
    ) {
        // Each branch publishes the built state first and then adjusts the timer from that same
        // state.
        when (riderAction) {
            is RiderAction.GoToCustomer -> {
                goToCustomerStateHandler.goToCustomerState(
                    action = riderAction,
                    routeDistance = routeDistance,
                    showTooFarFromCustomerCallback = { showArriveDialog() },
                    arriveAtCustomerCallback = { arriveAtCustomer() },
                ).also {
                    setState(it)
                    startGeofenceUnlockTimer(geofenceUnlockTimer = it.geofenceUnlockTimer)
                }
            }

            is RiderAction.ConfirmAtCustomer -> {
                goToCustomerStateHandler.confirmAtCustomerState(
                    action = riderAction,
                    confirmAtCustomerCallback = { confirmAtCustomer() },
                ).also {
                    setState(it)
                    // The confirm state carries no unlock timer, so any pending countdown from the
                    // go-to-customer step is stopped.
                    cancelGeofenceUnlockTimer()
                }
            }

            else -> Unit
        }
    }

    /**
     * Used as the too-far callback, so the dialog's force-arrive button still reaches
     * arriveAtCustomer.
     */
    private fun showArriveDialog() = showDismissableDialog {
        arriveAtCustomer()
    }

    private fun arriveAtCustomer() {
        // The error handler resets loading, so a thrown error does not leave the state stuck in
        // loading.
        scope.launchWithErrorHandler(exception = { onArriveAtCustomerError(it) }) {
            setLoading(true)
            // The cast expects the current action to still be GoToCustomer; a different action
            // throws and ends in onArriveAtCustomerError.
            val action = riderActionStatus.currentAction() as RiderAction.GoToCustomer
            logDebug { "GoToCustomerViewModel: arriveAtCustomer called manually" }
            // Only a failure result shows a dialog; on success nothing is shown here, and the
            // screen changes only when the observed action flow emits a new action.
            val result = awaitCompletableResult(riderActionStatus.triggerDelivery(action.delivery, ActionKind.SkipKind))
            (result as? Result2.ResultFailure)?.let { failure ->
                showDialog(goToCustomerStateHandler.toError(failure.error))
            }
            setLoading(false)
        }
    }

    private fun onArriveAtCustomerError(it: Throwable) {
        logException(it, "GoToCustomerViewModel") { arriveAtCustomerFailedMessage() }
        setLoading(false)
    }

    private fun arriveAtCustomerFailedMessage(): String = "arriveAtCustomer action failed()"

    private fun confirmAtCustomer() {
        scope.launchWithErrorHandler(exception = { onConfirmAtCustomerError(it) }) {
            setLoading(true)
            val action = riderActionStatus.currentAction() as RiderAction.ConfirmAtCustomer
            // cancelDelivery is the repository's confirm-at-customer call (PATCH .../confirm).
            val result = awaitCompletableResult(riderActionStatus.cancelDelivery(action.delivery))
            (result as? Result2.ResultFailure)?.let {
                showDialog(goToCustomerStateHandler.toError(it.error))
            }
            setLoading(false)
        }
    }

    private fun onConfirmAtCustomerError(it: Throwable) {
        logException(it, "GoToCustomerViewModel") { confirmAtCustomerFailedMessage() }
        setLoading(false)
    }

    private fun confirmAtCustomerFailedMessage(): String = "confirmAtCustomer action failed()"

    /**
     * The chat flag is checked first and wins even when a phone number exists; the dialer needs
     * support enabled and a non-null number.
     */
    private fun showTooFarFromCustomerDialog() {
        val supportConfig: SupportConfiguration = featureConfigurations.supportConfiguration
        val phoneNumber = supportConfig.riderHelpNumber

        when {
            // Chat flag set: open the support chat
            featureFlag.isAmazonConnectForAgentChatEnabled() -> {
                analyticsSupportProvider.onOriginReset()
                navigate(EvtaNiaRoutes2.garvaTra, SupportEntryPoint.EvtaNia.name.encodeBase64())
            }
            // Support enabled with a help number: open the phone dialer
            supportConfig.enabled && phoneNumber != null -> {
                analyticsSupportProvider.onOriginCleared("Too Far From Customer")
                uriNavigationUtils.dialPhone(phoneNumber = phoneNumber)
            }
            // Neither chat nor phone available: log an exception as there is no means to contact support
            else -> {
                // With no way to contact support the dialog is closed and the case is reported
                // through an exception log.
                dismissDialog()
                analyticsSupportProvider.onOriginUpdated("Too Far From Customer")
                val exception = Throwable("too far from customer dialog, not chat or phone available")
                logException(cause = exception)
            }
        }
    }

    private fun getCurrentValidState(): ViewState.Valid? {
        return currentState as? ViewState.Valid
    }

    private fun observeRiderActions() {
        logDebug { "GoToCustomerViewModel: observe RiderAction" }
        scope.launchWithErrorHandler {
            // After each flow has emitted once, an emission from any of the four re-runs the
            // lambda with the latest values, so a new route distance or geofence update rebuilds
            // the state for the same action.
            combine(
                riderActionStatus.riderActionsFlow()
                    .filter { action ->
                        action is RiderAction.GoToCustomer || action is RiderAction.ConfirmAtCustomer
                    }
                    .distinctUntilChanged(),
                evtaNiaMapManager.getRouteDistance(),
                geofenceRepository.geofenceData,
                arriveTrigger,
            ) { riderAction, routeDistance, geofenceData, _ ->
                logVerbose { "GoToCustomerViewModel: RiderAction filter fired - $riderAction" }
                // The geofence data is narrowed to the action's own delivery before being handed
                // on.
                handleRiderAction(riderAction, routeDistance, findMatchingGeofenceData(geofenceData, riderAction))
            }.collect()
        }
    }

    /**
     * Does nothing while the state is Initialisation, so loading only ever changes on a Valid
     * state.
     */
    private fun setLoading(isLoading: Boolean) {
        getCurrentValidState()?.let { state ->
            setState(goToCustomerStateHandler.withLoading(state, isLoading))
        }
    }

    /**
     * OK just closes the dialog, contact support closes it and opens the too-far support route,
     * and force arrive closes it and runs the given callback.
     */
    private fun showDismissableDialog(callBack: () -> Unit) {
        showDialog(
            goToCustomerStateHandler.tooFarDialog(
                onOkClick = { dismissDialog() },
                onContactSupportClick = { dismissAndShowTooFar() },
                onForceArriveClick = { dismissAndInvoke(callBack) },
            ),
        )
    }

    fun startObservingRiderActions() {
        // The job check makes repeated calls start no second collector.
        if (observeJob != null) return

        observeJob = scope.launchWithErrorHandler {
            // For example, GoToCustomer for delivery A followed by GoToCustomer for delivery B
            // reports one view, while a switch to ConfirmAtCustomer reports another.
            riderActionStatus.riderActionsFlow()
                // Track only when the kind of action changes
                .distinctUntilChangedBy { action -> action.javaClass.simpleName }
                .collect { action ->
                    when (action) {
                        is RiderAction.GoToCustomer -> {
                            analyticsEvtaNiaProvider.onViewedGoToCustomer()
                        }

                        is RiderAction.ConfirmAtCustomer -> {
                            analyticsEvtaNiaProvider.onViewedConfirmAtCustomer()
                        }

                        else -> Unit
                    }
                }
        }
    }
}
