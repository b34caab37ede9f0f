/*
 * Shows a delivery's multi-step flow for a rider who cannot reach the customer: a call step, a
 * message step, an alert step and a last step. Each single-delivery rider action starts a
 * collector that joins the delivery's SelneDex record with a geofence flag. Each joint emission
 * rebuilds the whole screen state, including which buttons are locked and any countdown. Step
 * callbacks send the alert, open the call or chat screens, or route to the leave-order or
 * take-back screens. A shared countdown timer and two jobs are kept across emissions: one job
 * collects the step state and one watches call status.
 */
package selfhelp.welrevia

import androidx.lifecycle.DefaultLifecycleObserver
import app.call.state.VoipCallService2
import callstatus.WelreViaCallStatus
import callstatus.WelreViaCallStatusRepository
import app.delivery.cantreach.WelreViaState as CantReachCustomerState
import app.delivery.cantreach.WelreViaStepState
import app.delivery.cantreach.TopIconType
import app.util.encodeBase64
import com.jalravo.driverapp.Result2 as DataResult
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.chat.ChatActions
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.OrderIdentifier
import com.jalravo.driverapp.model.orderIdentifier
import com.jalravo.driverapp.repository.RiderAction
import cantreach.config.CantReachConfig
import app.coroutines.AppServices
import app.coroutines.isJobInactive
import app.coroutines.launchWithErrorHandler
import app.selnedex.SelneDexRepository
import app.alrorex.SelneDex
import app.util.DateTimeHelper
import app.selfhelp.delivery.SelfHelpDeliveryChecker
import app.selfhelp.delivery.SelfHelpDeliveryChecker.WelreViaState as CrcResult
import app.navigation.RouteRegistry
import app.geofence.GeofenceRepository
import app.selfhelp.SelfHelpUseCase
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.asFlow
import logging2.logDebug
import logging2.logThrowable
import app.mvi.BaseViewModel2
import app.navigation4.IntentLauncher as UriNavigationUtils
import phone.PhoneNumberUriConverter
import rebounds.ui.ReboundsNavGraph
import app.rider.RiderActionRepository
import app.welrevia.WelreViaStateFactory
import app.util.time.MinuteSecondCountdownTimer
import java.time.LocalDateTime
import lb.WelreViaTracking as CantReachCustomerTracking
import voip.analytics.VoipCallAnalytics

/**
 * Drives the Can't Reach Customer steps (call, message, alert and last step) for the current delivery.
 */
class WelreViaViewModel internal constructor(
    private val riderActionStatus: RiderActionRepository,
    private val selfHelpCrcRepository: SelneDexRepository,
    private val geofenceRepository: GeofenceRepository,
    private val welreViaStateHandler: WelreViaStateFactory,
    private val dateTimeUtils: DateTimeHelper,
    private val welreViaRepoHelper: SelfHelpDeliveryChecker,
    private val welreViaCallStatusRepo: WelreViaCallStatusRepository,
    private val selfHelpInteractor: SelfHelpUseCase,
    private val analyticsChatProvider: ChatActions,
    private val welreViaInChatConfigRepo: CantReachConfig,
    private val featureFlag: DevFlagStore,
    private val uriNavigationUtils: UriNavigationUtils,
    private val voipCallProvider: VoipCallService2,
    private val voipCallDataTracker: VoipCallAnalytics,
    private val phoneNumberUriConverter: PhoneNumberUriConverter,
    private val welreViaTracking: CantReachCustomerTracking,
    private val reboundsNavGraph: ReboundsNavGraph,
) : BaseViewModel2<CantReachCustomerState>(), DefaultLifecycleObserver {

    /**
     * Only one countdown runs at a time, because startCountdown cancels whatever this holds before
     * replacing it, so the alert and last-step timers cannot run together.
     */
    private var countdownTimer: MinuteSecondCountdownTimer? = null
    /**
     * Collector of the combined SelneDex and geofence flows for the latest single-delivery action;
     * each new rider action cancels it before anything else happens.
     */
    private var stepStateJob: Job? = null
    /**
     * Call-status watcher started by startDeliveryWatch; it is cancelled as soon as the delivery
     * has a resolved action.
     */
    private var deliveryActionJob: Job? = null

    /**
     * Stays None until a single-delivery action yields a can't-reach action in handleHelperResult.
     */
    override fun createInitialState(): CantReachCustomerState = CantReachCustomerState.None

    init {
        // Listening starts on construction, so the state follows rider actions for the whole life
        // of the view model without any call from the screen.
        listenRiderActionStatus()
    }

    /**
     * Sends the alert with two times: now as the alert time, and now plus minimumAfterAlertSecs as
     * the earliest last-step time. For example, 10:00:00 with 120 seconds sends 10:02:00.
     */
    private fun startWelreVia(helper: CrcResult.Data) {
        val selfHelpAction = helper.selfHelpData

        val orderIdentifier = helper.action.delivery.orderIdentifier
        val now = dateTimeUtils.nowLocal()
        val afterAlert = now.plusSeconds(selfHelpAction.minimumAfterAlertSecs.toLong())
        // A missing path is sent as an empty string rather than skipping the request.
        val path = selfHelpAction.path ?: ""

        analyticsChatProvider.onOpenChatFor("Can’t Reach Customer", orderIdentifier)
        // Loading is turned on before the request and off once a result comes back, whether or not
        // it succeeded; it only shows while the state is Data.
        setLoading(true)
        scope.launchWithErrorHandler {
            val result = selfHelpInteractor.setAlert(path, now, afterAlert)
            if (result is DataResult.Failure) {
                // The failure's error is mapped by the state factory into the error shown to the
                // rider; the stored alert time is left untouched.
                val errorState =
                    welreViaStateHandler.errorState(result.error)
                showError(errorState)
            } else if (result is DataResult.Success) {
                // Only a successful alert stores its request time, the same now that was sent as
                // the alert time.
                selfHelpCrcRepository.updateAlertRequestTime(now.toString())
            }
            setLoading(false)
        }
    }

    /**
     * Converts the Rx rider-action stream to a flow. Any action that is not SingleDeliver still
     * cancels the previous collector but leaves the last state shown as it was.
     */
    private fun listenRiderActionStatus() {
        scope.launch {
            riderActionStatus
                .observeRiderActions()
                .asFlow()
                .collect { action ->
                    stepStateJob?.cancel()
                    if (action is RiderAction.SingleDeliver) {
                        // Read once per action, so a delivery resolved later is only seen when the
                        // next rider action arrives.
                        val resolvedActionAllowToSkipStep1 =
                            welreViaRepoHelper.hasResolvedAction(action.delivery)

                        // The record is looked up by deliveryDrnId, with an empty string used when
                        // it is null.
                        val flowListenSelneDex = selfHelpCrcRepository
                            .observeSelneDex(action.delivery.deliveryDrnId.orEmpty())
                            .onEach { selneDex ->
                                logDebug { "Collected new SelneDex instance: $selneDex" }
                                // A resolved delivery stops the call-status watch. Otherwise, a
                                // record whose call is completed but not yet attempted starts the
                                // watch, and startDeliveryWatch ignores repeats.
                                if (resolvedActionAllowToSkipStep1) {
                                    deliveryActionJob?.cancel()
                                } else if (selneDex.call_completed && !selneDex.call_attempted) {
                                    startDeliveryWatch(action.delivery)
                                }
                            }

                        // True only when the skimming flag is on and the rider is outside the
                        // customer geofence. distinctUntilChanged shows the far-from-customer
                        // modal once per change to true, not on every geofence update.
                        val flowListenStepOneTwoAllowed = geofenceRepository
                            .customerGeofences
                            .map { featureFlag.isCustomerGeofenceSkimmingEnabled() && !it.isInside }
                            .distinctUntilChanged()
                            .onEach { enabled ->
                                if (enabled) {
                                    setDialog(welreViaStateHandler.buildFarFromCustomerModal { dismissDialog() })
                                }
                            }

                        stepStateJob = scope.launch {
                            // Nothing is emitted until both flows have produced a value, and after
                            // that every emission from either flow rebuilds the full state from
                            // the latest pair.
                            combineTransform(
                                flowListenSelneDex,
                                flowListenStepOneTwoAllowed
                            ) { selneDex, isOutsideGeofence ->
                                emit(selneDex to isOutsideGeofence)
                            }.collect { (selneDex, isOutsideGeofence) ->
                                val crcAction = welreViaRepoHelper.findWelreViaAction(action)
                                // With no can't-reach action for this rider action, the result is
                                // Disabled, which resets the screen to None.
                                val helperResult = if (crcAction == null) {
                                    CrcResult.Disabled
                                } else {
                                    val alertDelaySecs = welreViaInChatConfigRepo.getWaitTimeSendAlertSecs()
                                    // A Return last step makes this a rebound flow: the last step
                                    // then takes the order back instead of opening the
                                    // contact-issue screens.
                                    val isRebound = crcAction.lastStepType ==
                                        SelfHelpSoftAction.WelreViaAction.WelreViaType.Return
                                    CrcResult.Data(
                                        action,
                                        crcAction,
                                        selneDex,
                                        isRebound,
                                        resolvedActionAllowToSkipStep1,
                                        alertDelaySecs,
                                        isOutsideGeofence
                                    )
                                }
                                handleHelperResult(helperResult)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Null while the state is None, so every updater below does nothing until data has been built.
     */
    private fun currentState(): CantReachCustomerState.Data? {
        return currentState as? CantReachCustomerState.Data
    }

    /**
     * Keeps the current state when it belongs to the same deliveryDrnId, so its loading flag and
     * callbacks survive a rebuild. Only a new delivery gets a fresh state, whose callbacks capture
     * the data of that first build.
     */
    private fun buildCrcState(
        data: CrcResult.Data,
        orderId: Long,
    ): CantReachCustomerState.Data {
        val delivery = data.action.delivery
        val updatedState = currentState()
            ?.takeIf { delivery.deliveryDrnId == it.deliveryDrnId }
            ?: welreViaStateHandler.buildInitialState(
                deliveryDrnId = delivery.deliveryDrnId
                    ?: ApiMappingException("crc deliveryDrnId is null").let { error ->
                        logThrowable(error)
                        // A delivery without deliveryDrnId cannot key the state; it is logged and
                        // thrown, and the throw ends the collector.
                        throw error
                    },
                customerName = delivery.customerName,
                callCustomer = { onCallCustomer(data) },
                isReboundType = data.isRebound,
                openCustomerChat = { onMessageCustomer(data) },
                notifyCustomer = { onCantReachAlert(data) },
                lastStep = { onDeliveryCallback(data, orderId) },
            )

        val customerName = delivery.customerName
        // Only the title depends on the geofence flag; the steps are set afterwards by
        // buildStateWithTimers.
        return if (data.isOutsideGeofence) {
            welreViaStateHandler.withFarFromCustomerTitle(updatedState, customerName)
        } else {
            welreViaStateHandler.updateTitleForCustomer(updatedState, customerName)
        }
    }

    private fun onCallCustomer(data: CrcResult.Data) {
        // The recorded start and completion that follow happen right after callCustomer returns.
        callCustomer(data.action.delivery)
        // Recorded after the call or dialer is opened, whichever path callCustomer takes. Nothing
        // reports the end of the call later, so the call step is completed with it.
        scope.launchWithErrorHandler {
            selfHelpCrcRepository.markCallStarted()
            selfHelpCrcRepository.markCallCompleted()
        }
    }

    private fun onMessageCustomer(data: CrcResult.Data) {
        // Opens chat with the delivery's order identifier.
        messageCustomer(data.action.delivery.orderIdentifier)
    }

    private fun onCantReachAlert(data: CrcResult.Data) {
        // The alert callback sends the alert through startWelreVia.
        startWelreVia(data)
    }

    private fun onDeliveryCallback(data: CrcResult.Data, orderId: Long) {
        // Rebound deliveries go to the take-back screen; all others go to the leave-order screens
        // with the step title.
        if (data.isRebound) {
            trackCrcAndNavigate(OrderIdentifier(orderId, data.action.delivery.orderDrnId))
        } else {
            showContactIssueDialog(
                data.selfHelpData.title,
                orderId,
                data.action.delivery.containsRestrictedItems,
                data.action.delivery.orderIdentifier
            )
        }
    }

    /**
     * Runs when the last-step countdown ends and unlocks the door button, unless the state is no
     * longer Data.
     */
    private fun onStep3Expired() {
        currentState()?.let { state ->
            setState { state.copy(step3 = welreViaStateHandler.lockedLastStepDoorButton()) }
        }
    }

    /**
     * Runs when the alert countdown ends and switches the notify step to its stopwatch button.
     */
    private fun onAlertExpired() {
        currentState()?.let { state ->
            setState { state.copy(step2 = welreViaStateHandler.lockedNotifyStopwatchButton()) }
        }
    }

    private fun showContactIssueDialog(
        title: String,
        orderId: Long,
        containsRestrictedItems: Boolean,
        orderIdentifier: OrderIdentifier,
    ) {
        // The support event is sent before the route is chosen; restricted items pick the
        // restricted leave-order route, with the same arguments.
        analyticsChatProvider.onContactSupportFor("Can’t Reach Customer", orderIdentifier)
        // Title and order id are passed Base64-encoded, as the leave-order and age outcome screens decode them.
        if (containsRestrictedItems) {
            navigate(
                destination = RouteRegistry.leaveOrderRestrictedRoute,
                title.encodeBase64(),
                orderId.toString().encodeBase64()
            )
        } else {
            navigate(
                destination = RouteRegistry.leaveOrderRoute,
                title.encodeBase64(),
                orderId.toString().encodeBase64()
            )
        }
    }

    private fun callCustomer(delivery: Delivery) {
        // VoIP is used only when the service is registered and the delivery offers inbound VoIP.
        // An active call is resumed; otherwise a new call is started, and only a new call reports
        // onCallStarting.
        if (voipCallProvider.isRegistered() && delivery.offerInboundVoipCall) {
            val nextAction = when {
                voipCallProvider.hasActiveCall() -> "VOIP_ACTION_RESUME_CALL"
                else -> {
                    voipCallDataTracker.onCallStarting()
                    "VOIP_ACTION_START_CALL"
                }
            }
            // Base64-encoded, as the call screen decodes each of them.
            navigate(
                RouteRegistry.voipCallRoute,
                nextAction.encodeBase64(),
                delivery.deliveryDrn.orEmpty().encodeBase64(),
                delivery.displayNumber.encodeBase64(),
                delivery.customerPhone.encodeBase64(),
                delivery.routingCode.orEmpty().encodeBase64()
            )
        } else if (featureFlag.isFlag3()) {
            // With the flag on, the dialer gets a number converted together with the routing code.
            // Both dialer paths record a tap, while the VoIP path does not.
            welreViaTracking.trackCallCustomerTapped()
            uriNavigationUtils.launchDialer(
                phoneNumberUriConverter.convert(
                    delivery.customerPhone,
                    delivery.routingCode
                )
            )
        } else {
            welreViaTracking.trackCallCustomerTapped()
            // Without the flag, the raw customer phone number is dialed.
            uriNavigationUtils.dialPhone(delivery.customerPhone)
        }
    }

    private fun messageCustomer(orderIdentifier: OrderIdentifier) {
        // The press is tracked before the chat screen is opened.
        welreViaTracking.onWelreViaPressed(orderIdentifier)
        // Order id, drnId and the flag are passed Base64-encoded, as the chat screen decodes them.
        navigate(
            destination = RouteRegistry.chatRoute,
            orderIdentifier.id.toString().encodeBase64(),
            orderIdentifier.drnId.orEmpty().encodeBase64(),
            "true".encodeBase64()
        )
    }

    private fun handleHelperResult(helper: CrcResult) {
        // Any result other than Data clears the screen to None; Data is rebuilt in full on every
        // emission.
        val activeState = helper as? CrcResult.Data
        if (activeState == null) {
            setState { CantReachCustomerState.None }
            return
        } else {
            setState {
                buildStateWithTimers(activeState)
            }
        }
    }

    /**
     * The alert unlocks waitTimeBeforeAlert seconds after the first step was completed. For
     * example, a first step at 10:00:00 with 300 seconds and now at 10:03:20 gives 100 seconds.
     * Without a first-step timestamp the result is null and the notify button stays locked.
     */
    private fun buildStateWithTimers(data: CrcResult.Data): CantReachCustomerState {
        val crcState = buildCrcState(data, data.action.delivery.orderId)
        val callStep = buildCallStepState(data.deliveryActionComplete, data.selneDex)
        val firstStep = buildFirstStepState(data.selneDex)
        // The timestamps are parsed as LocalDateTime text; the alert time is stored with toString
        // in startWelreVia, so it reads back the same way.
        val startedAt = data.selneDex.first_step_completed_timestamp?.let(LocalDateTime::parse)
        val alertSentAt = data.selneDex.alert_request_timestamp?.let(LocalDateTime::parse)
        val now = dateTimeUtils.nowLocal()
        val secondsToAlert = startedAt?.let {
            now.until(it.plusSeconds(data.waitTimeBeforeAlert.toLong()), ChronoUnit.SECONDS)
        }
        // A stored alert time means the alert was already sent, which makes the notify step show
        // its tick.
        val alertStep = buildAlertEnableStatus(alertSentAt != null, data.deliveryActionComplete, secondsToAlert)
        // The last step unlocks minimumAfterAlertSecs after the alert. For example, an alert at
        // 10:00:00 with 120 seconds and now at 10:01:30 gives 30 seconds. Before any alert this is
        // null.
        val secondsToLastStep = alertSentAt?.let {
            now.until(it.plusSeconds(data.selfHelpData.minimumAfterAlertSecs.toLong()), ChronoUnit.SECONDS)
        }
        val lastStep = buildStep3EnableStatus(data.deliveryActionComplete, secondsToLastStep)
        // The message step and the call step share step1 as a pair, in that order.
        return crcState.copy(step1 = firstStep to callStep, step2 = alertStep, step3 = lastStep)
    }

    /**
     * Shows the call-status modal from the watcher. Calling again reuses callCustomer with the
     * same delivery, and cancelling closes the modal; each choice is tracked.
     */
    private fun showCallStatusModal(
        callStatusModal: WelreViaCallStatus.Modal,
        delivery: Delivery
    ) {
        val modal =
            welreViaStateHandler.buildWelreViaModal(
                callStatusModal,
                call = { onCallAgainClicked(delivery) },
                dismiss = { onCancelCallClicked() }
            )

        setDialog(modal)
        // The view is tracked as soon as the dialog is set, before the rider chooses.
        welreViaTracking.trackBadCallNotificationViewed()
    }

    private fun onCallAgainClicked(delivery: Delivery) {
        // Calling again leaves the dialog open; only an ALLOW status from the watcher closes it.
        welreViaTracking.trackBadCallPromptSelection(CantReachCustomerTracking.BadCallPrompt.CallAgain)
        callCustomer(delivery)
    }

    private fun onCancelCallClicked() {
        dismissDialog()
        welreViaTracking.trackBadCallPromptSelection(CantReachCustomerTracking.BadCallPrompt.Cancel)
    }

    /**
     * Replaces any running countdown with a new one started on the main dispatcher.
     *
     * @param onTick callback that receives the time left formatted as minutes and seconds.
     * @param onFinish callback that will be called when the countdown reaches zero.
     */
    private fun startCountdown(
        timeToEnable: Long,
        onTick: (time: String) -> Unit,
        onFinish: () -> Unit,
    ) {
        scope.launch {
            // The cancel, the replacement and start run on this dispatcher in one block.
            withContext(AppServices.secondaryService) {
                countdownTimer?.cancel()
                // The countdown length is the secondsToEnable value from the step builders,
                // unchanged.
                countdownTimer = object : MinuteSecondCountdownTimer(timeToEnable) {
                    override fun onFormattedTick(minutesSeconds: String) {
                        onTick.invoke(minutesSeconds)
                    }

                    override fun onFinish() {
                        onFinish.invoke()
                    }
                }
                countdownTimer?.start()
            }
        }
    }

    private fun trackCrcAndNavigate(orderIdentifier: OrderIdentifier) {
        // The tap is tracked before the rebound destination is opened.
        welreViaTracking.trackReboundTakeOrderBackPressed(orderIdentifier)
        navigateTo(reboundsNavGraph.destination())
    }

    private fun startDeliveryWatch(item: Delivery) {
        // Repeated SelneDex emissions must not stack watchers. A new one starts only when none is
        // running.
        if (deliveryActionJob.isJobInactive()) {
            // Status is fetched by deliveryDrnId, or an empty string when it is missing.
            // distinctUntilChanged keeps an unchanged status from reopening the same modal.
            deliveryActionJob = scope.launch {
                welreViaCallStatusRepo
                    .fetchCallStatus(item.deliveryDrnId.orEmpty())
                    .distinctUntilChanged()
                    .collect { status ->
                        status.modal?.also { modal -> showCallStatusModal(modal, item) }
                        // ALLOW records the call as attempted and closes any open call-status
                        // dialog.
                        if (status.status == WelreViaCallStatus.Status.ALLOW) {
                            selfHelpCrcRepository.markCallStarted()
                            dismissDialog()
                        }
                    }
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Does nothing while the state is not Data; otherwise only the loading flag is updated by
        // the factory.
        currentState()?.let {
            val alertModelEnabled =
                welreViaStateHandler.withLoadingState(it, isLoading)
            setState(alertModelEnabled)
        }
    }

    private fun updateAlertTime(timeLeft: String) {
        // Each alert countdown tick writes the remaining time into the state through
        // withFirstStepTime.
        currentState()?.also { state ->
            setState { welreViaStateHandler.withFirstStepTime(state, timeLeft) }
        }
    }

    private fun updateStep3Time(timeLeft: String) {
        // Each last-step countdown tick writes the remaining time through withSecondStepTime.
        currentState()?.also { state ->
            setState { welreViaStateHandler.withSecondStepTime(state, timeLeft) }
        }
    }

    fun buildCallStepState(
        deliveryActionCompleted: Boolean,
        selneDex: SelneDex,
    ): WelreViaStepState {
        // No completed call gives NONE. A completed and attempted call gives GREEN_TICK. A
        // completed call not yet attempted gives LOADING while the delivery action is open, and
        // NONE once it is done.
        val iconType = if (selneDex.call_completed && (selneDex.call_attempted || !deliveryActionCompleted)) {
            if (!selneDex.call_attempted) TopIconType.LOADING else TopIconType.GREEN_TICK
        } else {
            TopIconType.NONE
        }
        return welreViaStateHandler.callEnabledStepWithIcon(iconType)
    }

    fun buildFirstStepState(selneDex: SelneDex): WelreViaStepState {
        // Unavailable chat overrides the message state, so a sent message shows no tick in that
        // case.
        if (!selneDex.is_chat_available) {
            return welreViaStateHandler.chatUnavailableStep()
        }
        // The tick only reflects whether the first message was sent.
        val iconType = if (selneDex.first_message_sent) TopIconType.GREEN_TICK else TopIconType.NONE
        return welreViaStateHandler.chatEnabledStepWithIcon(iconType)
    }

    fun buildStep3EnableStatus(
        deliveryActionCompleted: Boolean,
        secondsToEnable: Long?,
    ): WelreViaStepState {
        // A finished delivery action, or no alert yet, locks the last step and cancels the
        // countdown. For example, 45 seconds left starts a 45-second countdown and keeps the
        // button locked until onStep3Expired. Zero or less unlocks the door button at once.
        if (deliveryActionCompleted || secondsToEnable == null) {
            countdownTimer?.cancel()
            return welreViaStateHandler.getLockedLastStepButton()
        } else {
            if (secondsToEnable <= 0) {
                return welreViaStateHandler.lockedLastStepDoorButton()
            } else {
                startCountdown(secondsToEnable,
                    onTick = ::updateStep3Time,
                    onFinish = { onStep3Expired() }
                )
                return welreViaStateHandler.getLockedLastStepButton()
            }
        }
    }

    fun buildAlertEnableStatus(
        alreadyClicked: Boolean,
        deliveryActionCompleted: Boolean,
        secondsToEnable: Long?,
    ): WelreViaStepState {
        // An alert that was already sent wins over every other input and shows the green tick
        // without touching the countdown.
        return if (alreadyClicked) {
            welreViaStateHandler.lockedNotifyGreenTick()
        } else {
            // A finished delivery action, or no first-step timestamp, locks the notify button and
            // cancels the countdown. A positive wait starts a countdown and stays locked, while
            // zero or less shows the stopwatch button at once.
            if (deliveryActionCompleted || secondsToEnable == null) {
                countdownTimer?.cancel()
                welreViaStateHandler.getLockedNotifyButton()
            } else {
                if (secondsToEnable <= 0) {
                    welreViaStateHandler.lockedNotifyStopwatchButton()
                } else {
                    startCountdown(secondsToEnable,
                        onTick = ::updateAlertTime,
                        onFinish = { onAlertExpired() }
                    )
                    welreViaStateHandler.getLockedNotifyButton()
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The countdown is held outside the coroutine jobs, so it is cancelled here to stop
        // further ticks after the view model is cleared.
        countdownTimer?.cancel()
    }
}
