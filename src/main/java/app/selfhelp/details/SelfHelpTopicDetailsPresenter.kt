/*
 * Renders the details of a single self-help action for the rider's current task, chosen by action
 * id and, when given, by order id. observeRiderActions is the entry point: each distinct rider
 * action that can carry self-help is resolved to one action in loadSelfHelpAction.
 * renderSelfHelpAction then builds the screen from that action's information components, soft
 * actions and hard actions. Location subscriptions keep the distance and GPS rows current, a
 * one-second ticker refreshes the waited-time rows, and the soft and hard actions' click handlers
 * send path requests whose results update the screen and the rider action state.
 */
package app.selfhelp.details

import android.location.Location
import app.geofence.LocationProvider
import app.geofence.minAccuracy
import app.rider.RiderActionRepository
import selfhelp.LeaveOrderActions
import app.selfhelp.SelfHelpRepository
import app.selfhelp.SelfHelpUseCase
import app.ui.common.BasePresenter
import app.util.DateTimeHelper
import app.util.toLatLng
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.exception.UnrecoverableException
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.selfhelp.R
import com.jalravo.driverapp.feature.selfhelp.error.NoSelfHelpException
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelp
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpHardAction
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpInformationComponent
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpView as SelfHelpTopicDetailsScreen
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Sync
import com.jalravo.driverapp.repository.RiderAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.reflect.KProperty
import logging2.logError
import logging2.logException
import logging2.logNonFatalThrowable
import logging2.logThrowable
import rxutils.SchedulerProvider

/**
 * Presenter for the self-help details screen; all of its work is started by observeRiderActions
 * and is bound to the pause or destroy disposables of BasePresenter.
 */
class SelfHelpTopicDetailsPresenter(
    private val dateTimeUtils: DateTimeHelper,
    private val selfHelpInteractor: SelfHelpUseCase,
    private val riderActionStatus: RiderActionRepository,
    private val errorBehaviour: SimpleErrorBehaviour,
    private val schedulerProvider: SchedulerProvider,
    private val selfHelpRepository: SelfHelpRepository,
    private val locationRepository: LocationProvider,
    private val selfHelpProvider: LeaveOrderActions,
    private val featureFlag: DevFlagStore
) : BasePresenter() {

    // Lazily resolves the attached view as this presenter's screen
    val screen: SelfHelpTopicDetailsScreen by object : BasePresenter.PresenterViewDelegate<SelfHelpTopicDetailsScreen> {
        // The cast runs once, on the first read of screen, and the result is cached, so a view
        // attached later than that first read is not picked up.
        private val lazyScreen by lazy { view as SelfHelpTopicDetailsScreen }

        // Each read of screen returns the cached value from lazyScreen.
        override fun getValue(presenter: BasePresenter, property: KProperty<*>): SelfHelpTopicDetailsScreen {
            return lazyScreen
        }
    }

    /**
     * The running waited-time ticker; it is kept so that a new render can dispose the previous
     * ticker before starting another.
     */
    private var disposable: Disposable? = null

    /**
     * Holds the location subscriptions of the current render so they can be disposed before the
     * next render.
     */
    private val locationDisposables = CompositeDisposable()

    /**
     * Every rider action after the first one empties the screen; the rendering subscription in
     * observeRiderActions fills it again.
     */
    private fun onRiderActionSkipped(riderAction: RiderAction) {
        screen.clearAll()
    }

    /**
     * Opens two subscriptions to the same rider action stream and adds both to the pause
     * disposables, so this must be called again after each resume. The arguments come from the
     * caller and are the same for every emission.
     */
    fun observeRiderActions(selfHelpActionId: String?, orderId: Long?, orderNumber: String?, orderDrnId: String?) {
        riderActionStatus.observeRiderActions()
            .skip(1L)
            .subscribe(this::onRiderActionSkipped)
            .addToPauseDisposables()

        // distinctUntilChanged skips a rider action equal to the previous one, so the same action
        // is not rendered twice in a row.
        riderActionStatus
            .observeRiderActions()
            .distinctUntilChanged()
            .subscribe({ riderAction ->
                when (riderAction) {
                    is RiderAction.GoToRestaurant -> {
                        // Restaurant-stage actions pass the pickup and the restaurant phone; the
                        // phone is what the CallRestaurant soft action dials.
                        loadSelfHelpAction(
                            selfHelp = riderAction.selfHelp,
                            selfHelpActionId = selfHelpActionId,
                            orderId = orderId,
                            orderNumber = orderNumber,
                            orderDrnId = orderDrnId,
                            pickup = riderAction.pickup,
                            restaurantPhone = riderAction.pickup.restaurant.phone
                        )
                    }
                    is RiderAction.ConfirmAtRestaurant -> {
                        loadSelfHelpAction(
                            selfHelp = riderAction.selfHelp,
                            selfHelpActionId = selfHelpActionId,
                            orderId = orderId,
                            orderNumber = orderNumber,
                            orderDrnId = orderDrnId,
                            pickup = riderAction.pickup,
                            restaurantPhone = riderAction.pickup.restaurant.phone
                        )
                    }
                    is RiderAction.PickupOrder -> {
                        // PickupOrder, ConfirmAtCustomer and SingleDeliver pass no pickup,
                        // delivery or phone, so a CallRestaurant action rendered from them logs a
                        // null phone when it is clicked.
                        loadSelfHelpAction(
                            selfHelp = riderAction.selfHelp,
                            selfHelpActionId = selfHelpActionId,
                            orderId = orderId,
                            orderNumber = orderNumber,
                            orderDrnId = orderDrnId
                        )
                    }
                    is RiderAction.GoToCustomer -> {
                        // The customer leg passes the delivery and an explicit null pickup.
                        loadSelfHelpAction(
                            selfHelp = riderAction.selfHelp,
                            selfHelpActionId = selfHelpActionId,
                            orderId = orderId,
                            orderNumber = orderNumber,
                            orderDrnId = orderDrnId,
                            pickup = null,
                            delivery = riderAction.delivery
                        )
                    }
                    is RiderAction.ConfirmAtCustomer -> {
                        loadSelfHelpAction(
                            selfHelp = riderAction.selfHelp,
                            selfHelpActionId = selfHelpActionId,
                            orderId = orderId,
                            orderNumber = orderNumber,
                            orderDrnId = orderDrnId
                        )
                    }
                    is RiderAction.SingleDeliver -> {
                        loadSelfHelpAction(
                            selfHelp = riderAction.selfHelp,
                            selfHelpActionId = selfHelpActionId,
                            orderId = orderId,
                            orderNumber = orderNumber,
                            orderDrnId = orderDrnId
                        )
                    }
                    else -> {
                        // No self help available for this rider action
                        logThrowable(NoSelfHelpException())
                        screen.clearAll()
                    }
                }
            }, { throw UnsupportedOperationException(it) })
            .addToPauseDisposables()
    }

    /**
     * Finds the requested action and renders it, or clears the screen when there is nothing to
     * show. Any stage whose selfHelp is null falls through to the else branch.
     */
    private fun loadSelfHelpAction(
        selfHelp: SelfHelp?,
        selfHelpActionId: String?,
        orderId: Long?,
        orderNumber: String?,
        orderDrnId: String?,
        pickup: Pickup? = null,
        delivery: Delivery? = null,
        restaurantPhone: String? = null
    ) {
        // A non-null, non-negative orderId searches the per-order items: first the item with that
        // orderId, then its action with the matching id. For example, orderId 42 looks only inside
        // the item for order 42, while null or -1 searches the global list instead.
        val selfHelpAction = if (orderId != null && orderId >= 0) {
            selfHelp?.items?.firstOrNull { it.orderId == orderId }?.actions?.firstOrNull { it.id == selfHelpActionId }
        } else {
            selfHelp?.global?.firstOrNull { it.id == selfHelpActionId }
        }

        // Tracking the clicked reason happens only when an action was found, before anything is
        // drawn.
        if (selfHelpAction != null) {
            selfHelpProvider.trackSelfHelpReasonClicked(selfHelpAction.code.name)
            // A given order number takes the place of the action title in the header.
            if (orderNumber != null) {
                screen.showOrderNumber(orderNumber)
            } else {
                screen.showTitle(selfHelpAction.title)
            }
            renderSelfHelpAction(
                selfHelpAction = selfHelpAction,
                orderId = orderId,
                pickup = pickup,
                delivery = delivery,
                restaurantPhone = restaurantPhone,
                orderDrnId = orderDrnId
            )
        } else {
            // A missing action is reported and the screen is emptied rather than left showing
            // stale rows.
            logException(NoSelfHelpException())
            screen.clearAll()
        }
    }

    /**
     * Draws components, then soft actions, then hard actions, then starts the timer and tracking.
     * The rows appear in that order because each screen call appends its own row.
     */
    private fun renderSelfHelpAction(
        selfHelpAction: SelfHelpAction,
        orderId: Long?,
        pickup: Pickup?,
        delivery: Delivery?,
        restaurantPhone: String?,
        orderDrnId: String?
    ) {
        // Drops the location subscriptions of the previous render so that old rows no longer
        // receive distance or accuracy updates.
        locationDisposables.clear()
        // Maps each TimeWaited component to its row tag; the ticker started at the end reads this
        // map.
        val timeWaitedMap = mutableMapOf<SelfHelpInformationComponent.TimeWaited, String>()

        if (selfHelpAction.components.isNotEmpty()) {
            screen.showProgress()
            // The index gives each row a tag, SELF_HELP_TAG0, SELF_HELP_TAG1 and so on, which
            // later subtitle and timer updates use to find the row.
            selfHelpAction.components.forEachIndexed { index, component ->
                val isFirst = index == 0
                // With one component, isFirst and isLast are both true, so that row gets the top
                // spacer and the bottom divider.
                val isLast = index == selfHelpAction.components.size - 1
                val componentResId = "SELF_HELP_TAG$index"
                when (component) {
                    is SelfHelpInformationComponent.FoodReadyEstimate -> {
                        screen.addSecondaryTextComponent(
                            iconResId = R.drawable.uikit_ic_hamburger,
                            title = R.string.self_help_food_ready_estimate,
                            secondaryText = dateTimeUtils.formatHourMinute(component.estimatedReadyTime),
                            showTopSpacer = isFirst,
                            showBottomDivider = isLast
                        )
                    }
                    is SelfHelpInformationComponent.TimeWaited -> {
                        // The first value is drawn right away, so the row is correct before the
                        // first tick.
                        val (minutes, rSeconds) = computeWaitedTime(component)
                        screen.addTimerComponent(
                            iconResId = R.drawable.uikit_ic_clock,
                            title = R.string.self_help_time_waited,
                            minutes = minutes,
                            seconds = rSeconds,
                            tag = componentResId,
                            showTopSpacer = isFirst,
                            showBottomDivider = isLast
                        )
                        // Only TimeWaited rows are registered; the ticker updates nothing else.
                        timeWaitedMap[component] = componentResId
                    }
                    is SelfHelpInformationComponent.DeliveryEstimate -> {
                        screen.addTextComponent(
                            secondaryText = dateTimeUtils.formatHourMinute(component.estimatedDeliveryTime),
                            showTopSpacer = isFirst,
                            showBottomDivider = isLast
                        )
                    }
                    is SelfHelpInformationComponent.DistanceFromRestaurant -> {
                        screen.addIconComponent(
                            iconResId = R.drawable.uikit_ic_map,
                            title = R.string.self_help_component_distance_from_restaurant,
                            tag = componentResId,
                            showTopSpacer = isFirst,
                            showBottomDivider = isLast
                        )
                        // Each location update recomputes the distance for this row. The
                        // subscription is held in locationDisposables, cleared on the next render,
                        // and also in the pause disposables.
                        locationRepository.observeLocations()
                            .subscribe(
                                { currentLocation -> updateRestaurantDistance(
                                    component, componentResId, currentLocation) }
                            ).also { locationDisposables.add(it) }.addToPauseDisposables()
                    }
                    is SelfHelpInformationComponent.DistanceFromCustomer -> {
                        screen.addActionComponent(
                            iconResId = R.drawable.uikit_ic_map,
                            title = R.string.self_help_component_distance_from_customer,
                            tag = componentResId,
                            showTopSpacer = isFirst,
                            showBottomDivider = isLast
                        )
                        locationRepository.observeLocations()
                            .subscribe(
                                { currentLocation -> updateCustomerDistance(
                                    component, componentResId, currentLocation) }
                            ).also { locationDisposables.add(it) }.addToPauseDisposables()
                    }
                    is SelfHelpInformationComponent.GPSSignalStrength -> {
                        screen.addLinkComponent(
                            iconResId = R.drawable.uikit_ic_pin,
                            title = R.string.self_help_component_gps_signal_strength,
                            tag = componentResId,
                            showTopSpacer = isFirst,
                            showBottomDivider = isLast
                        )
                        locationRepository.observeLocations()
                            .subscribe(
                                { currentLocation -> updateGpsAccuracy(componentResId, currentLocation) }
                            ).also { locationDisposables.add(it) }.addToPauseDisposables()
                    }
                }
            }
        }

        if (selfHelpAction.softActions.isNotEmpty()) {
            // ManualReceiptScan is removed before indexing, so the tags count only the remaining
            // actions; for example, [ManualReceiptScan, ReportLongWait] gives ReportLongWait
            // SELF_HELP_SOFT_TAG0.
            val softActions = selfHelpAction.softActions.filter { it !is SelfHelpSoftAction.ManualReceiptScan }
            softActions.forEachIndexed { index, action ->
                screen.showProgress()

                val componentResId = "SELF_HELP_SOFT_TAG$index"

                when (action) {
                    is SelfHelpSoftAction.ReportLongWaitAction -> {
                        val isVisible = selfHelpRepository.hasSoftAction(action)
                        // A null path becomes an empty string. The request is only sent when the
                        // returned handler is invoked, which is on click.
                        val onClick = deferTaggedRequest(action.path ?: "", componentResId)

                        screen.showReportLongWait(action, isVisible, onClick, componentResId)
                    }
                    is SelfHelpSoftAction.WelreViaAction -> {
                        // WelreVia shows nothing and only hides the progress indicator.
                        screen.hideProgress()
                    }
                    is SelfHelpSoftAction.CallRestaurantAction -> {
                        // The phone captured here is the one passed in for this render.
                        val onClick = deferPhoneCall(restaurantPhone, action.path ?: "")

                        screen.showCallRestaurant(action, onClick, componentResId)
                    }
                    else -> Unit
                }
            }
        }

        // Every hard action uses the same tag, SELF_HELP_HARD_TAG, so the result of any of them
        // acts on that shared tag.
        selfHelpAction.hardAction?.forEach { action ->
            screen.showProgress()

            when (action) {
                is SelfHelpHardAction.AbandonOrderAction -> {
                    // After a successful request with no sync, the order is dismissed from the
                    // rider action state.
                    val onClick = deferPathRequest(action.path, "SELF_HELP_HARD_TAG") {
                        clearRiderActionOrder(orderId)
                    }
                    screen.confirmAbandonOrder(action, onClick, "SELF_HELP_HARD_TAG")
                }
                is SelfHelpHardAction.DetailedAction -> {
                    screen.showDetailedAction(action)
                }
                is SelfHelpHardAction.RejectOrder -> {
                    // After a successful request with no sync, all rider action state is cleared.
                    val onClick = deferPathRequest(action.path, "SELF_HELP_HARD_TAG", this::rejectOrderAndClear)
                    screen.confirmRejectOrder(action, onClick, "SELF_HELP_HARD_TAG")
                }
            }
        }

        // The ticker starts only when at least one TimeWaited row exists; otherwise any ticker
        // from an earlier render keeps running.
        if (!timeWaitedMap.isEmpty()) {
            startTimeWaitedUpdates(timeWaitedMap)
        }

        // Tracking uses the first FoodReadyEstimate and needs an orderId. The DRN id is sent only
        // when isFlag59 is true: takeIf on the presenter gives null otherwise, and the let then
        // passes null.
        selfHelpAction.components.filterIsInstance<SelfHelpInformationComponent.FoodReadyEstimate>().firstOrNull()?.let { foodReadyEstimate ->
            orderId?.let { orderId ->
                selfHelpProvider.trackViewedTooLongAtRestaurant(orderId, foodReadyEstimate.estimatedReadyTime.toString(), takeIf { featureFlag.isFlag59() }?.let { orderDrnId })
            }
        }
    }

    /**
     * The cast holds because this is only subscribed for DistanceFromCustomer rows.
     */
    private fun updateCustomerDistance(
        component: SelfHelpInformationComponent,
        componentResId: String,
        currentLocation: Location
    ) {
        // toInt truncates the distance, so 152.8 is shown as 152.
        val distanceToCustomer = locationRepository.distanceBetween(
            currentLocation, (component as SelfHelpInformationComponent.DistanceFromCustomer).location.toLatLng())
        screen.updateSubtitleComponent(
            componentResId, R.string.self_help_value_current_location, distanceToCustomer.toInt())
    }

    /**
     * Location.accuracy is a radius in meters, so a smaller value means a better fix. Readings
     * below minAccuracy are shown as strong and all others, including an equal value, as weak.
     */
    private fun updateGpsAccuracy(
        componentResId: String,
        currentLocation: Location
    ) {
        val accuracy = currentLocation.accuracy
        if (accuracy < currentLocation.minAccuracy()) {
            screen.updateSubtitleComponent(
                componentResId, R.string.self_help_value_accuracy_strong)
        } else {
            screen.updateSubtitleComponent(
                componentResId, R.string.self_help_value_accuracy_weak)
        }
    }

    /**
     * The cast holds because this is only subscribed for DistanceFromRestaurant rows.
     */
    private fun updateRestaurantDistance(
        component: SelfHelpInformationComponent,
        componentResId: String,
        currentLocation: Location
    ) {
        val distanceToRestaurant = locationRepository.distanceBetween(
            currentLocation, (component as SelfHelpInformationComponent.DistanceFromRestaurant).location.toLatLng())
        screen.updateSubtitleComponent(
            componentResId, R.string.self_help_value_current_location, distanceToRestaurant.toInt())
    }

    /**
     * A null orderId does nothing, so an abandon made from the global list dismisses no order.
     */
    private fun clearRiderActionOrder(orderId: Long?) {
        orderId?.let {
            riderActionStatus.dismissOrder(it)
        }
    }

    /**
     * The log message is built lazily inside logError and names this call site before the state is
     * cleared.
     */
    private fun rejectOrderAndClear() {
        logError { rejectOrderLogMessage() }
        riderActionStatus.clear()
    }

    private fun rejectOrderLogMessage(): String {
        return "RiderActionStatus clear() called from SelfHelpTopicsDetailsPresenter RejectOrder"
    }

    /**
     * Runs pushTimeWaited right away on the main scheduler, and again one second after each run
     * completes. The ticker lives until destroy or until the next render replaces it.
     */
    private fun startTimeWaitedUpdates(
        timeWaitedComponentMap: Map<SelfHelpInformationComponent.TimeWaited, String>
    ) {
        // Disposing the previous ticker first keeps a single ticker writing to the timer rows.
        disposable?.dispose()

        // Refreshes the waited time every second
        disposable = Completable.fromCallable { pushTimeWaited(timeWaitedComponentMap) }
            .subscribeOn(schedulerProvider.mainScheduler())
            .repeatWhen {
                // Each completion is delayed by one second before it triggers a resubscription,
                // which runs the callable again.
                it.delay(1L, TimeUnit.SECONDS)
            }
            .subscribe()

        // It is tied to the destroy disposables, not the pause ones, so it keeps ticking while the
        // presenter is paused.
        addToDestroyDisposables(disposable)
    }

    /**
     * Recomputes each registered row from its arrival time and pushes the minutes and seconds to
     * the row with that tag.
     */
    private fun pushTimeWaited(timeWaitedComponentMap: Map<SelfHelpInformationComponent.TimeWaited, String>) {
        timeWaitedComponentMap.keys.forEach {
            val (minutes, seconds) = computeWaitedTime(it)
            timeWaitedComponentMap[it]?.let { componentResId ->
                screen.updateTimerComponent(componentResId, minutes, seconds)
            }
        }
    }

    /**
     * Returns [minutes, seconds] for the time since arrival, capped at 3599 seconds so the display
     * stops at 59:59. For example, 125 seconds gives [2, 5], and 5000 seconds is capped to 3599
     * and gives [59, 59].
     */
    private fun computeWaitedTime(timeWaited: SelfHelpInformationComponent.TimeWaited): Array<Int> {
        val durationSeconds = dateTimeUtils.secondsSince(timeWaited.arrivedAtTime).coerceAtMost(3599)
        val minutes = (durationSeconds / 60.0f).toInt()
        val seconds = durationSeconds % 60
        return arrayOf(minutes, seconds.toInt())
    }

    /**
     * Wraps the request in a lambda so that nothing is sent until the screen invokes it.
     */
    private fun deferPathRequest(path: String, tag: String, onSuccess: () -> Unit): () -> Unit {
        return { executeActionRequest(path, tag, onSuccess) }
    }

    private fun executeActionRequest(path: String, tag: String, onSuccess: () -> Unit) {
        selfHelpInteractor.selfHelpAction(path = path).subscribe(
            { lce -> handleActionResult(tag, onSuccess, lce) },
            { error -> failActionRequest(error) }
        ).addToPauseDisposables()
    }

    /**
     * Loading removes the tagged row and Error shows a dialog and clears it. Data with a null sync
     * runs onSuccess; a non-null sync is applied instead, and onSuccess is then skipped.
     */
    private fun handleActionResult(tag: String, onSuccess: () -> Unit, lce: Lce<Sync?>) {
        when (lce) {
            is Lce.Loading -> {
                screen.removeComponent(tag)
            }
            is Lce.Error -> {
                screen.showErrorDialog(errorBehaviour.dialog(lce.throwable))
                screen.clearComponentByTag(tag)
            }
            is Lce.Data -> {
                val sync = lce.data
                if (sync == null) {
                    onSuccess()
                } else {
                    riderActionStatus.applySync(sync)
                }
            }
        }
    }

    private fun failActionRequest(error: Throwable) {
        throw UnrecoverableException()
    }

    /**
     * Same deferral as deferPathRequest, for soft actions, with no success callback.
     */
    private fun deferTaggedRequest(path: String, tag: String): () -> Unit {
        return { executeTaggedRequest(path, tag) }
    }

    private fun executeTaggedRequest(path: String, tag: String) {
        selfHelpInteractor.selfHelpAction(path = path).subscribe(
            { lce -> handleTaggedResult(tag, lce) },
            { error -> failTaggedRequest(error) }
        ).addToPauseDisposables()
    }

    /**
     * Loading dismisses the tagged row and Error shows a dialog and clears it. Data applies any
     * sync and hides the row in both cases.
     */
    private fun handleTaggedResult(tag: String, lce: Lce<Sync?>) {
        when (lce) {
            is Lce.Loading -> {
                screen.dismissComponent(tag)
            }
            is Lce.Error -> {
                screen.showErrorDialog(errorBehaviour.dialog(lce.throwable))
                screen.clearComponent(tag)
            }
            is Lce.Data -> {
                lce.data?.let { sync ->
                    riderActionStatus.applySync(sync)
                }
                screen.hideComponent(tag)
            }
        }
    }

    private fun failTaggedRequest(error: Throwable) {
        throw UnrecoverableException()
    }

    /**
     * Defers both the dial and the path request until the click.
     */
    private fun deferPhoneCall(restaurantPhone: String?, path: String): () -> Unit {
        return { executePhoneCall(restaurantPhone, path) }
    }

    /**
     * Dials when a phone is present and logs a non-fatal error when it is null. The path request
     * is sent in both cases.
     */
    private fun executePhoneCall(
        restaurantPhone: String?,
        path: String
    ) {
        if (restaurantPhone != null) {
            screen.callRestaurant(restaurantPhone)
        } else {
            logNonFatalThrowable(Throwable("restaurant phone is null when call restaurant action"))
        }

        // Results and errors are discarded; the request is held by the destroy disposables, so
        // pausing does not cancel it.
        selfHelpInteractor.selfHelpAction(path = path)
            .subscribe(::ignoreResult, ::ignoreError)
            .let { addToDestroyDisposables(it) }
    }

    private fun ignoreResult(lce: Lce<Sync?>) {
        // Ignore result
    }

    private fun ignoreError(error: Throwable) {
        // Ignore error
    }

    companion object
}
