/*
 * Drives GoToCustomerViewModel for one delivery through the arrival button in three cases: after
 * the estimated arrival, before it, and while it unlocks. viewModel() takes the arrival estimate
 * as a string and builds the full graph: a route map controller, an arrival screen factory, a
 * geofence repository and a RiderActionRepository double that records triggerDelivery calls in
 * triggered. The location provider is handed a fixed location before the route map uses it. The
 * button's label and click result depend on whether the estimate has passed, and in the too-far
 * case also on the flag set on flags.
 */
package transit

import android.location.Location
import android.os.Looper
import app.analytics.AnalyticsProvider
import app.checkin.ArrivalScreenStateFactory
import app.checkin.EvtaNiaCardMapper
import app.checkin.MapStateReducer
import app.checkin.nfc.GoToCustomerViewModel
import app.dialog.RiderIconDialogState
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.DefaultLocationProvider
import app.geofence.DirectionsMapper
import app.geofence.DirectionsService
import app.geofence.GeofenceRepository
import app.geofence.GoogleMapsDirectionsRepository
import app.geofence.RouteLegCache
import app.geofence.RouteLegRepository
import app.map.RouteMapController
import app.mvi.NavigationAction
import app.navigation.origin.OriginListener
import app.navigation3.EvtaNiaRoutes2
import app.navigation4.IntentLauncher
import app.rider.DebugSettings
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.util.AmountFormatter
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.decodeBase64
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Going to the customer: once the estimated arrival has passed the rider confirms arrival;
 * before it, the button warns that the rider seems too far and offers the support hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class GoToCustomerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One argument list for each triggerDelivery call.
     */
    private val triggered = mutableListOf<List<Any?>>()
    /**
     * A field so that a test can set a flag before viewModel() passes this store to the location
     * provider, factory and view model.
     */
    private val flags = FeatureFlagStore(context)

    /**
     * Up to 300 rounds of a 10 ms sleep and a looper drain; it returns even if the condition never
     * holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(300) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
    }

    /**
     * estimatedArrival goes into the delivery unchanged as its estimatedArrivalAtCustomer string.
     */
    private fun viewModel(estimatedArrival: String?): GoToCustomerViewModel {
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 1, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "1 High St", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true,
            actions = emptyList(), estimatedArrivalAtCustomer = estimatedArrival,
        )
        val action = RiderAction.GoToCustomer(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null), delivery,
            null, JourneyType.Single)
        // currentAction returns the action synchronously, next to its Observable and Flow forms;
        // triggerDelivery completes at once after recording its arguments.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "observeRiderActions" -> Observable.just<RiderAction>(action)
                "riderActionsFlow" -> flowOf<RiderAction>(action)
                "currentAction" -> action
                "triggerDelivery" -> Completable.complete().also { triggered += args.toList() }
                else -> null
            }
        }
        val strings = StringsImpl(context)
        val dates = DateTimeHelper()
        val configurations = PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())
        val locations = DefaultLocationProvider(StandInRider.double(DebugSettings::class.java), flags,
            StandInRider.double(app.config.AppConfig::class.java))
        // The route map starts at the rider's last location.
        locations.publishLocation(Location("gps").apply { latitude = 51.51; longitude = -0.12 })
        // This double is used both by the directions repository and by the arrival screen factory.
        val buildConfig = StandInRider.double(app.util.AppConfig::class.java)
        // The route controller combines the route legs, built on a directions service double, with
        // the map state reducer; both read the same location provider.
        val routes = RouteMapController(
            RouteLegRepository(
                GoogleMapsDirectionsRepository(StandInRider.double(DirectionsService::class.java), DirectionsMapper(), buildConfig),
                locations, driver.storage.RoutePreferences(context), StandInRider.double(rxutils.SchedulerProvider::class.java),
                RouteLegCache(app.util.LocationChecker(), configurations), flags,
            ),
            MapStateReducer(locations, StandInRider.double(driver.storage.RiderInfoStore::class.java), strings, rider.map.MapBoundsBuilder(),
                StandInRider.double(rider.map.PolylineDecoder::class.java), configurations,
                app.util.PermissionChecker(context), StandInRider.double(app.map.BitmapCache::class.java)),
            locations, configurations,
        )
        // Builds the screen states, including the button, from the delivery and the dates helper.
        val factory = ArrivalScreenStateFactory(strings,
            EvtaNiaCardMapper(flags, AmountFormatter(configurations, CurrencyAmountFormatter()), dates, strings), buildConfig,
            ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings)), dates, flags)
        return GoToCustomerViewModel(factory, routes, riderActions, GeofenceRepository(locations, riderActions, configurations),
            configurations, flags, IntentLauncher(context), StandInRider.double(OriginListener::class.java),
            StandInRider.double(AnalyticsProvider::class.java))
    }

    /**
     * Throws ClassCastException if the state is anything but Valid.
     */
    private fun GoToCustomerViewModel.button() = (currentState as GoToCustomerViewModel.ViewState.Valid).riderButtonState.uiKitButtonState

    @Test
    fun oncePastTheEstimatedArrivalTheRiderConfirmsArrivalAtTheCustomer() {
        // Five minutes in the past, so the arrival is already unlocked when the first Valid state
        // appears.
        val viewModel = viewModel(ZonedDateTime.now().minusMinutes(5).toString())
        idleUntil { viewModel.currentState is GoToCustomerViewModel.ViewState.Valid }
        assertEquals("Arrived at customer", viewModel.button().text)

        viewModel.button().buttonClickListener()
        idleUntil { triggered.isNotEmpty() }
        // triggerDelivery receives the delivery, identified by deliveryDrnId "delivery-4711", and
        // ActionKind.SkipKind.
        assertEquals(listOf("delivery-4711", ActionKind.SkipKind),
            triggered.single().let { listOf((it[0] as Delivery).deliveryDrnId, it[1]) })
    }

    @Test
    fun onTheWayTheArrivalUnlocksOnceTheEstimatedArrivalHasPassed() {
        // The server's estimates come in whole seconds.
        val viewModel = viewModel(ZonedDateTime.now().plusSeconds(3).withNano(0).toString())
        idleUntil { viewModel.currentState is GoToCustomerViewModel.ViewState.Valid }
        assertEquals("Go to customer", viewModel.button().text)
        // The clock runs on as on a device, until the arrival timer has unlocked the arrival.
        repeat(100) { if (viewModel.button().text != "Arrived at customer") { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) } }
        assertEquals("Arrived at customer", viewModel.button().text)
    }

    @Test
    fun tooFarFromTheCustomerTheRiderCanOpenTheSupportHubForTheTransitFlow() {
        // Set before viewModel() builds anything, so every component reads the flag already on.
        flags.setFlag60(true)
        // Ten minutes ahead, so the button still reads Go to customer and clicking it shows the
        // too-far dialog.
        val viewModel = viewModel(ZonedDateTime.now().plusMinutes(10).toString())
        val navigations = mutableListOf<NavigationAction>()
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        idleUntil { viewModel.currentState is GoToCustomerViewModel.ViewState.Valid }
        assertEquals("Go to customer", viewModel.button().text)

        viewModel.button().buttonClickListener()
        // Read right after the click, without draining the looper, so the dialog must already be
        // set by then.
        val dialog = viewModel.dialogState2.value as RiderIconDialogState
        assertEquals("You seem too far from the customer", dialog.title)
        // The first extra action is the one that opens the support hub.
        dialog.extraActions!!.first().buttonClickListener()
        shadowOf(Looper.getMainLooper()).idle()

        // Opening the hub closes the dialog, no delivery is triggered, and the hub route's one
        // argument decodes to "EvtaNia".
        assertEquals(null, viewModel.dialogState2.value)
        assertEquals(emptyList<Any>(), triggered)
        assertEquals(listOf(EvtaNiaRoutes2.garvaTra to listOf("EvtaNia")),
            navigations.map { it.destination to it.args.map { arg -> arg.decodeBase64() } })
    }
}
