/*
 * Checks two pure parts of syncing: which side effects SideEffectCalculator derives from an action
 * given the states before and after it, and how reconcileDeliveries merges a server state into the
 * local one. Small builders make deliveries and pickups that differ only in their identifiers.
 * They put these into a RiderState and wrap that into the V5 state the actions carry.
 */
package app.sync

import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.RiderState
import com.jalravo.driverapp.model.RiderStateV5
import com.jalravo.driverapp.model.Step
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The rules that turn a synced rider state into the app's state and its side effects. */
class SyncRulesTest {

    /**
     * Every field but the drn is fixed, so deliveries differ only in deliveryDrnId and the order
     * id derived from it.
     */
    private fun delivery(drn: String) = Delivery(
        orderId = 1, orderDrnId = "order:$drn", orderAssignmentId = 1, deliveryDrnId = drn,
        deliveryDrn = null, number = "1", displayNumber = "1", tip = null, customerPhone = "", routingCode = null,
        customerName = "Ana", customerPosition = Position(52.5, 13.4), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )

    private fun pickup(drn: String, deliveries: List<Delivery>) = Pickup(
        restaurantAssignmentId = 1, pickupDrnId = drn, timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Pizza", Position(52.5, 13.4), "", null),
        deliveries = deliveries, journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        unacceptedDeliveries = emptyList(), isAccepted = true, restaurantCheckIn = RestaurantCheckIn(false, emptyList()),
        receiptDetection = ReceiptDetection(false), isInFlightPositiveHandoverEnabled = false
    )

    /**
     * With no pickups the state has no assignment. Otherwise the first pickup, and the first of
     * all deliveries flattened in pickup order, become current.
     */
    private fun state(step: Step, vararg pickups: Pickup): RiderState {
        if (pickups.isEmpty()) return RiderState(step, null, null, emptyList())
        val deliveries = pickups.flatMap { it.deliveries }
        return RiderState(step, Assignment("a1", pickups[0], deliveries[0], pickups.toList(), deliveries, emptyList()), null, emptyList())
    }

    /**
     * Keeps only the assignment and the step of the state.
     */
    private fun v5(state: RiderState) = DeliveryStateV5(state.assignment, null, RiderStateV5(state.step))

    @Test
    fun sideEffectsOfDeliveringAndLeavingStandby() {
        val d1 = delivery("d1")
        // Delivering moves the rider from the customer to standby with no assignment left. This
        // yields capability sending, completion, and a crc clear with no delivery id.
        val before = state(Step.ARRIVED_AT_CUSTOMER, pickup("p1", listOf(d1)))
        val after = state(Step.STANDBY)
        assertEquals(
            listOf(SideEffect.SendCapabilities, SideEffect.DeliveriesComplete, SideEffect.ClearCrc(null)),
            SideEffectCalculator.sideEffectsFor(DeliveryAction.StateAction.DeliveredAction(d1, false, v5(after)), before, after)
        )

        // Accepting an offered assignment from standby yields the analytic, the restaurant clear,
        // and a crc clear carrying d1, the drn of the offered current delivery.
        val offered = state(Step.WAITING_TO_ACCEPT_INITIAL_ASSIGNMENT, pickup("p1", listOf(d1)))
        assertEquals(
            listOf(SideEffect.AnalyticEffect.AnalyticReceivedAssignedOrder, SideEffect.ClearAtRestaurantCyriRen, SideEffect.ClearCrc("d1")),
            SideEffectCalculator.sideEffectsFor(DeliveryAction.StateAction.DeliveryAcceptedAction(v5(offered)), state(Step.STANDBY), offered)
        )

        // Picking up at the same pickup tracks its journey type; nothing else changed.
        val atRestaurant = state(Step.CONFIRMED_AT_RESTAURANT, pickup("p1", listOf(d1)))
        val enRoute = state(Step.EN_ROUTE_TO_CUSTOMER, pickup("p1", listOf(d1)))
        // The pickup passed to the action is the one current before, and both states hold the same
        // pickup p1 with d1.
        val effects = SideEffectCalculator.sideEffectsFor(DeliveryAction.StateAction.PickedUpAction(atRestaurant.assignment!!.currentPickup, v5(enRoute)), atRestaurant, enRoute)
        assertEquals(listOf(SideEffect.AnalyticEffect.AnalyticTrackJourneyType(atRestaurant.assignment!!.currentPickup)), effects)
    }

    @Test
    fun syncedDeliveriesKeepTheLocalOrderUnlessTheServerAddsOne() {
        val a = delivery("a"); val b = delivery("b"); val c = delivery("c")
        val local = state(Step.EN_ROUTE_TO_CUSTOMER, pickup("p1", listOf(a, b)))
        // The server holds the same two deliveries in reverse order.
        val server = state(Step.EN_ROUTE_TO_CUSTOMER, pickup("p1", listOf(b, a)))
        val reconciled = server.reconcileDeliveries(local)
        // Both the assignment's flat list and the pickup's own list come back in the local order
        // a, b.
        assertEquals(listOf("a", "b"), reconciled.assignment!!.deliveries.map { it.deliveryDrnId })
        assertEquals(listOf("a", "b"), reconciled.assignment!!.pickups.single().deliveries.map { it.deliveryDrnId })

        // This server state holds a third delivery, c, that the local one lacks.
        val grown = state(Step.EN_ROUTE_TO_CUSTOMER, pickup("p1", listOf(a, b, c)))
        assertSame(local, grown.reconcileDeliveries(local))
    }
}
