/*
 * Runs the rider's delivery state machine and publishes where the rider is in it. Each rider
 * command pauses background sync, runs one server step, then turns the result into a
 * DeliveryAction. moveToNextState applies every action under one lock: it reduces the current
 * RiderState, runs the side effects and, when the state changed, maps the new step to a
 * RiderAction that is persisted and emitted. Synced data collected from construction onward takes
 * the same path. After every reduction the valid rider events are routed to alert handlers and
 * then published.
 */
package app.rider.actions

import app.analytics.AnalyticsProvider
import app.coroutines.AppServices
import app.config2.SetupRefresher
import app.selnedex.SelneDexRepository
import app.dispatchers.AppDispatchers
import quatetro.EventStore
import quatetro.RiderEventValidator
import app.handover.HandoverCodeValidator
import app.handover.OrderHandoverStore
import app.map.BitmapCache
import app.rider.RiderActionRepository
import app.rider.TransitState
import app.rider2.DeliveryApi
import app.rider2.SyncActionHandler
import app.selfhelp.SelfHelpRepository
import app.sync.DualEvtaNiaReducer
import app.sync.DeliveryAction
import app.sync.SideEffect
import com.jalravo.driverapp.OnCallServiceNavigator
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStatusUseCase
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.foldToError
import com.jalravo.driverapp.model.AgeVerificationOutcome
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.ReboundType
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.RiderUnresponsive
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.model.Unassignment
import com.jalravo.driverapp.model.ValidationCodeOutcome
import com.jalravo.driverapp.model.drnIds
import com.jalravo.driverapp.model.keepDoneDeliveryActions
import com.jalravo.driverapp.model.toDeliveryState
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.ActionMarker
import com.jalravo.driverapp.repository.RiderAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.util.coroutineAsSingle
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates
import logging2.logMessage
import logging2.logNonFatalWithAttributes as logNonFatal
import logging2.logWarningWithAttributes as logWarning
import rxutils.observeOnSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * Implements RiderActionRepository and holds all of its state in three subjects plus currentState.
 * Constructing an instance starts both the restore of the persisted action and the collection of
 * incoming syncs.
 */
class RiderActionStatus(
    private val selfHelpRepository: SelfHelpRepository,
    private val validateCodeRepository: HandoverCodeValidator,
    private val analyticsProvider: AnalyticsProvider,
    val orderFlowInteractorV5: DeliveryApi,
    private val assignmentInteractor: RiderActionStatusUseCase,
    private val codeNotWorkingProvider: OrderHandoverStore,
    private val syncInteractorV5: SyncActionHandler,
    private val riderStateReducer: DualEvtaNiaReducer,
    private val riderEventProcessor: RiderEventValidator,
    private val riderEventStore: EventStore,
    private val dispatcher: AppDispatchers,
    private val bitmapCache: BitmapCache,
    private val selfHelpCrcRepository: SelneDexRepository,
    private val serviceInteractor: OnCallServiceNavigator,
    private val incrementalRollout: SetupRefresher
) : RiderActionRepository {

    /**
     * Starts at Idle, so currentAction() and new subscribers get a value even before the restore
     * finishes; as a BehaviorSubject it replays the latest action to each new subscriber.
     */
    private val actionSubject: BehaviorSubject<RiderAction> = BehaviorSubject.createDefault(RiderAction.Idle)
    /**
     * Delegates.observable calls the callback on every write, even one that stores an equal value,
     * so each assignment here produces a transition log line.
     */
    private var currentState: RiderState by Delegates.observable(RiderState.STANDBY) { _, oldValue: RiderState, newValue: RiderState ->
        stateChanged(oldValue, newValue)
    }
    /**
     * Holds the last event list from processQuateTro. Subscribers only ever see it through
     * filterHandledEvents.
     */
    private val eventsSubject: BehaviorSubject<List<RiderStateEvent>> = BehaviorSubject.createDefault(emptyList())
    /**
     * Created without a default value, so observeOutcomes emits nothing until the first
     * clearMessage or InTransit value.
     */
    private val assignmentSubject: BehaviorSubject<TransitState> = BehaviorSubject.create()
    /**
     * Uses a SupervisorJob so that one failing child, such as the sync collection or a CRC reset,
     * does not cancel the other coroutines in this scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + AppServices.primaryService)

    init {
        // Subscribes to the persisted state before sync collection is launched. Both then proceed
        // on their own schedulers.
        restoreState()
        scope.launch {
            awaitSyncEvents()
        }
    }

    /**
     * Converts each Sync against the state at the time it arrives. The second argument is true
     * only for Sync.Assignment, whereas applySync always passes true. Because moveToNextState
     * rethrows, a failed transition ends this collection.
     */
    private suspend fun awaitSyncEvents() {
        syncInteractorV5
                .observeSync()
                .collect {
                    moveToNextState(
                            deliveryAction =
                                    DeliveryAction.StateAction.SyncAction(
                                            it.toDeliveryState(currentState),
                                            it is Sync.Assignment,
                                    )
                    )
                }
    }

    /**
     * Logs every write to currentState. Missing assignment fields are nullable, so toString turns
     * them into the text "null" rather than omitting the key.
     */
    private fun stateChanged(
        oldValue: RiderState,
        newValue: RiderState,
    ) {
        logMessage(
                tag = "SyncV5",
                attributes =
                        mapOf(
                                "state_machine.old_step" to oldValue.step.toString(),
                                "state_machine.old_drn_ids" to
                                        oldValue.assignment?.drnIds.toString(),
                                "state_machine.old_active_pickup_drn_id" to
                                        oldValue.assignment?.currentPickup?.pickupDrnId.toString(),
                                "state_machine.old_active_delivery_drn_id" to
                                        oldValue.assignment?.currentDelivery?.deliveryDrnId.toString(),
                                "state_machine.new_step" to newValue.step.toString(),
                                "state_machine.new_drn_ids" to
                                        newValue.assignment?.drnIds.toString(),
                                "state_machine.new_active_pickup_drn_id" to
                                        newValue.assignment?.currentPickup?.pickupDrnId.toString(),
                                "state_machine.new_active_delivery_drn_id" to
                                        newValue.assignment?.currentDelivery?.deliveryDrnId.toString(),
                        ),
                messageProvider = { "Transit flow - ${oldValue.step}->${newValue.step}" }
        )
    }

    // Restores the last persisted action and assignment on start.
    private fun restoreState() {
        // The restored self help is stored before currentState is set. The STANDBY step drops the
        // assignment, and the event list starts empty. The state is written directly, with no
        // reducer and no submitAction, so the restored action is emitted but not stored again. On
        // error the machine falls back to STANDBY and Idle.
        assignmentInteractor
                .observeState()
                .observeOnSingle()
                .subscribe(
                        { restored ->
                            restored.selfHelp?.let(selfHelpRepository::setSelfHelp)
                            val step = restored.action.toStep()
                            currentState = RiderState(
                                    step,
                                    if (step == Step.STANDBY) null else restored.assignment,
                                    restored.selfHelp,
                                    emptyList()
                            )
                            actionSubject.onNext(restored.action)
                            logMessage(tag = "SyncV5") { "RiderActionStatus restore state machine to $restored" }
                        },
                        { error ->
                            currentState = RiderState.STANDBY
                            actionSubject.onNext(RiderAction.Idle)
                            logWarning(throwable = error, tag = "SyncV5") {
                                "RiderActionStatus error in loading action and pickup"
                            }
                        }
                )
    }

    /**
     * Unassigned and Unresponsive both map to STANDBY like Idle, so restoring either one leaves
     * the state with no assignment.
     */
    private fun RiderAction.toStep(): Step = when (this) {
        RiderAction.Idle -> Step.STANDBY
        is RiderAction.NewOrder -> Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT
        is RiderAction.GoToRestaurant -> Step.EN_ROUTE_TO_RESTAURANT
        is RiderAction.ConfirmAtRestaurant -> Step.ARRIVED_AT_RESTAURANT
        is RiderAction.PickupOrder -> Step.CONFIRMED_AT_RESTAURANT
        is RiderAction.GoToCustomer -> Step.EN_ROUTE_TO_CUSTOMER
        is RiderAction.ConfirmAtCustomer -> Step.ARRIVED_AT_CUSTOMER
        is RiderAction.SingleDeliver -> Step.CONFIRMED_AT_CUSTOMER
        is RiderAction.Unassigned -> Step.STANDBY
        is RiderAction.Unresponsive -> Step.STANDBY
    }

    private fun clearMessage() {
        // A None outcome always passes isAcceptanceEvent, so this dismisses any pending
        // new-delivery prompt for observers of observeOutcomes.
        assignmentSubject.onNext(TransitState.None)
    }

    /**
     * Runs for the DeliveriesComplete effect. It resets handover, code validation, self help and
     * cached bitmaps, but not currentState; the state still comes from the reducer's result.
     */
    private fun syncAndClear() {
        codeNotWorkingProvider.clearAll()
        validateCodeRepository.clearAll()
        selfHelpRepository.resetAlerts()
        selfHelpRepository.clear()
        bitmapCache.clear()
        logMessage(tag = "SyncV5") { "RiderActionStatus deliveries complete" }
    }

    /**
     * Keeps the global part and only the items whose orderId matches the delivery. For example,
     * items for orders 1, 2 and 1 and a delivery for order 1 leave two items. The filtered set
     * replaces the stored one, and moveToNextState stores state.selfHelp again on each changed
     * transition.
     */
    private fun filterSelfHelpForDelivery(delivery: Delivery) {
        val selfHelp = selfHelpRepository.get()
        selfHelp.let {
            val deliverySelfHelp =
                    SelfHelp(selfHelp.global, selfHelp.items.filter { it.orderId == delivery.orderId })
            selfHelpRepository.setSelfHelp(deliverySelfHelp)
        }
    }

    override fun observeRiderActions(): Observable<RiderAction> = actionSubject

    private fun dispatchRiderAction(nextAction: RiderAction) {
        // Persists the action together with the current assignment and self help before emitting
        // it, which gives restoreState a consistent pair to read back.
        assignmentInteractor.submitAction(nextAction, currentState.assignment, selfHelpRepository.get())
        actionSubject.onNext(nextAction)
    }

    /**
     * All Completable commands follow this pattern. The server step runs on the io dispatcher with
     * sync paused, its Result2 becomes the Single's value, and toStateCompletable wraps that value
     * into the named state action for moveToNextState.
     */
    override fun acceptAssignment(assignment: Assignment): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { AssignmentPickupsAction(this@RiderActionStatus, assignment)() }
            }.toStateCompletable { DeliveryAction.StateAction.OrderAcceptedAction(it) }

    /**
     * Feeds OrderRejectedAction. The optional reason is passed only to the server step.
     */
    override fun declineAssignment(
        assignment: Assignment,
        reason: String?,
    ): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { assignmentPickupsUpdate(assignment, reason) }
            }.toStateCompletable { DeliveryAction.StateAction.OrderRejectedAction(it) }

    /**
     * Feeds OrderTimeoutAction with the step's result.
     */
    override fun rejectAssignment(assignment: Assignment): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { assignmentRequest(assignment) }
            }.toStateCompletable { DeliveryAction.StateAction.OrderTimeoutAction(it) }

    /**
     * The suspend variants return a Throwable? instead of a Completable. Their state transition
     * runs inside the same io context instead of through observeOnSingle.
     */
    override suspend fun cancelPickupSuspend(pickup: Pickup): Throwable? =
            withContext(dispatcher.io()) {
                runSyncAction { pickupRequest(pickup) }
                        .foldToError { moveToNextState(DeliveryAction.StateAction.PickupTimeoutAction(it)) }
            }

    /**
     * Feeds PickupAcceptedAction.
     */
    override suspend fun finishPickupSuspend(pickup: Pickup): Throwable? =
            withContext(dispatcher.io()) {
                runSyncAction { PickupAction(this@RiderActionStatus, pickup)() }
                        .foldToError { moveToNextState(DeliveryAction.StateAction.PickupAcceptedAction(it)) }
            }

    /**
     * Feeds ArrivedAtRestaurantAction, which carries both the pickup and the step's result.
     */
    override fun triggerPickup(pickup: Pickup, trigger: ActionMarker): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { PickupRepositoryAction(this@RiderActionStatus, pickup, trigger)() }
            }.toStateCompletable { DeliveryAction.StateAction.ArrivedAtRestaurantAction(pickup, it) }

    /**
     * Feeds DeliveryTimeoutAction.
     */
    override fun completeDelivery(delivery: Delivery): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { deliveryRequest(delivery) }
            }.toStateCompletable { DeliveryAction.StateAction.DeliveryTimeoutAction(it) }

    /**
     * Feeds DeliveryRejectedAction.
     */
    override fun rejectDelivery(delivery: Delivery): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { deliveryFetch(delivery) }
            }.toStateCompletable { DeliveryAction.StateAction.DeliveryRejectedAction(it) }

    /**
     * Feeds PickupRejectedAction.
     */
    override suspend fun confirmPickupSuspend(pickup: Pickup): Throwable? =
            withContext(dispatcher.io()) {
                runSyncAction { pickupUpdate(pickup) }
                        .foldToError { moveToNextState(DeliveryAction.StateAction.PickupRejectedAction(it)) }
            }

    /**
     * Feeds DeliveryAcceptedAction.
     */
    override fun finishDelivery(delivery: Delivery): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { DeliveryStateFetcher(this@RiderActionStatus, delivery)() }
            }.toStateCompletable { DeliveryAction.StateAction.DeliveryAcceptedAction(it) }

    /**
     * Feeds the same DeliveredAction as deliver, but with true as the middle flag, which marks the
     * order as left rather than handed over.
     */
    override fun leaveOrder(
        delivery: Delivery,
        leaveOrderReasonCode: String,
        comment: String,
    ): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { deliveryStatusUpdate(delivery, leaveOrderReasonCode, comment) }
            }.toStateCompletable { DeliveryAction.StateAction.DeliveredAction(delivery, true, it) }

    /**
     * Age verification and both collection flags go only to the server step. The resulting state
     * action passes false as the flag.
     */
    override fun deliver(
        delivery: Delivery,
        ageVerification: AgeVerification?,
        collectionUnavailableForOrder: Boolean,
        collectionUnavailable: Boolean,
    ): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction {
                    AgeVerifiedDeliveryAction(
                            this@RiderActionStatus,
                            delivery,
                            ageVerification,
                            collectionUnavailableForOrder,
                            collectionUnavailable
                    )()
                }
            }.toStateCompletable { DeliveryAction.StateAction.DeliveredAction(delivery, false, it) }

    /**
     * Feeds ConfirmedAtCustomerAction with the delivery.
     */
    override fun cancelDelivery(delivery: Delivery): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { DeliveryAction2(this@RiderActionStatus, delivery)() }
            }.toStateCompletable { DeliveryAction.StateAction.ConfirmedAtCustomerAction(delivery, it) }

    /**
     * The optional code goes only to the server step; the state action receives the pickup and the
     * result.
     */
    override fun confirmAtRestaurant(pickup: Pickup, code: String?): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { PickupStringAction(this@RiderActionStatus, pickup, code)() }
            }.toStateCompletable { DeliveryAction.StateAction.ConfirmedAtRestaurantAction(pickup, it) }

    /**
     * Feeds PickedUpAction with the pickup.
     */
    override fun pickupOrder(pickup: Pickup, alnoVel: AlnoVelModelApi?): Completable =
            coroutineAsSingle(dispatcher.io()) {
                runSyncAction { pickupAlnoVel(pickup, alnoVel) }
            }.toStateCompletable { DeliveryAction.StateAction.PickedUpAction(pickup, it) }

    /**
     * Applies only when the reduced step is CONFIRMED_AT_CUSTOMER. It merges the done delivery
     * actions of the pre-reduction assignment into the new one. If either assignment is null, or
     * the merge yields null, the reduced assignment is kept. Side effects pass through unchanged.
     */
    private fun Pair<RiderState, List<SideEffect>>.keepDoneDeliveryActions(
        currentState: RiderState,
    ): Pair<RiderState, List<SideEffect>> = if (first.step == Step.CONFIRMED_AT_CUSTOMER) {
        first.copy(
            assignment = currentState.assignment?.let { current ->
                first.assignment?.keepDoneDeliveryActions(current) ?: first.assignment
            } ?: first.assignment
        ) to second
    } else {
        this
    }

    private fun moveToStateRecord(step: Step) {
        // With no assignment, Idle is dispatched whatever the step is. For example,
        // EN_ROUTE_TO_CUSTOMER with a null assignment still yields Idle.
        val assignment = currentState.assignment ?: run {
            dispatchRiderAction(RiderAction.Idle)
            return
        }

        when (step) {
            Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT -> RiderAction.NewOrder(assignment)
            Step.EN_ROUTE_TO_RESTAURANT -> RiderAction.GoToRestaurant(
                assignment.currentPickup,
                selfHelpRepository.get()
            )

            Step.ARRIVED_AT_RESTAURANT -> RiderAction.ConfirmAtRestaurant(
                assignment.currentPickup,
                selfHelpRepository.get()
            )

            Step.CONFIRMED_AT_RESTAURANT -> RiderAction.PickupOrder(
                assignment,
                selfHelpRepository.get()
            )

            // The three customer-side steps narrow self help to the current delivery before
            // reading it, so the action carries only that order's items.
            Step.EN_ROUTE_TO_CUSTOMER -> {
                filterSelfHelpForDelivery(assignment.currentDelivery)
                RiderAction.GoToCustomer(
                    assignment.currentPickup.restaurant,
                    assignment.currentDelivery,
                    selfHelpRepository.get(),
                    assignment.currentPickup.journeyType
                )
            }

            Step.ARRIVED_AT_CUSTOMER -> {
                filterSelfHelpForDelivery(assignment.currentDelivery)
                RiderAction.ConfirmAtCustomer(
                    assignment.currentPickup.restaurant,
                    assignment.currentDelivery,
                    selfHelpRepository.get(),
                    assignment.currentPickup.journeyType
                )
            }

            Step.CONFIRMED_AT_CUSTOMER -> {
                filterSelfHelpForDelivery(assignment.currentDelivery)
                RiderAction.SingleDeliver(
                    assignment.currentPickup.restaurant,
                    assignment.currentDelivery,
                    selfHelpRepository.get(),
                    assignment.currentPickup.journeyType,
                    assignment.rebounds.firstOrNull { it.deliveryDrnId == assignment.currentDelivery.deliveryDrnId })
            }

            // STANDBY yields Idle even when an assignment is still present.
            Step.STANDBY -> RiderAction.Idle
        }.also { nextAction -> dispatchRiderAction(nextAction) }
    }

    /**
     * Feeds ArrivedAtCustomerAction with the delivery.
     */
    override fun triggerDelivery(
        delivery: Delivery,
        trigger: ActionKind
    ): Completable =
        coroutineAsSingle(dispatcher.io()) {
            runSyncAction { DeliveryRepositoryAction(this@RiderActionStatus, delivery, trigger)() }
        }.toStateCompletable { DeliveryAction.StateAction.ArrivedAtCustomerAction(delivery, it) }

    // Non-analytics effects run before the state switch, analytics effects after it.
    @Synchronized
    private fun moveToNextState(
        deliveryAction: DeliveryAction,
    ): Result<Unit> =
        runCatching {
            // Reduction uses the state from before any effect runs, and keepDoneDeliveryActions
            // compares against that same pre-reduction state.
            val (state, effectList) =
                riderStateReducer.reduce(currentState, deliveryAction)
                    .keepDoneDeliveryActions(currentState = currentState)
            effectList.filter { it !is SideEffect.AnalyticEffect }.forEach { handleEffect(it) }

            // RiderState is a data class, so this is structural equality. An unchanged state skips
            // persisting and emitting, which avoids duplicate RiderAction emissions and log lines.
            if (state != currentState) {
                currentState = state
                // Self help is stored before moveToStateRecord so that the action it builds, and
                // any per-delivery filtering, read the new set.
                state.selfHelp?.let(selfHelpRepository::setSelfHelp)
                moveToStateRecord(currentState.step)
            }
            effectList.filter { it is SideEffect.AnalyticEffect }.forEach { handleEffect(it) }
            // Runs after every reduction, including reductions that left the state unchanged.
            processQuateTro(currentState)
        }.onFailure {
            logNonFatal(
                throwable = it,
                tag = "SyncV5",
                messageProvider = { "moveToNextState critical" }
            )
            throw it
        }

    /**
     * Only logs and starts a forced sync; it changes no local state itself.
     */
    override fun dismissOrder(orderId: Long) {
        logNonFatal(
                tag = "SyncV5",
                messageProvider = {
                    "abandonDelivery() called - Force Sync - check self help returns sync"
                }
        )
        serviceInteractor.startOnCallServiceForceSync()
    }

    override fun clear() {
        // The state is reset before Idle is dispatched, so the persisted assignment is the one
        // from RiderState.STANDBY. The event store and eventsSubject are left as they are.
        clearMessage()
        currentState = RiderState.STANDBY
        dispatchRiderAction(RiderAction.Idle)
        selfHelpRepository.clear()
        logMessage(tag = "SyncV5") { "RiderActionStatus moved to clear" }
    }

    private fun processQuateTro(riderState: RiderState) {
        // The validator picks the events that apply to the given state. Handlers run first and may
        // record event ids in the store. The list is published afterwards, and because
        // observeRiderStateEvents filters at emission time, events handled here are dropped for
        // subscribers.
        riderEventProcessor.filterValidEvents(riderState).run {
            forEach { event ->
                when (event) {
                    is RiderStateEvent.AcceptanceAlert.Unresponsive -> {
                        onUnresponsiveAlert(event)
                    }

                    is RiderStateEvent.Alert.WholeUnassignment -> {
                        onWholeUnassignment(event)
                    }

                    is RiderStateEvent.AssignmentAcceptanceModel.NewDelivery -> {
                        onNewDelivery(event)
                    }

                    else -> Unit
                }
            }
            // If the list has no NewDelivery event, any prompt still shown is cleared.
            if (none { it is RiderStateEvent.AssignmentAcceptanceModel.NewDelivery })
                clearMessage()

            eventsSubject.onNext(
                this
            )
        }
    }

    /**
     * Acts only in STANDBY. It records the id so the event is filtered out of later emissions, and
     * it dispatches an Unresponsive action, which restores back to STANDBY.
     */
    private fun onUnresponsiveAlert(event: RiderStateEvent.AcceptanceAlert.Unresponsive) {
        if (currentState.step == Step.STANDBY) {
            riderEventStore.addEvent(event.id)
            dispatchRiderAction(
                RiderAction.Unresponsive(
                    RiderUnresponsive(
                        StringSpecification.Text(event.title),
                        StringSpecification.Text(event.message),
                        StringSpecification.Text(event.acceptText),
                        StringSpecification.Text(event.rejectText)
                    )
                )
            )
        }
    }

    /**
     * Acts only in STANDBY. It records the id and then reuses the unassignment path used by
     * external callers.
     */
    private fun onWholeUnassignment(event: RiderStateEvent.Alert.WholeUnassignment) {
        if (currentState.step == Step.STANDBY) {
            riderEventStore.addEvent(event.id)
            applyUnassignment(Unassignment(event.title, event.message))
        }
    }

    /**
     * Matches the event against the current pickup's unaccepted deliveries by drn id and attaches
     * any rebound for that id. An unknown id is only logged. currentPickup is read elsewhere
     * without a null check, so the final branch is reached when currentState has no assignment.
     */
    private fun onNewDelivery(event: RiderStateEvent.AssignmentAcceptanceModel.NewDelivery) {
        currentState.assignment?.let { assignment -> assignment.currentPickup }?.let { pickup ->
            val rebound =
                currentState.assignment?.rebounds?.firstOrNull { it.deliveryDrnId == event.deliveryDrnId }
            pickup
                .unacceptedDeliveries
                .firstOrNull { it.deliveryDrnId == event.deliveryDrnId }
                ?.let {
                    assignmentSubject.onNext(TransitState.InTransit(pickup, it, event.id, rebound))
                }
                ?: run {
                    event.logNonFatal(tag = "SyncV5") {
                        "NewDelivery event with unknown unaccepted delivery: ${event.deliveryDrnId}"
                    }
                }
        }
            ?: run { event.logNonFatal(tag = "SyncV5") { "NewDelivery event with null currentPickup" } }
    }

    /**
     * Non-analytics and analytics effects arrive here in the order moveToNextState chooses.
     */
    private fun handleEffect(effectList: SideEffect) {
        when (effectList) {
            SideEffect.AnalyticEffect.AnalyticReceivedAssignedOrder -> analyticsProvider.onAssignedOrderReceived()
            is SideEffect.AnalyticEffect.AnalyticTrackJourneyType -> trackJourneyType(effectList.pickup)
            // Delivery completion clears caches and self help but leaves currentState to the
            // reducer.
            SideEffect.DeliveriesComplete -> syncAndClear()
            SideEffect.ClearAtRestaurantCyriRen -> clearMessage()
            SideEffect.ClearSelfHelp -> selfHelpRepository.clear()
            SideEffect.SendCapabilities -> incrementalRollout.requestSetupFetch(true)
            is SideEffect.ClearCrc -> {
                // The reset is launched in scope and not awaited, so it may finish after the
                // transition; a failure does not cancel other work in scope.
                scope.launch { selfHelpCrcRepository.resetForDelivery(effectList.deliveryId) }
            }
        }
    }

    /**
     * Turns the pickup's journey type into the text label the analytics call takes.
     */
    private fun trackJourneyType(pickup: Pickup) {
        analyticsProvider.onDeliveryJourneyType(
                when (pickup.journeyType) {
                    is JourneyType.Single -> "Single"
                    is JourneyType.Stacked -> "Stacked"
                }
        )
    }

    /**
     * An InTransit outcome passes only while the current action is PickupOrder, for example it is
     * dropped during GoToCustomer; None always passes.
     */
    private fun isAcceptanceEvent(it: TransitState) =
            currentAction() is RiderAction.PickupOrder ||
                    it is TransitState.None

    /**
     * Hides events whose ids were recorded by the alert handlers.
     */
    private fun filterHandledEvents(events: List<RiderStateEvent>): List<RiderStateEvent> =
            events.filter { !riderEventStore.containsEvent(it.id) }

    /**
     * The subject is created with a default, and the Idle fallback covers a null value.
     */
    override fun currentAction(): RiderAction = actionSubject.value ?: RiderAction.Idle

    override fun observeRiderStateEvents(): Observable<List<RiderStateEvent>> =
        eventsSubject.map(::filterHandledEvents)

    override fun observeOutcomes(): Observable<TransitState> =
        assignmentSubject.filter { isAcceptanceEvent(it) }

    /**
     * Unlike collected syncs, this always passes true as the flag.
     */
    override fun applySync(sync: Sync) {
        moveToNextState(
                deliveryAction = DeliveryAction.StateAction.SyncAction(sync.toDeliveryState(currentState), true)
        )
    }

    /**
     * Feeds the cash amount still to collect for the order as a value action through the same
     * transition path.
     */
    override fun updateRemainingAmount(orderId: Long, remainingAmount: Double) {
        moveToNextState(DeliveryAction.ValueAction.SetCashDoneAction(orderId, remainingAmount))
    }

    /**
     * Re-sends the current action to the sync handler and waits for it. It neither pauses sync nor
     * changes the state directly.
     */
    override suspend fun refreshSuspend() {
        withContext(dispatcher.io()) {
            syncInteractorV5
                .enqueueAction(currentAction())
                .await()
        }
    }

    /**
     * The rebound result is fed back as a SyncAction with the flag set to true.
     */
    override suspend fun reportRebound(deliveryDrnId: String, reboundType: ReboundType): Throwable? =
            withContext(dispatcher.io()) {
                runSyncAction { ReboundAction(this@RiderActionStatus, deliveryDrnId, reboundType)() }
                        .foldToError { moveToNextState(DeliveryAction.StateAction.SyncAction(it, true)) }
            }

    // Applies the state action built from the emitted result; completes once it ran.
    private fun <T : Any> Single<T>.toStateCompletable(
        action: (T) -> DeliveryAction,
    ): Completable =
            observeOnSingle()
                    .map { moveToNextState(action(it)) }
                    .ignoreElement()

    // Keeps sync paused while the block runs.
    private suspend fun <S, E> runSyncAction(block: suspend () -> Result2<S, E>): Result2<S, E> =
            try {
                // Sync is stopped before the block and restarted in finally, even when the block
                // fails or is cancelled. Any exception from stopSync or the block is logged and
                // rethrown. startSync runs before the caller applies its state action.
                syncInteractorV5.stopSync()
                block()
            } catch (e: Exception) {
                logMessage(throwable = e, tag = "SyncV5") { "pauseSync failed" }
                throw e
            } finally {
                syncInteractorV5.startSync()
            }

    /**
     * Feeds the validation code outcome as a value action for the delivery.
     */
    override fun applyValidationCode(
        deliveryId: Long,
        outcome: ValidationCodeOutcome,
    ) {
        moveToNextState(
                DeliveryAction.ValueAction.SetValidationCodeDoneAction(
                        deliveryId,
                        outcome
                )
        )
    }

    /**
     * Feeds the age verification outcome as a value action for the order.
     */
    override fun applyAgeVerification(
        orderId: Long,
        outcome: AgeVerificationOutcome,
    ) {
        moveToNextState(
                DeliveryAction.ValueAction.SetVerifyAgeDoneAction(
                        orderId,
                        outcome
                )
        )
    }

    /**
     * Bypasses the reducer. It forces STANDBY if the machine is in another step, then persists and
     * emits Unassigned, which restoreState later maps back to STANDBY.
     */
    override fun applyUnassignment(unassignment: Unassignment) {
        clearMessage()
        if (currentState.step != Step.STANDBY) {
            currentState = RiderState.STANDBY
        }

        dispatchRiderAction(RiderAction.Unassigned(unassignment))
        selfHelpRepository.clear()
        logMessage(tag = "SyncV5") { "RiderActionStatus moved to unassigned" }
    }

    /**
     * Does the same as clear, with an extra log line naming logout as the caller.
     */
    fun onLogout() {
        logMessage(messageProvider = { "RiderActionStatus clear() called from onLogout()" })
        clear()
    }
}
