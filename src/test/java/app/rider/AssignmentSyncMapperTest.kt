/*
 * Turns JSON syncs built around the offer in stubs/server/data/offers.json into Sync values
 * through AssignmentSyncMapper, using the real SelfHelpMapper and RiderEventMapper and a recording
 * AssignmentMapper. The recording mapper logs the ids and step it receives and returns one fixed
 * Assignment. This lets the tests check what reached it, and that failing syncs never call it.
 * sync() splices the step, the active-id fields, the self help and the events into one JSON
 * document as raw fragments and parses it with the generated Moshi.
 */
package app.rider

import app.delivery.flow.AssignmentMapper
import app.delivery.flow.RiderEventMapper
import app.selfhelp.SelfHelpMapper
import app.util.DateTimeHelper
import com.jalravo.driverapp.api.syncv5.infrastructure.OpenApiMoshiBuilder
import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentV5
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpActionCode
import com.jalravo.driverapp.feature.selfhelp.model.SelfHelpSoftAction.WelreViaAction
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.RiderStateEvent
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.Sync
import java.io.File
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The v5 sync as the rider session reads it: the stand-in server's offer as the active assignment,
 * its self help narrowed to the orders that have a customer, and the sync's events.
 */
@RunWith(RobolectricTestRunner::class)
class AssignmentSyncMapperTest {
    /**
     * The generated builder is used so snake_case keys and enum values parse the way the generated
     * v5 models declare them.
     */
    private val moshi = OpenApiMoshiBuilder.builder.build()
    /**
     * Cuts from the first '{' to the last '}' inclusive, so any text around the object in the file
     * is dropped; "[{…}]" becomes "{…}".
     */
    private val offer = File("stubs/server/data/offers.json").readText().let { it.substring(it.indexOf('{'), it.lastIndexOf('}') + 1) }
    /**
     * Each call to the AssignmentMapper is logged here. JUnit creates a new instance for each
     * test, so the log starts empty every time.
     */
    private val mapped = mutableListOf<String>()

    private val customer = Position(51.512, -0.119)
    private val delivery = Delivery(
        orderId = 4711, orderDrnId = "order-4711", orderAssignmentId = 9001, deliveryDrnId = "delivery-9001",
        deliveryDrn = null, number = "4711", displayNumber = "4711", tip = null, customerPhone = "", routingCode = null,
        customerName = "Jo", customerPosition = customer, customerAddress = "", deliveryNote = null,
        items = emptyList(), totalRiders = 1, actions = emptyList(), isAccepted = true, sortIndex = 0,
        offerInboundVoipCall = false
    )
    private val pickup = Pickup(
        restaurantAssignmentId = 9001, pickupDrnId = "pickup-9001", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
        removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Corner Noodles", Position(51.508, -0.125), "", null),
        deliveries = listOf(delivery), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
        isAccepted = true, restaurantCheckIn = RestaurantCheckIn(false, emptyList()), receiptDetection = ReceiptDetection(false)
    )

    private val assignments = object : AssignmentMapper {
        override fun mapAssignment(assignment: ApiAssignmentV5, activePickupDrnId: String, activeDeliveryDrnId: String, step: Step): Assignment {
            mapped += "${assignment.assignmentDrnId} $activePickupDrnId $activeDeliveryDrnId $step"
            // The same fixed pickup and delivery come back whatever the offer holds, so the
            // assertions depend only on the ids and step that were logged.
            return Assignment(assignment.assignmentDrnId, pickup, delivery, listOf(pickup), listOf(delivery), emptyList())
        }
    }
    private val mapper = AssignmentSyncMapper(assignments, SelfHelpMapper(DateTimeHelper()), RiderEventMapper())

    /**
     * active is pasted in as raw fields inside rider_state. selfHelp defaults to the JSON literal
     * null and events to an empty array. The !! holds because only a JSON null document parses to
     * null.
     */
    private fun sync(step: String, active: String, selfHelp: String = "null", events: String = "[]") =
        moshi.adapter(ApiSyncSuccessV5::class.java).fromJson(
            """{"assignments":[$offer],"self_help":$selfHelp,
               "rider_state":{"step":"$step","events":$events,$active}}"""
        )!!

    /**
     * All three ids match the offer, so the mapper can find the assignment and both of its legs.
     */
    private val allActive = """"active_assignment_drn_id":"assignment-9001","active_pickup_drn_id":"pickup-9001","active_delivery_drn_id":"delivery-9001""""

    /**
     * Builds a send_alerts entry with the given minimum_after_alert_secs, followed by an entry of
     * type pair fixed at 120 seconds. With 120 and rebound_order the two combine into one
     * WelreViaAction of type Return. With 60 and leave_order they don't match, and mapping fails.
     */
    private fun alerts(afterAlertSecs: Int, pair: String) =
        """[{"type":"send_alerts","path":"/alerts","minimum_after_alert_secs":"$afterAlertSecs","minimum_wait_time_secs":"600","arrived_at":"2024-05-01T12:00:00Z"},
            {"type":"$pair","minimum_after_alert_secs":"120","minimum_wait_time_secs":"600","arrived_at":"2024-05-01T12:00:00Z",
             "leave_order_locations":[{"code":"door","message":"At the door","style":"radio_button_light","upload_picture":true},
                                      {"code":"none","message":"No safe place","style":"link_destructive"}]}]"""

    /**
     * One global topic plus two order entries: 4711 matches the delivery's order, while 99 has no
     * order DRN and matches no delivery in the assignment.
     */
    private fun selfHelp(components: String) =
        """{"global":{"topics":[{"code":"CANT_SCAN_RECEIPT","title":"Receipt","components":[]}]},
            "orders":[{"order_id":4711,"order_drn_id":"order-4711","topics":[{"code":"CANNOT_FIND_CUSTOMER","title":"Can't reach","components":$components}]},
                      {"order_id":99,"topics":[{"code":"SOMETHING_NEW","title":"Other order","components":[]}]}]}"""

    @Test
    fun activeStepBringsTheAssignmentWithSelfHelpOfItsOwnOrders() {
        val result = mapper.map(sync("en_route_to_customer", allActive, selfHelp(alerts(120, "rebound_order")))) as Sync.Assignment

        // The step string en_route_to_customer reaches the assignment mapper as
        // Step.EN_ROUTE_TO_CUSTOMER, together with the active pickup and delivery ids.
        assertEquals(listOf("assignment-9001 pickup-9001 delivery-9001 EN_ROUTE_TO_CUSTOMER"), mapped)
        assertEquals(Step.EN_ROUTE_TO_CUSTOMER, result.step)
        assertEquals("assignment-9001", result.assignment.assignmentId)
        val selfHelp = result.selfHelp!!
        assertEquals(SelfHelpActionCode.CANT_SCAN_RECEIPT, selfHelp.global.single().code)
        // Only order 4711 is left; order 99's entry is dropped because no delivery of the
        // assignment carries it.
        val item = selfHelp.items.single()
        assertEquals(4711L, item.orderId)
        val topic = item.actions.single()
        assertEquals(SelfHelpActionCode.CANNOT_FIND_CUSTOMER, topic.code)
        val alert = topic.softActions.single() as WelreViaAction
        assertEquals(WelreViaAction.WelreViaType.Return, alert.lastStepType)
        assertEquals(120L, alert.minimumAfterAlertSecs)
        // Derived from the seconds: 120 / 60 = 2 minutes.
        assertEquals(2L, alert.minimumAfterAlertMins)
        assertEquals(600L, alert.minimumWaitTimeSecs)
        // arrived_at is read as an instant and turned into local time in the system zone, so the
        // expected value is built the same way.
        assertEquals(ZonedDateTime.parse("2024-05-01T12:00:00Z").withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime(), alert.arrivedAtTime)
        assertEquals(listOf("door", "none"), alert.reasons.map { it.code })

        // The same active ids with arrived_at_customer give AssignmentActive through mapActive.
        assertTrue(mapper.mapActive(sync("arrived_at_customer", allActive)) is Sync.AssignmentActive)
    }

    @Test
    fun standbyNeedsNoAssignmentAndMissingIdsOrMismatchedAlertsFailTheMapping() {
        // The second alert has no message, confirmation text or resource id, and the expected
        // result keeps only e-1.
        val unassigned = """[{"type":"alert","unique_identifier":"e-1","payload":{"event_name":"unassigned","title":"Order removed",
            "message":"The order was given to another rider","confirmation_text":"OK","resource_drn_id":"assignment-9001"}},
            {"type":"alert","unique_identifier":"e-2","payload":{"event_name":"unassigned","title":"No message"}}]"""
        // Standby with a null assignment id gives Gone without ever calling the assignment mapper.
        val gone = mapper.map(sync("standby", "\"active_assignment_drn_id\":null", events = unassigned)) as Sync.Gone
        assertEquals(listOf("e-1"), gone.events.map { (it as RiderStateEvent.Alert.WholeUnassignment).id })
        assertTrue(mapped.isEmpty())

        val withoutDelivery = """"active_assignment_drn_id":"assignment-9001","active_pickup_drn_id":"pickup-9001""""
        val unknownAssignment = """"active_assignment_drn_id":"assignment-1","active_pickup_drn_id":"pickup-9001","active_delivery_drn_id":"delivery-9001""""
        // A missing delivery id, or an assignment id that matches no assignment in the sync,
        // throws ApiMappingException, and the mapped log stays empty, so these checks come before
        // the assignment is mapped.
        for (active in listOf(withoutDelivery, unknownAssignment)) {
            assertTrue(runCatching { mapper.map(sync("arrived_at_restaurant", active)) }.exceptionOrNull() is ApiMappingException)
        }
        assertTrue(mapped.isEmpty())

        // The send_alerts entry's 60 seconds no longer matches the 120 of its leave_order partner.
        val mismatched = sync("arrived_at_customer", allActive, selfHelp(alerts(60, "leave_order")))
        assertTrue(runCatching { mapper.map(mismatched) }.exceptionOrNull() is ApiMappingException)
    }
}
