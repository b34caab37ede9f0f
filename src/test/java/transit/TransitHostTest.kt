/*
 * Builds the transit host's view model from real mappers and a real route-map controller over
 * doubles, and feeds it one SingleDeliver action. The test then waits until the navigator event
 * points at the deliver route. Next it clicks the app bar's only action and checks the resulting
 * support-hub navigation with its arguments decoded from Base64. Last, it composes the view
 * model's UI state in EvtaNiaScaffold inside a Robolectric activity and checks that the panel's
 * sticky text is drawn. OpenScreens.end() runs after each test.
 */
package transit

import com.jalravo.driverapp.testing.OpenScreens
import kotlinx.coroutines.launch
import app.util.decodeBase64
import app.navigation3.EvtaNiaRoutes2
import app.mvi.NavigationAction
import acceptance.AcceptanceActionManager
import acceptance.ConfirmSignal
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ProcessLifecycleOwner
import app.checkin.ChatActionMapper
import app.checkin.MapStateReducer
import app.checkin.RejectionStateMapper
import app.checkin.nfc.EvtaNiaViewModel
import app.featureconfig.FeatureConfigurations
import app.geofence.DirectionsMapper
import app.geofence.DirectionsService
import app.geofence.GoogleMapsDirectionsRepository
import app.geofence.LocationProvider
import app.geofence.RouteLegCache
import app.geofence.RouteLegRepository
import app.map.BitmapCache
import app.map.RouteMapController
import app.navigation3.EvtaNiaRoutes
import app.orders.agerestricted.EvtaNiaScaffold
import app.ui.swipeypanel.SwipeyPanelScaffold
import com.jalravo.driverapp.testing.Screen
import app.rider.ConnectionStateManager
import app.rider.LogoutController
import app.rider.RiderActionRepository
import app.rider.TransitState
import app.util.AppConfig
import app.util.AppForegroundTracker
import app.util.LocationChecker
import app.util.PermissionChecker
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.FeatureFlag
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.evtania.feature.atrestaurant.AtRestaurantInteractor
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.EvtaNiaAcceptanceRenderConfiguration
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.LogoutStatus
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import common.StateHolder
import driver.storage.RoutePreferences
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rider.map.MapBoundsBuilder
import rider.map.PolylineDecoder
import ui.kit.theme.ProvideUiKitTheme

/** The transit screen: the rider's current step opens that step's panel on the host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class TransitHostTest {
    /**
     * The one application context is shared by StringsImpl, RoutePreferences, PermissionChecker
     * and StandInRider.riderInfo.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * JUnit runs this after each test, including one whose assertion failed.
     */
    @After
    fun end() = OpenScreens.end()

    @Test
    fun aRiderAtTheDeliverStepGetsTheDeliverPanel() {
        // The delivery carries only the fields needed to render a single-order deliver step.
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 1, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, sortIndex = 0, offerInboundVoipCall = false, isAccepted = true, actions = emptyList(),
        )
        // A SingleDeliver action with JourneyType.Single is the step expected to lead to
        // deliverRoute.
        val action: RiderAction = RiderAction.SingleDeliver(Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
            delivery, journeyType = JourneyType.Single)
        // The double answers both the coroutine and the RxJava forms. The action streams emit the
        // one action. The state-event streams differ: emptyFlow completes at once, while
        // Observable.never neither emits nor completes. Any other name gets null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, _ ->
            when (name) {
                "riderActionsFlow" -> flowOf(action)
                "observeRiderActions" -> Observable.just(action)
                "riderStateEventsFlow" -> emptyFlow<Any>()
                "observeRiderStateEvents" -> Observable.never<Any>()
                else -> null
            }
        }
        // observeState emits TransitState.None once. The same interactor is passed to both the
        // view model and the AcceptanceActionManager.
        val atRestaurant = StandInRider.double(AtRestaurantInteractor::class.java) { name, _ ->
            if (name == "observeState") flowOf(TransitState.None) else null
        }
        // getLogoutStatus returns a MutableStateFlow, which always holds a current value, here
        // NotRequested.
        val logout = StandInRider.double(LogoutController::class.java) { name, _ ->
            if (name == "getLogoutStatus") MutableStateFlow<LogoutStatus>(LogoutStatus.NotRequested) else null
        }
        // getEvtaNiaAcceptanceRenderConfiguration returns a default-constructed configuration.
        // This one double is shared by RouteLegCache, MapStateReducer, RouteMapController and the
        // view model.
        val configurations = StandInRider.double(FeatureConfigurations::class.java) { name, _ ->
            if (name == "getEvtaNiaAcceptanceRenderConfiguration") EvtaNiaAcceptanceRenderConfiguration() else null
        }
        // The flags double goes to both RouteLegRepository and ChatActionMapper.
        val flags = StandInRider.double(DevFlagStore::class.java)
        // The single location double feeds the route repository, the map reducer and the map
        // controller alike.
        val location = StandInRider.double(LocationProvider::class.java)
        val strings = StringsImpl(context)
        // The route-leg repository wraps a Google Maps directions repository whose service and
        // config are doubles. It is combined with the map state reducer into the controller the
        // view model takes.
        val map = RouteMapController(
            RouteLegRepository(GoogleMapsDirectionsRepository(StandInRider.double(DirectionsService::class.java), DirectionsMapper(),
                StandInRider.double(AppConfig::class.java)), location, RoutePreferences(context), StandInRider.schedulers,
                RouteLegCache(LocationChecker(), configurations), flags),
            MapStateReducer(location, StandInRider.riderInfo(context), strings, MapBoundsBuilder(), StandInRider.double(PolylineDecoder::class.java),
                configurations, PermissionChecker(context), StandInRider.double(BitmapCache::class.java)),
            location, configurations,
        )
        // onResume is called with the process lifecycle owner before the tracker is handed to the
        // view model.
        val foreground = AppForegroundTracker().apply { onResume(ProcessLifecycleOwner.get()) }
        // The constructor arguments are positional, so their order has to match the view model's
        // parameter list exactly.
        val viewModel = EvtaNiaViewModel(
            RejectionStateMapper(strings, ErrorConverter(SimpleErrorBehaviour(logout, strings))), ChatActionMapper(strings, flags),
            riderActions, ConnectionStateManager(StandInRider.schedulers), StandInRider.double(app.rider2.DeliveryApi::class.java),
            StandInRider.double(FeatureFlag::class.java), configurations, strings,
            StandInRider.double(app.analytics.AnalyticsProvider::class.java),
            StandInRider.double(com.jalravo.driverapp.feature.chat.ChatActions::class.java),
            StandInRider.double(quatetro.EventStore::class.java),
            StandInRider.double(com.jalravo.driverapp.feature.chat.ChatPushRegistrar::class.java) { name, _ ->
                if (name == "getState") Observable.never<Any>() else if (name == "getStateFlow") emptyFlow<Any>() else null
            },
            atRestaurant, foreground, logout, AcceptanceActionManager(riderActions, atRestaurant), ConfirmSignal(), map,
            StandInRider.double(rider.pickup.PickupScanApi::class.java), StateHolder(),
        )
        // Polls in up to 200 rounds. While the navigator event is still null, each round sleeps 10
        // ms and idles the main looper, so the wait is capped at about 2 s. Once a value appears,
        // the remaining rounds do nothing.
        repeat(200) { if (viewModel.getNavigatorEventFlow().value == null) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        // The safe call turns a missing event into an assertion failure against null instead of a
        // NullPointerException.
        assertEquals(EvtaNiaRoutes.deliverRoute, viewModel.getNavigatorEventFlow().value?.destination)

        // The app bar's help button opens the support hub for the transit flow, its entry point encoded as the hub decodes it.
        val navigations = mutableListOf<NavigationAction>()
        // This collector starts after routing but before the click, so it records only navigations
        // from the click onward.
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        // The !! fails the test if the panel has no app bar. single() requires exactly one action.
        viewModel.getUiState().value.swipeyPanelState.appBarState!!.actions.single().onClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one navigation is expected after the click: the support hub, with one argument
        // that decodes to "EvtaNia".
        assertEquals(listOf(EvtaNiaRoutes2.garvaTra to listOf("EvtaNia")),
            navigations.map { it.destination to it.args.map { arg -> arg.decodeBase64() } })

        // The host's scaffold draws the screen state with the step's panel as its sheet.
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent {
            ProvideUiKitTheme {
                // collectAsState recomposes when the view model's state changes. The content
                // lambda draws the panel with a fixed sticky text.
                EvtaNiaScaffold(evtaNiaState = viewModel.getUiState().collectAsState().value, navigationDrawer = null) { panelState ->
                    SwipeyPanelScaffold(panelState, stickyContent = { Text("Deliver the order") }, sheetContent = {})
                }
            }
        }
        // Idling lets the first composition and layout finish before the drawn texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The failure message is the list of drawn texts, so a failing run shows what was actually
        // on screen.
        assertTrue(Screen.texts(screen).toString(), "Deliver the order" in Screen.texts(screen))
    }
}
