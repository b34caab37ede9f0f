/*
 * Exercises the offer and restaurant steps under Robolectric by building each step's view model
 * with the real mappers and formatters held in fields, plus doubles from double that answer calls
 * by method name and record the arguments they get into local lists. Each test waits until the
 * view model publishes a Valid state, invokes the button listener found in that state, and then
 * asserts on the recorded calls, the dialog events collected, or the dialog state. Waiting polls
 * up to 200 times, each time sleeping 10 ms and draining the main looper. The last test calls
 * MultiPickupStackingTracker directly and checks the event names it sends.
 */
package transit

import acceptance.AcceptanceActionManager
import android.location.Location
import android.os.Looper
import app.dialog.RiderIconDialogState
import analytics.rider.MultiPickupStackingTracker
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsTracker
import app.checkin.AcceptanceCardMapper
import app.checkin.AcceptanceScreenMapper
import app.checkin.AcceptanceStateFactory
import app.checkin.EvtaNiaCardMapper
import app.checkin.RejectionStateMapper
import app.checkin.RestaurantScreenStateFactory
import app.checkin.nfc.GoToRestaurantViewModel
import app.checkin.nfc.NewOrderViewModel
import app.checkin.MapStateReducer
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.DefaultLocationProvider
import app.geofence.DirectionsMapper
import app.geofence.DirectionsService
import app.geofence.GeofenceRepository
import app.geofence.GoogleMapsDirectionsRepository
import app.geofence.RouteLegCache
import app.geofence.RouteLegRepository
import app.map.BitmapCache
import app.map.RouteMapController
import app.orders.agerestricted.CashOrderState
import app.orders.agerestricted.CashOrderStoreImpl
import app.pickup.tracking.PickupListener
import app.pickup.tracking.RxStateListener
import app.rider.ConnectionStateManager
import app.rider.DebugSettings
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.TransitState
import androidx.lifecycle.ProcessLifecycleOwner
import app.util.AmountFormatter
import app.util.AppForegroundTracker
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.LocationChecker
import app.util.PermissionChecker
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.Result2
import com.jalravo.driverapp.api.model.ApiEventPropertiesRequest
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.AtRestaurantViewModel
import com.jalravo.driverapp.evtania.feature.atrestaurant.v2.CyriRenDialogFactory
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimeoutStore
import com.jalravo.driverapp.evtania.feature.atrestaurant.CountdownTimerImpl
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter
import com.jalravo.driverapp.evtania.feature.inflight.InflightViewModel
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.RiderStateEvent.AssignmentAcceptanceModel.NewPickup
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.ActionMarker
import com.jalravo.driverapp.repository.NewOrderTimerRepository
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.Moshi
import driver.storage.RoutePreferences
import guard.ShieldApplication
import home.StandInRider
import home.StandInRider.double
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.CompletableSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quatetro.EventStore
import rider.map.MapBoundsBuilder
import rider.map.PolylineDecoder

/**
 * The offer and restaurant steps of the transit flow (accepting the offer is OrderFlowTest's): arriving at the
 * restaurant, accepting an extra order at the restaurant and an extra pickup in flight,
 * each through its step's view model and the mappers the app builds it with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class OfferAndRestaurantTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringsImpl(context)
    private val flags = FeatureFlagStore(context)
    /**
     * A single instance per test, and a test may change it, as the geofence test does with
     * setArrivalRestaurantGeoFenceRadius; the view models and mappers built afterwards read that
     * value.
     */
    private val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
    private val amounts = AmountFormatter(configurations, CurrencyAmountFormatter())
    private val errors = ErrorConverter(SimpleErrorBehaviour(double(LogoutController::class.java), strings))
    private val cards = EvtaNiaCardMapper(flags, amounts, DateTimeHelper(), strings)
    /**
     * One offer mapper, shared by NewOrderViewModel and by each CyriRenDialogFactory, so every
     * offer screen is built the same way.
     */
    private val offers = AcceptanceScreenMapper(strings, configurations, amounts, errors, flags,
        AcceptanceStateFactory(strings, cards, CollectCashAmountFormatter(CurrencyAmountFormatter()), configurations),
        AcceptanceCardMapper(strings, configurations))
    /**
     * Shared by the route map, the geofence repository and the tests, so a location published here
     * reaches all of them.
     */
    private val locations = DefaultLocationProvider(double(DebugSettings::class.java), flags, double(app.config.AppConfig::class.java))
    private val restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null)
    /**
     * isAccepted is false, so the delivery still counts as offered when it appears in the offer
     * and extra-order tests.
     */
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = false, sortIndex = 0,
        offerInboundVoipCall = false
    )
    /**
     * The pickup enforces its geofence, has no NFC cards and no estimated arrival; the arrival
     * test relies on the missing estimate.
     */
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = restaurant, deliveries = listOf(delivery),
        journeyType = JourneyType.Single, enforcePickupInsideGeofence = true, isAccepted = true,
        restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(false)
    )

    /**
     * Runs every task queued on Robolectric's main looper; the polling loops call it between
     * sleeps.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call builds a new RouteMapController over doubled directions, bitmap and polyline
     * services, sharing the test's locations and configurations.
     */
    private fun routeMap() = RouteMapController(
        RouteLegRepository(GoogleMapsDirectionsRepository(double(DirectionsService::class.java), DirectionsMapper(),
            double(app.util.AppConfig::class.java)), locations, RoutePreferences(context), StandInRider.schedulers,
            RouteLegCache(LocationChecker(), configurations), flags),
        MapStateReducer(locations, StandInRider.riderInfo(context), strings, MapBoundsBuilder(), double(PolylineDecoder::class.java),
            configurations, PermissionChecker(context), double(BitmapCache::class.java)),
        locations, configurations)

    @Test
    fun arrivingAtTheRestaurantMarksThePickupArrived() {
        val action = RiderAction.GoToRestaurant(pickup, null)
        val arrived = mutableListOf<List<Any?>>()
        // triggerPickup returns an already completed Completable and records its arguments, so the
        // tap's result can be checked after the wait.
        val riderActions = double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "riderActionsFlow" -> MutableStateFlow<RiderAction>(action)
                "currentAction" -> action
                "triggerPickup" -> Completable.complete().also { arrived += args.toList() }
                else -> null
            }
        }
        val viewModel = GoToRestaurantViewModel(
            RestaurantScreenStateFactory(strings, cards, double(app.util.AppConfig::class.java), errors, DateTimeHelper()),
            routeMap(), riderActions, GeofenceRepository(locations, riderActions, configurations), double(AnalyticsProvider::class.java))
        // Polls until the first Valid state appears, or gives up after 200 rounds; the cast below
        // then fails if the state never became Valid.
        repeat(200) { if (viewModel.currentState !is GoToRestaurantViewModel.ViewState.Valid) { Thread.sleep(10); idle() } }

        // With no estimated arrival the arrive button shows at once.
        val screen = viewModel.currentState as GoToRestaurantViewModel.ViewState.Valid
        assertEquals("Go to restaurant" to "Corner Noodles", screen.feeAndHeaderState.header to screen.restaurantAddressState.title)
        assertEquals("Arrived at restaurant", screen.riderButtonState.uiKitButtonState.text)
        screen.riderButtonState.uiKitButtonState.buttonClickListener()
        // Waits until triggerPickup has been called at least once.
        repeat(200) { if (arrived.isEmpty()) { Thread.sleep(10); idle() } }

        // Exactly one call, carrying the pickup and ActionMarker.CancelKind.
        assertEquals(listOf(listOf(pickup, ActionMarker.CancelKind)), arrived)
    }

    @Test
    fun outsideTheRestaurantGeofenceConfirmingShowsTheTooFarDialogInsteadOfConfirming() {
        // A 150 m radius puts the location published below, hundreds of metres away, outside the
        // geofence.
        configurations.setArrivalRestaurantGeoFenceRadius(150)
        val action = RiderAction.ConfirmAtRestaurant(pickup, null)
        val confirmed = mutableListOf<Any?>()
        // Records the first argument of every confirmAtRestaurant call, so an empty list shows
        // that confirming never reached the repository.
        val riderActions = double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "riderActionsFlow" -> MutableStateFlow<RiderAction>(action)
                "currentAction" -> action
                "confirmAtRestaurant" -> Completable.complete().also { confirmed += args[0] }
                else -> null
            }
        }
        val viewModel = GoToRestaurantViewModel(
            RestaurantScreenStateFactory(strings, cards, double(app.util.AppConfig::class.java), errors, DateTimeHelper()),
            routeMap(), riderActions, GeofenceRepository(locations, riderActions, configurations), double(AnalyticsProvider::class.java))
        // About 556 m north of the restaurant.
        locations.publishLocation(Location("gps").apply { latitude = 51.513; longitude = -0.125 })
        // Null until the state is Valid, so the wait below can keep polling without the cast
        // throwing.
        fun button() = (viewModel.currentState as? GoToRestaurantViewModel.ViewState.Valid)?.riderButtonState?.uiKitButtonState
        // The entrance label shows up only once the view model has taken in the published
        // location; tapping earlier would act on a different state.
        repeat(200) { if (button()?.text != "Go to the restaurant entrance") { Thread.sleep(10); idle() } }

        button()!!.buttonClickListener()
        idle()
        assertEquals("You seem too far from the restaurant", (viewModel.dialogState2.value as RiderIconDialogState).title)
        // The dialog replaces the confirmation: confirmAtRestaurant is never called.
        assertEquals(emptyList<Any?>(), confirmed)
    }

    @Test
    fun anOfferScreenReopenedWhileItsAcceptRunsStopsLoadingWhenTheAcceptEnds() {
        val assignment = Assignment("assignment-1", pickup, delivery, listOf(pickup), listOf(delivery), emptyList())
        // Stays pending until onComplete is called, which keeps the accept in flight while the
        // second screen is built.
        val accepting = CompletableSubject.create()
        val riderActions = double(RiderActionRepository::class.java) { name, _ ->
            when (name) {
                "currentAction" -> RiderAction.NewOrder(assignment)
                "acceptAssignment" -> accepting
                else -> null
            }
        }
        // Both offer screens share this manager, which is how the reopened screen knows that an
        // accept is still running.
        val acceptance = AcceptanceActionManager(riderActions, double(AtRestaurantInteractor::class.java))
        // Each call builds a fresh NewOrderViewModel over the same repository double and
        // acceptance manager.
        fun offerScreen() = NewOrderViewModel(offers, riderActions,
            NewOrderTimerRepository(riderActions, DateTimeHelper(), StandInRider.schedulers), DateTimeHelper(),
            double(AnalyticsProvider::class.java), CashOrderStoreImpl(), acceptance)
        fun button(viewModel: NewOrderViewModel) = (viewModel.currentState as CashOrderState.Valid).riderButtonState.uiKitButtonState

        // The first screen is thrown away right after its tap; only its running accept is carried
        // over.
        button(offerScreen()).buttonClickListener()
        idle()
        val reopened = offerScreen()
        idle()
        // The new screen starts in the loading state, since the accept begun by the first screen
        // has not ended.
        assertEquals(true, button(reopened).isLoading)

        // Ending the accept has to reach the reopened screen as well, turning its loading off.
        accepting.onComplete()
        idle()
        assertEquals(false, button(reopened).isLoading)
    }

    @Test
    fun acceptingTheExtraOrderAtTheRestaurantAcceptsItsDeliveryAndClosesTheDialog() {
        // Its "event-7" is the event id that has to end up in the event store once the order is
        // accepted.
        val inTransit = TransitState.InTransit(pickup, delivery, "event-7", null)
        val acceptedDeliveries = mutableListOf<Any?>()
        val handledEvents = mutableListOf<Any?>()
        // observeState emits the single InTransit state; awaitAccept succeeds and records the
        // delivery it was given.
        val interactor = double(AtRestaurantInteractor::class.java) { name, args ->
            when (name) {
                "observeState" -> flowOf<TransitState>(inTransit)
                "awaitAccept" -> Result2.ResultSuccess<Unit, Throwable>(Unit).also { acceptedDeliveries += args[0] }
                else -> null
            }
        }
        // Records the first argument of every addEvent call and answers null.
        val events = double(EventStore::class.java) { name, args -> if (name == "addEvent") handledEvents += args[0]; null }
        val riderActions = double(RiderActionRepository::class.java)
        // The same interactor double goes to the view model and to its AcceptanceActionManager, so
        // the accept runs through awaitAccept.
        val viewModel = AtRestaurantViewModel(interactor, double(RxStateListener::class.java), double(AnalyticsProvider::class.java),
            events, CyriRenDialogFactory(strings, flags, RejectionStateMapper(strings, errors), offers), CashOrderStoreImpl(),
            configurations, routeMap(), AcceptanceActionManager(riderActions, interactor), flags)
        val closed = mutableListOf<AtRestaurantViewModel.AcceptanceDialogEvent>()
        // Collecting starts before the tap so the Close event is not missed; it runs in the view
        // model's own scope.
        viewModel.scope.launch { viewModel.dialogStateFlow.collect { closed += it } }
        repeat(200) { if (viewModel.currentState.orderState !is CashOrderState.Valid) { Thread.sleep(10); idle() } }

        val offer = viewModel.currentState.orderState as CashOrderState.Valid
        offer.riderButtonState.uiKitButtonState.buttonClickListener()
        // Waits for the first dialog event, which the last assertion requires to be Close.
        repeat(200) { if (closed.isEmpty()) { Thread.sleep(10); idle() } }

        // awaitAccept received the offered delivery exactly once, and the event id was handed to
        // the store once.
        assertEquals(listOf(delivery), acceptedDeliveries)
        assertEquals(listOf("event-7"), handledEvents)
        assertEquals(listOf(AtRestaurantViewModel.AcceptanceDialogEvent.Close), closed)
    }

    @Test
    fun acceptingTheExtraPickupInFlightAcceptsThatPickupAndDismissesTheScreen() {
        // The extra pickup: a copy with its own ids that is not yet accepted.
        val stacked = pickup.copy(restaurantAssignmentId = 9002, pickupDrnId = "pickup-9002", isAccepted = false)
        val assignment = Assignment("assignment-1", pickup, delivery, listOf(pickup, stacked), listOf(delivery), emptyList())
        val finished = mutableListOf<Any?>()
        // riderStateEventsFlow holds one NewPickup event naming "pickup-9002"; finishPickupSuspend
        // records the pickup it gets.
        val riderActions = double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "riderStateEventsFlow" -> MutableStateFlow(listOf(NewPickup("event-8", "pickup-9002")))
                "riderActionsFlow" -> MutableStateFlow<RiderAction>(RiderAction.PickupOrder(assignment, null))
                "finishPickupSuspend" -> { finished += args[0]; null }
                else -> null
            }
        }
        val handledEvents = mutableListOf<Any?>()
        // Records every addEvent argument, as the previous test does, but answers false.
        val events = double(EventStore::class.java) { name, args -> if (name == "addEvent") handledEvents += args[0]; false }
        // Marked resumed before the view model exists, so it already counts as foreground when
        // built.
        val foreground = AppForegroundTracker().apply { onResume(ProcessLifecycleOwner.get()) }
        val viewModel = InflightViewModel(riderActions, events, foreground,
            CyriRenDialogFactory(strings, flags, RejectionStateMapper(strings, errors), offers), CashOrderStoreImpl(), flags,
            CountdownTimeoutStore(context, DateTimeHelper(), double(CountdownTimerImpl.Factory::class.java)),
            double(PickupListener::class.java), double(AnalyticsProvider::class.java), ConnectionStateManager(StandInRider.schedulers),
            routeMap(), AcceptanceActionManager(riderActions, double(AtRestaurantInteractor::class.java)))
        val dismissed = mutableListOf<InflightViewModel.DialogState>()
        // Collected before the tap, in the view model's scope, so the Dismiss is not missed.
        viewModel.scope.launch { viewModel.dismissFlow.collect { dismissed += it } }
        repeat(200) { if (viewModel.currentState.orderState !is CashOrderState.Valid) { Thread.sleep(10); idle() } }

        val offer = viewModel.currentState.orderState as CashOrderState.Valid
        offer.riderButtonState.uiKitButtonState.buttonClickListener()
        repeat(200) { if (dismissed.isEmpty()) { Thread.sleep(10); idle() } }

        // The pickup that gets finished is the one named by the event, not the assignment's first
        // pickup.
        assertEquals(listOf(stacked), finished)
        assertEquals(listOf("event-8"), handledEvents)
        assertEquals(listOf(InflightViewModel.DialogState.Dismiss), dismissed)
    }

    @Test
    fun aFailedTimeoutInFlightIsReportedApartFromACancelledRejection() {
        val events = mutableListOf<String>()
        // Records the name passed to every trackEventDefaults call; getEventProperties answers an
        // empty request parsed from "{}", and every other method returns null.
        val tracker = MultiPickupStackingTracker(double(AnalyticsTracker::class.java) { name, args ->
            if (name == "trackEventDefaults") events += args[0] as String
            if (name == "getEventProperties") Gson().fromJson("{}", ApiEventPropertiesRequest::class.java) else null
        })

        tracker.onPickupLoaded(pickup)
        // The call order matters: the assertion expects the two names in exactly this sequence.
        tracker.onPickupReassigned(pickup)

        // Exactly these two events are sent, across both calls, with no others.
        assertEquals(listOf("At Restaurant Multi Pickup Stacking - Rejection Confirmation Cancel Button Tapped",
            "At Restaurant Multi Pickup Stacking - Timeout Failed Modal Displayed"), events)
    }
}
