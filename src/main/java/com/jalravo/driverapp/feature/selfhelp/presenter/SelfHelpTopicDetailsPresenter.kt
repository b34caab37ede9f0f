/*
 * Shows the details of one self-help action for the rider's current step and wires its buttons to
 * backend and order-flow calls. observeRiderActions is the entry point: it takes the first rider
 * action and picks the matching self-help action from the order's items or from the global list.
 * It then renders that action's information components, soft actions and optional hard action on
 * the screen, and any later rider action sends the screen back to the order. Live values come from
 * location subscriptions, a one-second ticker for time waited and a single countdown that gates
 * leaving the order after a customer alert. The alert time is kept in the repository, so a later
 * render resumes the countdown instead of asking for a new alert.
 */
package com.jalravo.driverapp.feature.selfhelp.presenter

import com.jalravo.driverapp.error.ViewConverterError
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.feature.selfhelp.SelfHelpProvider
import com.jalravo.driverapp.feature.selfhelp.domain.SelfHelpInteractor
import com.jalravo.driverapp.feature.selfhelp.domain.SelfHelpRepository
import com.jalravo.driverapp.feature.selfhelp.error.NoSelfHelpException
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpInformationComponent
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpTopicDetailsScreen
import com.jalravo.driverapp.orderflow.ArriveAtCustomerTrigger
import com.jalravo.driverapp.orderflow.ArriveAtRestaurantTrigger
import com.jalravo.driverapp.orderflow.OrderFlowInteractor
import app.geofence.LocationProvider as LocationRepository
import com.jalravo.driverapp.model.Lse
import com.jalravo.driverapp.model.PickupStop
import com.jalravo.driverapp.scheduler.SchedulerProvider
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import app.util.DateTimeHelper as DateTimeUtils
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.toLatLng
import com.jalravo.driverapp.view.DomainPresenter
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Presenter for the topic details screen; every callback below talks to the view only through
 * screen, so calls must happen while a view is attached.
 */
class SelfHelpTopicDetailsPresenter(
    private val dateTimeUtils: DateTimeUtils,
    private val selfHelpInteractor: SelfHelpInteractor,
    private val orderFlowInteractor: OrderFlowInteractor,
    private val riderActionStatus: RiderActionStatus,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val schedulerProvider: SchedulerProvider,
    private val selfHelpRepository: SelfHelpRepository,
    private val locationRepository: LocationRepository,
    private val logger: Logger,
    private val selfHelpProvider: SelfHelpProvider,
    )

    :

    DomainPresenter() {

    /**
     * View reference from the view-scope delegate, read by every render step and every
     * subscription callback.
     */
    val screen by viewScopeDelegate<SelfHelpTopicDetailsScreen>()

    /**
     * Ticker that refreshes all time-waited rows; kept so a new render can dispose the old ticker
     * before starting another.
     */
    private var timeWaitedDisposable: Disposable? = null
    /**
     * The one pending leave-order countdown; scheduleTimer replaces it, so at most one countdown
     * fires.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Call with the ids taken from the screen's arguments; a null or negative orderId makes the
     * lookup use the global self-help list.
     */
    fun observeRiderActions(selfHelpActionId: String?, orderId: Long?, orderNumber: String?) {
        // skip(1) lets the first emission render the details, while any later change of rider
        // action means the shown help no longer applies, so the screen returns to the order.
        riderActionStatus.registerForRiderAction().skip(1).subscribe {
                screen.navigateToOrder()
            }
            .disposeOnPause()

        // Only the first emission is rendered; an error on this stream is rethrown wrapped in
        // UnsupportedOperationException.
        riderActionStatus.registerForRiderAction().firstElement().subscribe(
            {
                convertAction(it, selfHelpActionId, orderId, orderNumber)
            },
            {
                throw UnsupportedOperationException(it)
            }
        ).disposeOnPause()
    }

    /**
     * Maps the rider action type to the extra data its help needs: only GoToRestaurant supplies a
     * restaurant phone and only GoToCustomer supplies a stop, so the call and arrival handlers get
     * null for every other type.
     */
    private fun convertAction(
        it: RiderAction,
        selfHelpActionId: String?,
        orderId: Long?,
        orderNumber: String?,
    ) {
        // Any type without a branch has no self-help, so it is logged as non-fatal and the screen
        // leaves.
        when (it) {
            is RiderAction.GoToRestaurant -> {
                showSelfHelpAction(
                    selfHelp = it.selfHelp,
                    selfHelpActionId = selfHelpActionId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    stop = null,
                    restaurantPhone = it.order.restaurant.phone
                )
            }

            is RiderAction.PickupOrder -> {
                showSelfHelpAction(
                    selfHelp = it.selfHelp,
                    selfHelpActionId = selfHelpActionId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    stop = null,
                    restaurantPhone = null
                )
            }

            is RiderAction.GoToCustomer -> {
                showSelfHelpAction(
                    selfHelp = it.selfHelp,
                    selfHelpActionId = selfHelpActionId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    stop = it.stop,
                    restaurantPhone = null
                )
            }

            is RiderAction.ConfirmAtCustomer -> {
                showSelfHelpAction(
                    selfHelp = it.selfHelp,
                    selfHelpActionId = selfHelpActionId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    null,
                    null
                )
            }

            is RiderAction.SingleDeliver -> {
                showSelfHelpAction(
                    selfHelp = it.selfHelp,
                    selfHelpActionId = selfHelpActionId,
                    orderId = orderId,
                    orderNumber = orderNumber,
                    null,
                    null
                )
            }
            else -> {
                // unsupported rider action
                logger.logNonFatalException(NoSelfHelpException())
                screen.navigateToOrder()
            }
        }
    }

    /**
     * Finds the requested action and sets the title, or logs and leaves when it cannot be found.
     */
    private fun showSelfHelpAction(
        selfHelp: SelfHelp?,
        selfHelpActionId: String?,
        orderId: Long?,
        orderNumber: String?,
        stop: PickupStop?,
        restaurantPhone: String?,
    ) {
        // With orderId 42 the action is looked up inside the item whose orderId is 42; with
        // orderId -1 or null it comes from selfHelp.global. A null selfHelp yields null in both
        // branches.
        val selfHelpAction = when {
            orderId != null && orderId >= 0 -> selfHelp?.items?.find { it.orderId == orderId }?.actions?.find { it.id == selfHelpActionId }
            selfHelp != null -> selfHelp.global?.find { it.id == selfHelpActionId }
            else -> null
        }

        // A missing action, whether the order item or the action id did not match, ends in the
        // same log-and-leave path.
        if (selfHelpAction != null) {
            // The order number wins over the action title as the heading whenever one was passed.
            if (orderNumber != null) {
                screen.setOrderNumber(orderNumber)
            } else {
                screen.setTitle(selfHelpAction.title)
            }
            showActionComponents(selfHelpAction, orderId, stop, restaurantPhone)
        } else {
            logger.logNonFatalException(NoSelfHelpException())
            screen.navigateToOrder()
        }
    }

    /**
     * Renders in a fixed order: information components, then soft actions, then the hard action,
     * then starts the time-waited ticker and reports the food-ready estimate.
     */
    private fun showActionComponents(
        selfHelpAction: SelfHelpAction,
        orderId: Long?,
        stop: PickupStop?,
        restaurantPhone: String?,
    ) {
        // Collects each TimeWaited component with its view tag so one ticker can refresh all of
        // them after rendering.
        val timeWaitedComponentMap = mutableMapOf<SelfHelpInformationComponent.TimeWaited, String>()
        // Old components are cleared only when there are new ones to show.
        if (selfHelpAction.components.isNotEmpty()) {
            screen.clearComponents()
            selfHelpAction.components.forEachIndexed{ i, component ->
                val isFirst = i == 0
                // For a single component both isFirst and isLast are true.
                val isLast = i == selfHelpAction.components.size - 1
                // Tags are positional, for example the third component gets "SELF_HELP_TAG2", and
                // later updates find their row by this tag.
                val tag = "$SELF_HELP_TAG$i"
                when (component) {
                    is SelfHelpInformationComponent.TimeWaited -> {
                        // The first frame shows the elapsed time right away; the ticker takes over
                        // after rendering.
                        val (minutes, seconds) = splitTimeWaited(component)
                        screen.showTimeWaitedComponent(
                            R.drawable.uikit_ic_clock,
                            R.string.self_help_time_waited,
                            minutes,
                            seconds,
                            tag,
                            isFirst,
                            isLast
                        )
                        // Keyed by the component, so equal components share one entry and only the
                        // last tag is kept.
                        timeWaitedComponentMap[component] = tag
                    }

                    is SelfHelpInformationComponent.FoodReadyEstimate -> {
                        // Static value, formatted once; it is not refreshed.
                        screen.showFoodReadyComponent(
                            R.drawable.uikit_ic_hamburger,
                            R.string.self_help_food_ready_estimate,
                            dateTimeUtils.formatTime(component.estimatedReadyTime),
                            isFirst,
                            isLast
                        )
                    }

                    is SelfHelpInformationComponent.DistanceFromRestaurant -> {
                        // The row is shown first and its subtitle is filled in by the location
                        // stream below, so it stays without a distance until the first location
                        // arrives.
                        screen.showDistanceFromRestaurant(
                            R.drawable.uikit_ic_map,
                            R.string.self_help_component_distance_from_restaurant,
                            tag,
                            isFirst,
                            isLast
                        )

                        //Update distance from restaurant with every gps ping.
                        locationRepository.registerForLocations().subscribe { location ->
                            val distance = locationRepository.distanceTo(location, component.location.toLatLng())
                            // Distance is cut to a whole number with toInt, so 12.9 is shown as
                            // 12.
                            screen.updateSubtitleComponent(tag, R.string.self_help_value_current_location, distance.toInt())
                        }.disposeOnPause()
                    }
                    is SelfHelpInformationComponent.DistanceFromCustomer -> {
                        // Same live-distance pattern as the restaurant row, measured to the
                        // customer's location instead.
                        screen.showDistanceFromCustomer(
                            R.drawable.uikit_ic_map,
                            R.string.self_help_component_distance_from_customer,
                            tag,
                            isFirst,
                            isLast
                        )

                        //Update distance from customer with every gps ping.
                        locationRepository.registerForLocations().subscribe { location ->
                            val distance = locationRepository.distanceTo(location, component.location.toLatLng())
                            // Each location update overwrites the subtitle of this component's row
                            // only, found by its tag.
                            screen.updateSubtitleComponent(tag, R.string.self_help_value_current_location, distance.toInt())
                        }.disposeOnPause()
                    }

                    is SelfHelpInformationComponent.DeliveryEstimate -> {
                        // Static value with no icon or tag, so it is never updated after
                        // rendering.
                        screen.showDeliveryEstimate(
                            dateTimeUtils.formatTime(component.estimatedDeliveryTime),
                            isFirst,
                            isLast
                        )
                    }

                    is SelfHelpInformationComponent.GPSSignalStrength -> {
                        // Subtitle is set from the accuracy of each location update below.
                        screen.showGpsSignalStrength(
                            R.drawable.uikit_ic_pin,
                            R.string.self_help_component_gps_signal_strength,
                            tag,
                            isFirst,
                            isLast
                        )

                        //Update rider gps accuracy with every gps ping.
                        locationRepository.registerForLocations().subscribe { location ->
                            if (location.accuracy < 20) {
                                // Accuracy below 20 counts as strong; 20 or more, including
                                // exactly 20, counts as weak.
                                screen.updateSubtitleComponent(
                                    tag,
                                    R.string.self_help_value_accuracy_strong
                                )
                            } else {
                                screen.updateSubtitleComponent(
                                    tag,
                                    R.string.self_help_value_accuracy_weak
                                )
                            }
                        }.disposeOnPause()
                    }
                }
            }
        }

        // Soft actions use their own tag prefix, so "SELF_HELP_SOFT_TAG0" cannot clash with
        // component tag "SELF_HELP_TAG0".
        if (selfHelpAction.softActions.isNotEmpty()) {
            selfHelpAction.softActions.forEachIndexed { i, action ->
                val tag = "$SELF_HELP_SOFT_TAG$i"
                // Each soft action gets a click handler that reports loading, failure or success
                // back to its row by tag.
                when (action) {
                    is SelfHelpSoftAction.ReportLongWaitAction -> screen.showReportLongWaitAction(
                        action = action,
                        enabled = selfHelpRepository.isEnabled(action),
                        handler = createSoftActionHandler(action.path ?: "", tag),
                        tag = tag
                    )
                    is SelfHelpSoftAction.WrongRiderLocation -> screen.showWrongRiderLocation(
                        action,
                        selfHelpRepository.isEnabled(action),
                        createArrivedHandler(orderId, tag, stop),
                        tag = tag
                    )
                    is SelfHelpSoftAction.SendAlertsAndLeaveOrderAction -> {
                        // Derived tags keep the alert row and the leave button apart, for example
                        // "SELF_HELP_SOFT_TAG1-CustoAlert" and "SELF_HELP_SOFT_TAG1-LeaveOrder".
                        val alertTag = "$tag-CustoAlert"
                        val leaveTag = "$tag-LeaveOrder"
                        // The stored alert time is keyed by order id, so this action cannot be
                        // rendered without one.
                        if (orderId == null) {
                            throw ViewConverterError("SendAlertsAndLeaveOrderAction must have an orderId")
                        }
                        // A stored time means an alert was already sent for this order, so the
                        // countdown resumes instead of offering a new alert.
                        val lastCustomerAlertTime = selfHelpRepository.getRequestedAlertAt(orderId)
                        if (lastCustomerAlertTime != null) {
                            //show last customer alert and leave order button
                            val earliestLeaveOrderTime = selfHelpRepository.getEarliestLeaveOrderTime(action, lastCustomerAlertTime)
                            // Seconds from now until leaving is allowed; this goes negative once
                            // that time has passed.
                            val timeToEarliestLeaveOrder = dateTimeUtils.now()
                                .toLocalDateTime()
                                .let { dateTimeUtils.secondsBetween(it, earliestLeaveOrderTime) }
                            // 150 seconds left shows 2 minutes, while 30 or -40 seconds both show
                            // 1, so the label never reads 0.
                            val minutesUntilLeaveOrderAllowed = (timeToEarliestLeaveOrder / 60).coerceAtLeast(1)

                            screen.showCustomerAlert(dateTimeUtils.formatTime(lastCustomerAlertTime), minutesUntilLeaveOrderAllowed.toInt(), alertTag, null)
                            screen.clearComponents()
                            // The leave button is enabled exactly when no time remains, with 0
                            // seconds counting as reached.
                            val enabled = timeToEarliestLeaveOrder <= 0
                            screen.showLeaveOrderButton(action.minimumAfterAlertMins, enabled, leaveTag){ checkLeaveOrderAction(action, orderId) }

                            //keep clock counting down until leave order button enabled
                            if (!enabled) {
                                // The timer fires once the remaining seconds have passed and then
                                // removes both the alert row and the leave button.
                                scheduleTimer(timeToEarliestLeaveOrder) {
                                    screen.clearCustomerAlert(alertTag)
                                    screen.clearLeaveOrder(leaveTag)
                                }
                            }else{
                                // Once the wait is over the alert row is removed at once.
                                screen.clearCustomerAlert(alertTag)
                            }
                        } else {
                            //show request customer alert
                            screen.showCustomerAlert(null, null, alertTag){ requestCustomerAlert(action, alertTag, leaveTag, orderId) }
                            // Before any alert the leave button is always disabled; tapping it
                            // still runs checkLeaveOrderAction, which asks for an alert first.
                            screen.clearComponents()
                            screen.showLeaveOrderButton(action.minimumAfterAlertMins, false, leaveTag){ checkLeaveOrderAction(action,orderId) }
                        }
                    }
                    is SelfHelpSoftAction.CallRestaurantAction -> screen.showCallRestaurant(
                        action,
                        createCallRestaurantHandler(restaurantPhone, action.path ?: ""),
                        tag
                    )
                }
            }
        }

        // At most one hard action exists, so it can use a single fixed tag.
        selfHelpAction.hardAction?.let { action ->
            screen.clearComponents()
            // Each hard action passes its own success step: abandoning removes just this order
            // when an id is known, and rejecting clears every rider action.
            when (action) {
                is SelfHelpHardAction.AbandonOrderAction -> screen.showAbandonOrder(
                    action = action,
                    handler = createHardActionHandler(action.path, SELF_HELP_HARD_TAG) {
                        orderId?.let {
                            riderActionStatus.removeOrder(it)
                        }
                    },
                    tag = SELF_HELP_HARD_TAG
                )

                is SelfHelpHardAction.RejectOrder -> screen.showRejectOrder(
                    action = action,
                    handler = createHardActionHandler(action.path, SELF_HELP_HARD_TAG) {
                        riderActionStatus.clear()
                    },
                    tag = SELF_HELP_HARD_TAG
                )
            }
        }

        // The ticker starts only after all rows exist, because it updates them by tag.
        if (timeWaitedComponentMap.isNotEmpty()) {
            startTimeWaitedUpdates(timeWaitedComponentMap)
        }

        // Only the first food-ready estimate is sent, and only when an order id is known to key
        // it.
        val foodReadyEstimate =
            selfHelpAction.components.filterIsInstance<SelfHelpInformationComponent.FoodReadyEstimate>()
                .firstOrNull()
        if (foodReadyEstimate != null && orderId != null) {
            val timeString = foodReadyEstimate.estimatedReadyTime.toString()
            selfHelpProvider.updateReadyEstimate(orderId, timeString)
        }
    }

    /**
     * Returns minutes and seconds since arrival, capped at 3599 seconds so the value stays below
     * one hour: 125 seconds gives [2, 5], and 4000 seconds gives [59, 59].
     */
    private fun splitTimeWaited(timeWaited: SelfHelpInformationComponent.TimeWaited): Array<Int> {
        val seconds = dateTimeUtils.secondsSince(timeWaited.arrivedAtTime)
        val secondsCapped: Long = seconds.coerceAtMost(3599L)
        val secondsPart: Int = (secondsCapped % 60).toInt()
        val minutesPart: Int = (secondsCapped / 60f).toInt()
        return arrayOf(minutesPart, secondsPart)
    }

    /**
     * Each tap subscribes afresh, so tapping twice sends two requests, and each Lse state is
     * mirrored onto the row with this tag.
     */
    private fun createSoftActionHandler(path: String, tag: String): () -> Unit {
        return {
            selfHelpInteractor.selfHelpAction(path).subscribe({
                when (it) {
                    is Lse.Loading -> screen.onSoftActionLoading(tag)
                    is Lse.Error -> {
                        screen.showErrorDialog(
                            errorBehaviour.dialog(it.throwable)
                        )
                        screen.onSoftActionFailure(tag)
                    }
                    is Lse.Data -> screen.onSoftActionSuccess(tag)
                }
            }, { throw UnrecoverableException() })
                .disposeOnPause()
        }
    }

    /**
     * The handler shows loading at once; on success the arrival result goes to riderActionStatus
     * and no screen call is made here.
     */
    private fun createArrivedHandler(orderId: Long?, tag: String, pickupStop: PickupStop?): () -> Unit {
        return {
            screen.onSoftActionLoading(tag)

            // A non-negative orderId with a stop goes to the customer-arrival path. Otherwise it
            // goes to restaurant arrival.
            if (orderId != null && orderId >= 0 && pickupStop != null) {
                orderFlowInteractor.arriveAtCustomer(pickupStop, ArriveAtCustomerTrigger.SelfHelp).subscribe({
                    riderActionStatus.arrivedAtCustomer(it)
                }, {
                    screen.showErrorDialog(
                        errorBehaviour.dialog(it)
                    )
                    screen.onSoftActionFailure(tag)
                }).disposeOnPause()
            } else {
                orderFlowInteractor.arriveAtRestaurant(ArriveAtRestaurantTrigger.SelfHelp).subscribe({
                    riderActionStatus.arrivedAtRestaurant(it)
                }, {
                    screen.showErrorDialog(
                        errorBehaviour.dialog(it)
                    )
                    screen.onSoftActionFailure(tag)
                }).disposeOnPause()
            }
        }
    }

    /**
     * The call attempt and the backend report are independent: the report is sent even when no
     * phone number exists.
     */
    private fun createCallRestaurantHandler(restaurantPhone: String?, path: String): () -> Unit {
        return {
            if (restaurantPhone != null) {
                screen.callRestaurant(restaurantPhone)
            } else {
                // A missing number only logs; the rider gets no dialog.
                logger.logNonFatalException(Throwable("restaurant phone is null when call restaurant action"))
            }
            // result and error are ignored
            selfHelpInteractor.selfHelpAction(path)
                .subscribe({ }, { })
                .disposeOnDestroy()
        }
    }

    /**
     * Same Lse handling as soft actions, but success runs the caller's onSuccess instead of
     * marking the row done.
     */
    private fun createHardActionHandler(path: String, tag: String, onSuccess: () -> Unit): () -> Unit {
        return {
            selfHelpInteractor.selfHelpAction(path).subscribe({
                when (it) {
                    is Lse.Loading -> screen.onHardActionLoading(tag)
                    is Lse.Error -> {
                        screen.showErrorDialog(
                            errorBehaviour.dialog(it.throwable)
                        )
                        screen.onHardActionFailure(tag)
                    }
                    is Lse.Data -> onSuccess()
                }
            }, { throw UnrecoverableException() }).disposeOnPause()
        }
    }

    /**
     * Disposing first keeps one ticker alive even when rendering happens more than once.
     */
    private fun startTimeWaitedUpdates(timeWaitedComponentMap: Map<SelfHelpInformationComponent.TimeWaited, String>) {
        timeWaitedDisposable?.dispose()
        // fromCallable completes after one pass over all rows, and repeatWhen resubscribes one
        // second after each completion, giving roughly a one-second refresh for every time-waited
        // row.
        timeWaitedDisposable = Completable.fromCallable {
            timeWaitedComponentMap.keys.forEach {
                val (minutes, seconds) = splitTimeWaited(it)
                timeWaitedComponentMap[it]?.let { tag ->
                    screen.updateTimeWaitedComponent(tag, minutes, seconds)
                }
            }
        }.subscribeOn(schedulerProvider.mainThread())
            .repeatWhen {
                it.delay(1, TimeUnit.SECONDS)
            }
            .subscribe()
            .also { it.disposeOnDestroy() }
    }

    /**
     * Public so the screen can call it from the leave-order button; it chooses among three
     * replies: an alert is required first, still waiting, or confirm.
     */
    fun checkLeaveOrderAction(component: SelfHelpSoftAction.SendAlertsAndLeaveOrderAction, orderId: Long) {
        selfHelpRepository.getRequestedAlertAt(orderId)?.let { requestedAlertAt ->
            val earliestLeaveOrderTime = selfHelpRepository.getEarliestLeaveOrderTime(component, requestedAlertAt)
            // A leave time equal to or after now means the rider must still wait.
            if (!earliestLeaveOrderTime.isBefore(dateTimeUtils.now().toLocalDateTime())) {
                // The wait shown is measured from the alert time to the earliest leave time, not
                // from now, and a value under 60 seconds shows as 1 minute.
                val timeToEarliestLeaveOrder = dateTimeUtils.secondsBetween(requestedAlertAt, earliestLeaveOrderTime)
                screen.showLeaveOrderWait(((timeToEarliestLeaveOrder/ 60).coerceAtLeast(1)))
                return
            }
        } ?: run {
            screen.showCustomerAlertRequired()
            return
        }
        screen.showLeaveOrderConfirm(component.title, orderId)
    }

    /**
     * Sends the alert, and only on success stores its time and starts the countdown that unlocks
     * leaving.
     */
    fun requestCustomerAlert(component: SelfHelpSoftAction.SendAlertsAndLeaveOrderAction, customerAlertTag: String, leaveOrderTag: String, orderId: Long){
        // Request time and earliest leave time are taken once, so the request, the stored value
        // and the timer all use the same instant.
        val requestedAlertAt = dateTimeUtils.now().toLocalDateTime()
        val earliestLeaveOrderTime = selfHelpRepository.getEarliestLeaveOrderTime(component, requestedAlertAt)
        selfHelpInteractor.leaveOrderAt(component.path ?: "", requestedAlertAt, earliestLeaveOrderTime)
            .subscribe({
                            when (it) {
                                is Lse.Loading -> screen.onCustomerAlertLoading(customerAlertTag)
                                is Lse.Error -> {
                                    screen.showErrorDialog(
                                        errorBehaviour.dialog(it.throwable)
                                    )
                                    screen.onCustomerAlertFailure(customerAlertTag)
                                }
                                is Lse.Data -> {
                                    // Storing happens only on Data, so after a failed request
                                    // checkLeaveOrderAction still reports that an alert is
                                    // required.
                                    selfHelpRepository.saveRequestedAlertAt(orderId, requestedAlertAt)
                                    // With an earliest leave time 300 seconds after the request,
                                    // the row shows 5 minutes and the timer is set for 300
                                    // seconds.
                                    val timeToNextLeaveOrder = dateTimeUtils.secondsBetween(requestedAlertAt, earliestLeaveOrderTime)

                                    screen.onCustomerAlertSuccess(customerAlertTag, dateTimeUtils.formatTime(requestedAlertAt), (timeToNextLeaveOrder/ 60).coerceAtLeast(1).toInt())
                                    scheduleTimer(timeToNextLeaveOrder) {
                                        screen.clearCustomerAlert(customerAlertTag)
                                        screen.clearLeaveOrder(leaveOrderTag)
                                    }
                                }
                            }
                        }, {throw UnrecoverableException()})
            .disposeOnDestroy()
    }

    /**
     * Replaces any pending countdown, so only the most recent action runs; the action runs on the
     * main-thread scheduler, and an error is only logged.
     */
    private fun scheduleTimer(seconds: Long, action: () -> Unit){
        timerDisposable?.dispose()

        timerDisposable = Completable.timer(seconds, TimeUnit.SECONDS, schedulerProvider.mainThread())
            .subscribe({
                       action()
                }, {
                    logger.logNonFatalException(it)
                }).disposeOnPause()
    }

    /**
     * Prefixes for view tags; components and soft actions add their list index, while the hard
     * action uses its prefix as is.
     */
    companion object{
        private const val SELF_HELP_TAG = "SELF_HELP_TAG"
        private const val SELF_HELP_SOFT_TAG = "SELF_HELP_SOFT_TAG"
        private const val SELF_HELP_HARD_TAG = "SELF_HELP_HARD_TAG"
    }
}
