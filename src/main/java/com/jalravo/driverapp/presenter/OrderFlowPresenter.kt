/*
 * Coordinates the order-flow screen: it turns taps and view callbacks into `OrderFlowInteractor`
 * calls, analytics events or emissions on private Rx subjects, and renders whatever the UI-model
 * managers emit back. Successful rider actions go to `riderActionStatus`. Failures show an error
 * dialog and push a Reset or Error event so the button or collect view leaves its loading state.
 * `registerForUpdates` wires each manager to the shared subjects and renders every result on the
 * main thread. The subjects that are `PublishSubject`s drop anything emitted before
 * `registerForUpdates` subscribes them, so that method must run before map-ready, collect, button
 * or time events matter. Every subscription here is handed to `disposeOnPause`, and `onPause` also
 * pauses `evtaNiaViewModelManager`.
 */
package com.jalravo.driverapp.presenter

import com.jalravo.driverapp.FeatureFlag
import app.analytics.AnalyticsProvider as AnalyticsProvider2
import app.featureconfig.FeatureConfigurations
import com.jalravo.driverapp.core.analytics.AnalyticsProvider
import com.jalravo.driverapp.core.offer.manager.OfferManager
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.feature.chat.ChatManager
import com.jalravo.driverapp.feature.dailysummary.DailySummaryManager
import com.jalravo.driverapp.feature.navigationdrawer.ui.NavigationDrawerPresenter
import com.jalravo.driverapp.feature.orderfeedback.domain.interactor.OrderFeedbackInteractor
import com.jalravo.driverapp.feature.evtania.CollectDeliveryUiModelManager
import com.jalravo.driverapp.feature.evtania.DeliveryAction
import com.jalravo.driverapp.feature.evtania.OrderFlowActions
import com.jalravo.driverapp.feature.evtania.OrderFlowCallbacks
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.feature.evtania.EvtaNiaCollectDeliveryUiModel
import com.jalravo.driverapp.feature.evtania.EvtaNiaTitleIconUiModel
import com.jalravo.driverapp.feature.evtania.EvtaNiaTitleUiModelManager
import com.jalravo.driverapp.feature.evtania.EvtaNiaUiModel
import com.jalravo.driverapp.feature.evtania.UiCollectEvent
import com.jalravo.driverapp.feature.evtania.cantreach.WelreViaManager
import com.jalravo.driverapp.feature.evtania.cantreach.EvtaNiaCallbacks
import com.jalravo.driverapp.location.LocationConverter
import app.geofence.LocationProvider as LocationRepository
import com.jalravo.driverapp.model.DeliveredPickupState
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.ErrorDataMessage
import com.jalravo.driverapp.model.LocationRequestResult
import com.jalravo.driverapp.model.OrderFeedback
import com.jalravo.driverapp.model.OrderFeedbackReason
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.PickupStop
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.orderflow.ArriveAtCustomerTrigger
import com.jalravo.driverapp.orderflow.ArriveAtRestaurantTrigger
import com.jalravo.driverapp.orderflow.OrderFlowInteractor
import com.jalravo.driverapp.repository.NewOrderTimeout
import com.jalravo.driverapp.repository.NewOrderTimeoutStatus
import com.jalravo.driverapp.repository.RiderAction
import app.rider.RiderActionStatus
import com.jalravo.driverapp.repository.SyncErrorReason
import com.jalravo.driverapp.repository.SyncErrorStatus
import com.jalravo.driverapp.repository.SyncManager
import com.jalravo.driverapp.scheduler.SchedulerProvider
import com.jalravo.driverapp.settings.DebugSettings
import com.jalravo.driverapp.ui.screen.OrderFlowScreen
import app.util.DateTimeHelper as DateTimeUtils
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.util.PermissionHelper
import com.jalravo.driverapp.util.ViewUtils
import com.jalravo.driverapp.view.DomainPresenter
import app.rider.WorkingStatusController as WorkingStatusManager
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KProperty

/**
 * Implements several callback interfaces so the card, EvtaNia, map, collect and title managers can
 * call back into one presenter and reach the same subjects and screen.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class OrderFlowPresenter(
    private val workingStatusManager: WorkingStatusManager,
    private val syncManager: SyncManager,
    private val riderActionStatus: RiderActionStatus,
    private val tooltipPresenterHelper: TooltipPresenterHelper,
    private val contactCustomerTooltipPresenterHelper: ContactCustomerTooltipPresenterHelper,
    private val schedulerProvider: SchedulerProvider,
    private val orderFlowInteractor: OrderFlowInteractor,
    private val cardViewModelManager: CardViewModelManager,
    private val evtaNiaViewModelManager: EvtaNiaViewModelManager,
    private val mapUiModelManager: MapUiModelManager,
    private val mapItemsManager: MapItemsManager,
    private val collectDeliveryUiModelManager: CollectDeliveryUiModelManager,
    private val welreViaManager: WelreViaManager,
    private val offerManager: OfferManager,
    private val dailySummaryManager: DailySummaryManager,
    private val titleManager: EvtaNiaTitleUiModelManager,
    private val newOrderTimeoutStatus: NewOrderTimeoutStatus,
    private val dateTimeUtils: DateTimeUtils,
    private val locationRepository: LocationRepository,
    private val orderFeedbackInteractor: OrderFeedbackInteractor,
    private val chatManager: ChatManager,
    private val bannerUiModelManager: BannerUiModelManager,
    private val logger: Logger,
    private val analyticsEvtaNiaProvider: AnalyticsProvider2,
    private val analyticsSupportProvider: AnalyticsProvider,
    private val deliveryTimeUpdater: DeliveryTimeUpdater,
    private val routeManager: RouteManager,
    simpleErrorBehaviour: SimpleErrorBehaviour,
    featureFlag: FeatureFlag,
    private val riderInfo: DebugSettings,
    featureConfigurations: FeatureConfigurations,
    private val permissionHelper: PermissionHelper
) : NavigationDrawerPresenter(
    workingStatusManager,
    simpleErrorBehaviour,
    riderActionStatus,
    featureFlag,
    featureConfigurations,
    analyticsEvtaNiaProvider,
    analyticsSupportProvider,
    schedulerProvider,
    logger
), CardViewModelManager.CardViewModelCallbacks, EvtaNiaViewModelManager.EvtaNiaViewModelCallbacks,
    MapUiModelManager.MapUiCallbacks, OrderFlowCallbacks, OrderFlowActions, EvtaNiaCallbacks, DomainCallbacks {

    companion object

    // Resolved through `ScreenProvider`, which casts `host` to `OrderFlowScreen` on the first read
    // and caches it. The first access throws `ClassCastException` if the host is another type.
    override val screen: OrderFlowScreen by ScreenProvider(this)
    // Carries Loading and Reset to `evtaNiaViewModelManager`. Loading is sent before accept and
    // confirm-at-restaurant calls, and Reset is sent after any failed button action.
    private val evtaNiaButtonEventSubject = PublishSubject.create<EvtaNiaButtonEvent>()
    // Starts with `RouteLegEvent.None`, so the map-items manager, the EvtaNia manager and
    // `deliveryTimeUpdater` each get a value on subscribe. `routeManager` supplies the later
    // values.
    private val routeLegsSubject: BehaviorSubject<RouteLegEvent> = BehaviorSubject.createDefault<RouteLegEvent>(RouteLegEvent.None)
    // Fired only by `onMapReady`; the map UI and map items managers both receive it.
    private val mapReadySubject = PublishSubject.create<Unit>()
    // Feeds `collectDeliveryUiModelManager` with Loading, Error and tag click or check events from
    // collect and deliver actions.
    private val collectEventSubject = PublishSubject.create<UiCollectEvent>()
    // A bare pulse telling `cardViewModelManager` to recompute. It is triggered by
    // `refreshTargetDeliveryTime`, including each emission of `deliveryTimeUpdater`.
    private val targetDeliveryTimeSubject = PublishSubject.create<Unit>()
    // Paired with the latest rider action in `registerForUpdates`, so a paid-and-collected tap
    // only acts during a `PickupOrder`.
    private val paidAndCollectedSubject = PublishSubject.create<Unit>()
    // Starts as Automatic. A map touch switches it to Manual; the my-location button or any rider
    // action other than a logged-in Unassigned or Idle switches it back.
    private val mapZoomStatusSubject = BehaviorSubject.createDefault<MapZoomStatus>(MapZoomStatus.Automatic)
    // Kept as a field because the constructor parameter is only passed to the superclass;
    // `handleDeliverTracking` reads it.
    private val featureFlag = featureFlag
    // Holds the running tooltip check, so the next title state can dispose it before starting
    // another.
    private var selfHelpTooltipDisposable: Disposable? = null
    private var contactCustomerTooltipDisposable: Disposable? = null

    fun showLocationOnMap(location: LatLng, label: String?) {
        screen.showLocationOnMap(location, label)
        analyticsEvtaNiaProvider.trackNavigationOpened()
    }

    fun onPaidAndCollected() {
        paidAndCollectedSubject.onNext(Unit)
    }

    override fun onHelpClicked() {
        screen.showHelp()
    }

    // Animates the timeout bar from the remaining fraction of the timeout. For example, with 15 s
    // left of 30 s and a width of 300, it starts at round(15/30*300)=150 px, passes
    // round(300/3)=100, and runs for 15000 ms. Any status other than Active is ignored.
    fun registerForNewOrderTimeout(width: Int) {
        newOrderTimeoutStatus.registerForStatus()
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ newOrderTimeout ->
                if (newOrderTimeout is NewOrderTimeout.Active) {
                    val currentTime = dateTimeUtils.now().toEpochSecond()
                    val timeoutTimestamp: Long = newOrderTimeout.timeoutTimestamp.toEpochSecond()
                    // The remaining whole seconds, found by subtracting epoch seconds.
                    val time: Long = timeoutTimestamp - currentTime

                    screen.animateNewOrderTimeout(
                        Math.round(time / newOrderTimeout.timeoutSeconds.toFloat() * width),
                        Math.round(width * (1 / 3f)),
                        time * 1000
                    )
                }
            }, { logger.logNonFatalException(it) })
            .disposeOnPause()
    }

    // Maps each sync status to a banner. Offline and Unreachable get different title and message
    // strings, while both OfflineOverrideError and LocationError leave for the idle screen.
    fun registerForSyncErrorStatus() {
        syncManager.registerForSyncErrorStatus()
            .subscribe { syncErrorStatus ->
                when (syncErrorStatus) {
                    is SyncErrorStatus.Reconnecting -> screen.showReconnectingBanner()
                    is SyncErrorStatus.NotConnected -> {
                        when (syncErrorStatus.reason) {
                            is SyncErrorReason.Offline -> screen.showErrorBanner(
                                R.string.banner_offline_title,
                                R.string.banner_offline
                            )
                            is SyncErrorReason.Unreachable -> screen.showErrorBanner(
                                R.string.banner_not_connected_title,
                                R.string.banner_not_connected
                            )
                        }
                    }
                    is SyncErrorStatus.Reconnected -> screen.showReconnectedBanner()
                    is SyncErrorStatus.OfflineOverrideError -> screen.navigateToIdle()
                    is SyncErrorStatus.LocationError -> screen.navigateToIdle()
                }
            }
            .disposeOnPause()
    }

    override fun onMenuClicked() {
        screen.showMenu()
    }

    fun onHelpOpened() {
        analyticsEvtaNiaProvider.trackHelpOpened()
    }

    override fun onOrderDetailsClicked() {
        screen.showOrderDetails()
    }

    fun onHelpClosed() {
        analyticsEvtaNiaProvider.trackHelpClosed()
    }

    override fun refreshTargetDeliveryTime() {
        targetDeliveryTimeSubject.onNext(Unit)
    }

    override fun onReportIssueClicked() {
        screen.showReportIssue()
    }

    override fun onMapClicked() {
        analyticsEvtaNiaProvider.trackMapOpened()
        screen.showMap()
    }

    override fun onOrderClicked(orderId: Long) {
        screen.showOrder(orderId)
    }

    override fun onChatClicked(orderId: Long) {
        // Registers the chat manager on the first use, before opening the chat.
        if (!chatManager.isRegistered()) {
            chatManager.register()
        }
        screen.openChat(orderId)
    }

    override fun onTagClicked(tag: String) {
        collectEventSubject.onNext(UiCollectEvent.TagClicked(tag))
    }

    override fun onOrderItemsClicked(ids: List<String>) {
        analyticsEvtaNiaProvider.trackOrderItemsViewed(ids)
        screen.showOrderItems()
    }

    override fun onLocationClicked(position: Position, title: String) {
        analyticsEvtaNiaProvider.trackMapOpened()
        screen.showLocation(ViewUtils.toLatLng(position), title)
    }

    // Shows the button loading first. On success it reports the result to `riderActionStatus`; on
    // failure it shows the dialog and resets the button so it can be tapped again.
    override fun confirmAtRestaurant(restaurantAssignmentId: Long) {
        evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Loading)
        orderFlowInteractor.confirmAtRestaurant(restaurantAssignmentId)
            .subscribe({ riderActionStatus.confirmedAtRestaurant(it) }, {
                screen.showErrorDialog(simpleErrorBehaviour.dialog(it))
                evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Reset)
            })
            .disposeOnPause()
    }

    override fun navigateTo(destination: Position) {
        // With no last known location, only the destination is shown and no navigation event is
        // tracked.
        val currentLocation = locationRepository.lastLocation()
        if (currentLocation == null) {
            screen.showDestination(ViewUtils.toLatLng(destination))
        } else {
            screen.navigate(LocationConverter.toLatLng(currentLocation), ViewUtils.toLatLng(destination))
            analyticsEvtaNiaProvider.trackNavigationOpened()
        }
    }

    // Uses the collect subject rather than the button subject for its Loading and Error states.
    // `registerForUpdates` also calls it on a paid-and-collected tap.
    override fun collectFromRestaurant(pickup: Pickup) {
        collectEventSubject.onNext(UiCollectEvent.Loading)
        orderFlowInteractor.pickUpOrders(pickup)
            .subscribe({
                riderActionStatus.pickedUpOrder(it)
            }, { e ->
                screen.showErrorDialog(simpleErrorBehaviour.dialog(e))
                collectEventSubject.onNext(UiCollectEvent.Error)
            })
            .disposeOnPause()
    }

    // Unlike `accept`, no Loading is sent here, but a failure still sends Reset.
    override fun arriveAtCustomer(stop: PickupStop) {
        orderFlowInteractor.arriveAtCustomer(stop, ArriveAtCustomerTrigger.Manual)
            .subscribe({
                riderActionStatus.arrivedAtCustomer(it)
            }, { e ->
                screen.showErrorDialog(simpleErrorBehaviour.dialog(e))
                evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Reset)
            })
            .disposeOnPause()
    }

    override fun accept(restaurantAssignmentId: Long) {
        evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Loading)
        orderFlowInteractor.accept(restaurantAssignmentId)
            .subscribe({ riderActionStatus.orderAccepted(it) }, {
                screen.showErrorDialog(simpleErrorBehaviour.dialog(it))
                evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Reset)
            })
            .disposeOnPause()
    }

    override fun arriveAtRestaurant() {
        orderFlowInteractor.arriveAtRestaurant(ArriveAtRestaurantTrigger.Manual)
            .subscribe({
                riderActionStatus.arrivedAtRestaurant(it)
            }, { e ->
                screen.showErrorDialog(simpleErrorBehaviour.dialog(e))
                evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Reset)
            })
            .disposeOnPause()
    }

    override fun onTagChecked(tag: String, isChecked: Boolean) {
        collectEventSubject.onNext(UiCollectEvent.TagChecked(tag, isChecked))
    }

    override fun confirmAtCustomer(deliveryId: Long) {
        orderFlowInteractor.confirmAtCustomer(deliveryId)
            .subscribe({
                riderActionStatus.confirmedAtStop(it)
            }, { e ->
                screen.showErrorDialog(simpleErrorBehaviour.dialog(e))
                evtaNiaButtonEventSubject.onNext(EvtaNiaButtonEvent.Reset)
            })
            .disposeOnPause()
    }

    override fun onCallRestaurantClicked(restaurant: Restaurant) {
        callRestaurant(restaurant)
    }

    override fun onCallCustomerClicked(delivery: Delivery) {
        callCustomer(delivery)
    }

    // Subscribes to the caller's `apiCall` rather than building one. Any feedback reasons are
    // stored under `orderAssignmentId` before `delivered` is reported. With no feedback or no
    // reasons nothing is stored; an empty list stores an empty array.
    override fun deliver(orderAssignmentId: Long, apiCall: Single<DeliveredPickupState>) {
        logger.d("deliver pickup order flow presenter $orderAssignmentId")
        collectEventSubject.onNext(UiCollectEvent.Loading)
        apiCall.subscribe({
            it.feedback?.reasons?.let { reasons ->
                orderFeedbackInteractor.setFeedback(OrderFeedback.Data(orderAssignmentId, reasons.map {
                    OrderFeedbackReason(it.code, it.message, it.type)
                }.toTypedArray()))
            }
            riderActionStatus.delivered(it, orderAssignmentId)
        }, { e ->
            screen.showErrorDialog(simpleErrorBehaviour.dialog(e))
            collectEventSubject.onNext(UiCollectEvent.Error)
        })
            .disposeOnPause()
    }

    override fun showCustomerName(customerName: String) {
        screen.showCustomerName(customerName)
    }

    override fun onOrderNotesClicked(orderId: Long) {
        screen.showOrderNotes(orderId)
    }

    // Lets the managers attach their own subscriptions to this presenter's pause disposal.
    override fun addDisposable(disposable: Disposable) {
        disposable.disposeOnPause()
    }

    override fun onOrderContentsClicked(orderId: Long) {
        screen.showOrderContents(orderId)
    }

    override fun onCashOnDeliveryClicked() {
        logger.d("clicked cash on delivery row at acceptance screen")
        screen.showCashOnDeliveryInfo()
    }

    // Centres the camera on the current zone at zoom 12, then notifies the map managers.
    fun onMapReady() {
        screen.moveCamera(LocationConverter.fromCoordinates(riderInfo.currentZone().location), 12f)
        mapReadySubject.onNext(Unit)
    }

    fun onMapTouched() {
        mapZoomStatusSubject.onNext(MapZoomStatus.Manual)
    }

    fun onMyLocationClicked() {
        mapZoomStatusSubject.onNext(MapZoomStatus.Automatic)
    }

    fun checkLocationPermission() {
        if (!permissionHelper.hasLocationPermission()) screen.requestLocationPermission()
    }

    // Calls `super.onPause()` first, so the base class pauses before the EvtaNia manager.
    override fun onPause() {
        super.onPause()
        evtaNiaViewModelManager.pause()
    }

    // Acts only when the current EvtaNia model is Accept, reusing that model's own accept action;
    // in any other state the dialog's accept does nothing.
    fun acceptCashOnDeliveryOrder() {
        val cardState = evtaNiaViewModelManager.currentUiModel()
        if (cardState is EvtaNiaUiModel.Accept) {
            logger.d("accepted cash on delivery order from CashOnDeliveryInfo dialog")
            cardState.onAccept.invoke()
        }
    }

    fun onLocationRequestResult(result: LocationRequestResult) {
        // GRANTED needs no action; every other result shows the denied message.
        when (result) {
            LocationRequestResult.GRANTED -> {
            }
            else -> screen.showLocationPermissionDenied()
        }
    }

    override fun showDeliveryInfo(title: String, deliveryId: Long) {
        screen.showDeliveryInfo(title, deliveryId)
    }

    // Subscribes every manager and status stream for the screen, passing in the shared subjects.
    // Each result is rendered on the main thread.
    fun registerForUpdates() {
        titleManager.register(this)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                selfHelpTooltipDisposable.apply { this?.dispose() }
                contactCustomerTooltipDisposable.apply { this?.dispose() }
                state.selfHelp?.let { selfHelp ->
                    selfHelpTooltipDisposable = tooltipPresenterHelper.check(selfHelp, screen)?.disposeOnPause()
                }
                (state.icon as? EvtaNiaTitleIconUiModel.Chat)?.let { tt ->
                    tt.contactCustomerTooltipInfo?.let { contactCustomerDialogInfo ->
                        contactCustomerTooltipDisposable = contactCustomerTooltipPresenterHelper.check(
                            contactCustomerDialogInfo.oderId,
                            contactCustomerDialogInfo.selfHelp,
                            screen
                        )?.disposeOnPause()
                    }
                }
                // The title is set after the tooltip checks start.
                screen.setTitle(state)
            }
            .disposeOnPause()

        // Both map managers get `mapReadySubject`, so they can react to the map becoming ready.
        mapUiModelManager.register(mapReadySubject, this)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        mapItemsManager.register(mapReadySubject, routeLegsSubject, mapZoomStatusSubject)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        evtaNiaViewModelManager.register(evtaNiaButtonEventSubject, routeLegsSubject, this)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        cardViewModelManager.register(this, targetDeliveryTimeSubject)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        // Deliver states are tracked before they are rendered, so tracking runs once per emitted
        // Deliver model.
        collectDeliveryUiModelManager.register(collectEventSubject, this)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { state ->
                if (state is EvtaNiaCollectDeliveryUiModel.Deliver) {
                    handleDeliverTracking(state)
                }
                screen.render(state)
            }
            .disposeOnPause()

        offerManager.registerForNewOffer()
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.showOffer() }
            .disposeOnPause()

        dailySummaryManager.register()
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        bannerUiModelManager.register()
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        welreViaManager.register(this)
            .observeOn(schedulerProvider.mainThread())
            .subscribe { screen.render(it) }
            .disposeOnPause()

        riderActionStatus.registerForRiderAction()
            .observeOn(schedulerProvider.mainThread())
            .subscribe({ riderAction: RiderAction ->
                if ((riderAction is RiderAction.Unassigned || riderAction is RiderAction.Idle) && riderInfo.rider().isLoggedIn) {
                    workingStatusManager.goOfflineIfLastOrder()
                    screen.navigateToIdle()
                } else {
                    resetMapTouchedState()
                }
            })
            .disposeOnPause()

        // Each route-leg update re-triggers the target delivery time on the card.
        deliveryTimeUpdater.register(routeLegsSubject).subscribe { refreshTargetDeliveryTime() }.disposeOnPause()

        // Feeds the route legs that the subscriptions above observe. Because those subscribe
        // first, they see None and then these legs.
        routeManager.register().subscribe { routeLegsSubject.onNext(it) }.disposeOnPause()
        // The my-location control is shown only while the zoom is Manual.
        mapZoomStatusSubject.subscribe {
            screen.renderMyLocation(it is MapZoomStatus.Manual)
        }.disposeOnPause()

        // By `withLatestFrom` rules, taps made before the rider-action stream has emitted are
        // dropped. After that, only a latest action of `PickupOrder` starts
        // `collectFromRestaurant` with that pickup.
        paidAndCollectedSubject.withLatestFrom(riderActionStatus.registerForRiderAction())
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                (it.second as? RiderAction.PickupOrder)?.let { pickupOrder ->
                    collectFromRestaurant(pickupOrder.pickup)
                }
            }
            .disposeOnPause()
    }

    override fun onPhoneClicked(phone: String) {
        screen.dial(phone)
    }

    override fun showErrorDialog(dialog: ErrorDataMessage) {
        screen.showErrorDialog(dialog)
    }

    override fun openChat(orderId: Long) {
        screen.openChat(orderId)
    }

    // Tracks deliveries only when the new collect flow is off, and only the first required action.
    // For example, [CollectCash, VerifyAge] tracks "collect_cash"; an empty list tracks nothing;
    // None passes null.
    private fun handleDeliverTracking(deliver: EvtaNiaCollectDeliveryUiModel.Deliver) {
        if (!featureFlag.isNewCollectFlowEnabled()) {
            val action = deliver.details.actions.firstOrNull()
            if (action != null) {
                analyticsEvtaNiaProvider.trackDeliverAction(trackingName(action))
            }
        }
    }

    // Analytics value sent for the first action required when delivering
    private fun trackingName(action: DeliveryAction): String? = when (action) {
        is DeliveryAction.ValidateCode -> "validate_code"
        is DeliveryAction.CollectCash -> "collect_cash"
        is DeliveryAction.VerifyAge -> "verify_age"
        is DeliveryAction.CollectCashOnDelivery -> "collect_cash_on_delivery"
        is DeliveryAction.None -> null
    }

    // Also called on non-idle rider actions, so each such action brings back automatic zoom.
    private fun resetMapTouchedState() {
        mapZoomStatusSubject.onNext(MapZoomStatus.Automatic)
    }

    // Delegate factory behind `screen`. It casts the host of the presenter given at construction,
    // not the one passed to `getValue`.
    class ScreenProvider(
        presenter: DomainPresenter
    ) : DomainPresenter.ViewDelegateFactory<OrderFlowScreen> {
        /**
         * Lazy, so the cast waits until the first `screen` read and is done only once.
         */
        private val screen: OrderFlowScreen by lazy { presenter.host as OrderFlowScreen }

        /**
         * Ignores both arguments and returns the cached screen.
         */
        override fun getValue(presenter: DomainPresenter, property: KProperty<*>): OrderFlowScreen {
            return screen
        }
    }
}
