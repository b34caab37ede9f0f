/*
 * Walks a rider through collecting one order with CollectPickupViewModel, built from real mappers,
 * flags and formatters. A RiderActionRepository double feeds the view model a single PickupOrder
 * action through its flows and records what pickupOrder is called with. The same
 * CollectedOrdersHolderImpl instance goes to both the mapper and the view model. The steps depend
 * on order: navigations are collected before any click, the test waits for ValidState, long-clicks
 * the card for the big order number, ticks its checkbox to enable the button, then clicks and
 * waits for the pickup call.
 */
package transit

import android.os.Looper
import app.analytics.AnalyticsProvider
import app.banner.OrderCardExpandState
import app.checkin.CollectOrderScreenMapper
import app.checkin.EvtaNiaCardMapper
import app.checkin.nfc.CollectPickupViewModel
import app.featureconfig.PreferencesFeatureConfigurations
import app.mvi.NavigationAction
import app.navigation3.EvtaNiaRoutes2
import app.permission.PermissionRequester
import app.receipt.ReceiptStore
import app.rider.GlobalInfoStore
import app.rider.LogoutController
import app.rider.PickupActions
import app.rider.RiderActionRepository
import app.scan.listener.ScanEventListener
import app.util.AmountFormatter
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.PermissionChecker
import app.util.decodeBase64
import com.google.gson.Gson
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.error.ErrorConverter
import com.jalravo.driverapp.exception.behaviour.SimpleErrorBehaviour
import com.jalravo.driverapp.evtania.feature.evtania.OrderPartitioner
import com.jalravo.driverapp.evtania.feature.evtania.collectcash.CollectCashAmountFormatter
import com.jalravo.driverapp.evtania.utils.CollectedOrdersHolderImpl
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.repository.RiderAction
import com.squareup.moshi.Moshi
import guard.ShieldApplication
import home.StandInRider
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Collecting the order at the restaurant: the big order number, ticking the order and collecting it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class CollectPickupTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theRiderShowsTheBigOrderNumberTicksTheOrderAndCollectsIt() {
        // A delivery with no items, which is why the card subtitles below read "0 items".
        val delivery = Delivery(
            orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-4711",
            deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
            customerName = "Jo", customerPosition = Position(51.512, -0.119), customerAddress = "", deliveryNote = null,
            items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
            offerInboundVoipCall = false,
        )
        // The pickup holds only this delivery, with the geofence, check-in and receipt checks all
        // turned off.
        val pickup = Pickup(
            restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
            removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
            deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false, isAccepted = true,
            restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(false),
        )
        // The assignment lists this one pickup and this one delivery as its whole journey.
        val atPickup = RiderAction.PickupOrder(Assignment("assignment-9001", pickup, delivery, listOf(pickup), listOf(delivery), emptyList()), null)
        // Receives pickupOrder's first argument on each call.
        val collected = mutableListOf<Any?>()
        // riderActionsFlow emits atPickup once, riderStateEventsFlow emits one empty list, and
        // pickupOrder completes at once after recording its argument; any other call gets null.
        val riderActions = StandInRider.double(RiderActionRepository::class.java) { name, args ->
            when (name) {
                "riderActionsFlow" -> flowOf<RiderAction>(atPickup)
                "riderStateEventsFlow" -> flowOf(emptyList<Any>())
                "pickupOrder" -> { collected += args[0]; Completable.complete() }
                else -> null
            }
        }
        val strings = StringsImpl(context)
        val flags = FeatureFlagStore(context)
        val dates = DateTimeHelper()
        // Backed by its own SharedPreferences file, named collect-test; the mapper and the view
        // model share this instance.
        val scans = CollectedOrdersHolderImpl(flags, context.getSharedPreferences("collect-test", 0), Moshi.Builder().build())
        val amounts = AmountFormatter(PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()), CurrencyAmountFormatter())
        val mapper = CollectOrderScreenMapper(strings, EvtaNiaCardMapper(flags, amounts, dates, strings), OrderPartitioner(dates),
            ErrorConverter(SimpleErrorBehaviour(StandInRider.double(LogoutController::class.java), strings)), flags,
            CollectCashAmountFormatter(CurrencyAmountFormatter()), GlobalInfoStore(context), scans)
        val viewModel = CollectPickupViewModel(mapper, riderActions, StandInRider.double(AnalyticsProvider::class.java),
            PermissionRequester(), PermissionChecker(context), scans, StandInRider.double(ReceiptStore::class.java),
            StandInRider.double(ScanEventListener::class.java), StandInRider.double(PickupActions::class.java), flags)
        val navigations = mutableListOf<NavigationAction>()
        // Collection starts before the long click, so the navigation it emits lands in
        // navigations.
        viewModel.scope.launch { viewModel.navigationActions.collect { navigations += it } }
        // Throws ClassCastException if the view model is in any state but ValidState.
        fun state() = viewModel.currentState as CollectPickupViewModel.ViewState.ValidState
        // Up to 200 rounds of a 10 ms sleep and a looper drain, about 2 s; rounds after ValidState
        // is reached do nothing.
        repeat(200) { if (viewModel.currentState !is CollectPickupViewModel.ViewState.ValidState) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }

        val order = state().orders.single()
        // The folded card offers to show its items, the unfolded one to hide them.
        val summary = order.expandState as OrderCardExpandState
        // With an empty item list, the folded subtitle is "0 items • Show" and the unfolded one is
        // "0 items • Hide".
        assertEquals("0 items • Show" to "0 items • Hide", summary.collapsedSubtitle to summary.expandedSubtitle)
        // The !! fails the test if the card has no long-click action.
        order.longClickAction!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The big order number screen reads its order number Base64-encoded.
        assertEquals(listOf(EvtaNiaRoutes2.bigOrderNumber to listOf("4711")),
            navigations.map { it.destination to it.args.map { arg -> arg.decodeBase64() } })

        // The collect button stays disabled until the order is ticked.
        assertEquals(false, state().riderButtonState.uiKitButtonState.enabled)
        // Ticks the order by its own orderId, as a checkbox tap would.
        order.checkBoxState!!.action(true, order.orderId)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, state().riderButtonState.uiKitButtonState.enabled)
        state().riderButtonState.uiKitButtonState.buttonClickListener()
        // Waits about 2 s at most for the button's click to reach pickupOrder.
        repeat(200) { if (collected.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // pickupOrder receives the Pickup itself, not the assignment or the delivery.
        assertEquals(listOf(pickup), collected)
    }
}
