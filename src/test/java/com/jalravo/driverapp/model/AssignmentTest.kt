/*
 * Tests the Assignment, Pickup and Delivery helpers. These cover merging a freshly synced
 * assignment with local progress, finding the stops after the current one, collecting drn ids,
 * choosing the actions that complete a delivery, and copying actions into a pickup. The builders
 * fix every other field, so only drn id, sort index, actions and the in-flight flag vary between
 * cases.
 */
package com.jalravo.driverapp.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AssignmentTest {

    private val formatter = SignCurrencyFormatter(null, ".", 2)

    private fun delivery(drn: String, sortIndex: Int, actions: List<DeliveryAction>) = Delivery(
        orderId = sortIndex.toLong(), orderDrnId = "order:$drn", orderAssignmentId = 1, deliveryDrnId = drn,
        deliveryDrn = null, number = "1", displayNumber = "1", tip = null, customerPhone = "", routingCode = null,
        customerName = "Ana", customerPosition = Position(52.5, 13.4), customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = actions, isAccepted = true, sortIndex = sortIndex,
        offerInboundVoipCall = false
    )

    /**
     * inFlight sets isInFlightPositiveHandoverEnabled, which decides in the last test whether
     * updateActions copies anything.
     */
    private fun pickup(drn: String, deliveries: List<Delivery>, unaccepted: List<Delivery> = emptyList(), inFlight: Boolean = false) = Pickup(
        restaurantAssignmentId = 1, pickupDrnId = drn, timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Pizza", Position(52.5, 13.4), "", null),
        deliveries = deliveries, journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        unacceptedDeliveries = unaccepted, isAccepted = true, restaurantCheckIn = RestaurantCheckIn(false, emptyList()),
        receiptDetection = ReceiptDetection(false), isInFlightPositiveHandoverEnabled = inFlight
    )

    /**
     * The same list serves as the pickup's deliveries and the assignment's deliveries. current
     * indexes into it, and the single pickup is also the current pickup.
     */
    private fun assignment(deliveries: List<Delivery>, current: Int = 0): Assignment {
        val pickup = pickup("p1", deliveries)
        return Assignment("a1", pickup, deliveries[current], listOf(pickup), deliveries, emptyList())
    }

    private fun cash(status: DeliveryAction.CollectCash.CollectionStatus) =
        DeliveryAction.CollectCash(12.5, doubleArrayOf(5.0), formatter, formatter, status)

    @Test
    fun syncedAssignmentKeepsWhatTheRiderAlreadyDid() {
        val local = assignment(listOf(
            delivery("d1", 0, listOf(DeliveryAction.ValidateCode(false, true), DeliveryAction.VerifyAge(18, AgeVerificationOutcome.None),
                cash(DeliveryAction.CollectCash.CollectionStatus.NotCollected))),
            delivery("d2", 1, listOf(DeliveryAction.ValidateCode(false, false)))
        ))
        val remote = assignment(listOf(
            delivery("d1", 0, listOf(DeliveryAction.ValidateCode(true, false), DeliveryAction.VerifyAge(18, AgeVerificationOutcome.NoId),
                cash(DeliveryAction.CollectCash.CollectionStatus.Collected))),
            delivery("d2", 1, listOf(DeliveryAction.ValidateCode(false, true)))
        ))

        // In these cases the merged result keeps the completed state from whichever side has it.
        // ValidateCode(false, true) wins over both (true, false) and (false, false), NoId wins
        // over None, and Collected wins over NotCollected. The merge is the same whether the done
        // state comes from the local or the remote copy.
        val merged = local.keepDoneDeliveryActions(remote)
        val first = merged.deliveries[0].actions
        assertEquals(DeliveryAction.ValidateCode(false, true), first[0])
        assertSame(AgeVerificationOutcome.NoId, (first[1] as DeliveryAction.VerifyAge).outcome)
        assertSame(DeliveryAction.CollectCash.CollectionStatus.Collected, (first[2] as DeliveryAction.CollectCash).collectionStatus)
        assertEquals(DeliveryAction.ValidateCode(false, true), merged.deliveries[1].actions.single())
        // The merged pickup and the current delivery must refer to the merged deliveries, not to
        // the stale local ones.
        assertEquals(merged.deliveries, merged.currentPickup.deliveries)
        assertEquals(merged.deliveries[0], merged.currentDelivery)

        // A current delivery whose drn id is in neither list makes the merge throw
        // IllegalStateException.
        val unknownCurrent = local.copy(currentDelivery = delivery("gone", 5, emptyList()))
        assertTrue(runCatching { unknownCurrent.keepDoneDeliveryActions(remote) }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun remainingStopsFollowTheCurrentOne() {
        val deliveries = listOf(delivery("d1", 0, emptyList()), delivery("d2", 1, emptyList()), delivery("d3", 2, emptyList()))
        // With d2 current only d3 follows. With the last stop current the list is empty, and an
        // unknown current delivery also yields an empty list rather than an error.
        assertEquals(listOf("d3"), assignment(deliveries, current = 1).deliveriesAfterCurrentDelivery().map { it.deliveryDrnId })
        assertTrue(assignment(deliveries, current = 2).deliveriesAfterCurrentDelivery().isEmpty())
        assertTrue(assignment(deliveries).copy(currentDelivery = delivery("gone", 9, emptyList())).deliveriesAfterCurrentDelivery().isEmpty())
        // drnIds lists the assignment id, then the pickup ids, then the delivery ids, in that
        // order.
        assertEquals(listOf("a1", "p1", "d1", "d2", "d3"), assignment(deliveries).drnIds)
    }

    @Test
    fun pickupDeliveriesAndInFlightActionUpdates() {
        val payment = DeliveryAction.RestaurantPayment(3.0, formatter)
        val verify = DeliveryAction.VerifyAge(18, AgeVerificationOutcome.None)
        val code = DeliveryAction.ValidateCode(false, false)
        // RestaurantPayment is dropped, and the code check comes before age verification even
        // though the input lists them the other way round.
        assertEquals(listOf(code, verify), delivery("d", 0, listOf(payment, verify, code)).actionsToCompleteDelivery)
        // An order counts as cash on delivery only when a CollectCash action is present; a
        // restaurant payment alone does not count.
        assertTrue(listOf(cash(DeliveryAction.CollectCash.CollectionStatus.NotCollected), payment).isCashOnDeliveryOrder())
        assertFalse(listOf(payment).isCashOnDeliveryOrder())

        val late = delivery("d9", 9, emptyList())
        val pickup = pickup("p1", listOf(delivery("d2", 2, emptyList())), unaccepted = listOf(late, delivery("d1", 1, emptyList())))
        // Accepted and unaccepted deliveries are merged and sorted by sortIndex: d1 (1), d2 (2),
        // d9 (9), whatever order they were passed in.
        assertEquals(listOf("d1", "d2", "d9"), pickup.deliveriesIncludingUnacceptedDeliveries.map { it.deliveryDrnId })

        // updateActions changes the receiver in place. It copies the argument's actions only when
        // the argument pickup has the in-flight flag set; here the flag is false, so nothing is
        // copied.
        pickup.updateActions(pickup("p1", listOf(delivery("d2", 2, listOf(code)))))
        assertTrue(pickup.deliveries.single().actions.isEmpty())
        pickup.updateActions(pickup("p1", listOf(delivery("d2", 2, listOf(code))), inFlight = true))
        assertEquals(listOf(code), pickup.deliveries.single().actions)
    }
}
