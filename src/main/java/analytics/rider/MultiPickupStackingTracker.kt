/*
 * Sends one analytics event for each PickupListener callback. The eight callbacks that receive a
 * Pickup call sendMultiPickupEvent, and every one of them passes withFeeInfo as true. That method
 * records the pickup's IDs, ID lists for all its deliveries including unaccepted ones, and the
 * first unaccepted delivery fee. The two push notification callbacks receive delivery IDs as
 * strings and run them through decodeIdList, which parses a JSON array into a list or gives null.
 * Nothing is cached, and each event is built only from the arguments of its own call.
 */
package analytics.rider

import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import app.pickup.tracking.PickupListener
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.deliveriesIncludingUnacceptedDeliveries
import com.jalravo.driverapp.model.firstUnacceptedDeliveryFeeItem
import logging2.logNonFatalWithAttributes as logNonFatalWithMessage
import org.json.JSONArray

class MultiPickupStackingTracker(private val trackingHelper: AnalyticsTracker) : PickupListener {
    override fun onPickupAssigned(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Accept Button Tapped", pickup = pickup, withFeeInfo = true)
    override fun onPickupArrived(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Reject Button Tapped", pickup = pickup, withFeeInfo = true)
    override fun onPickupLoaded(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Rejection Confirmation Cancel Button Tapped", pickup = pickup, withFeeInfo = true)
    override fun onPickupDeparted(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Rejection Confirmation Modal Displayed", pickup = pickup, withFeeInfo = true)
    override fun onPickupDelayed(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Rejection Confirmation Reject Button Tapped", pickup = pickup, withFeeInfo = true)
    override fun onPickupCancelled(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Acceptance Modal Displayed", pickup = pickup, withFeeInfo = true)
    override fun onPickupReassigned(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Timeout Failed Modal Displayed", pickup = pickup, withFeeInfo = true)
    override fun onPickupClosed(pickup: Pickup) = sendMultiPickupEvent(event = "At Restaurant Multi Pickup Stacking - Timeout Failed Modal Button Tapped", pickup = pickup, withFeeInfo = true)

    override fun onPickupStarted(pickupId: String?, pickupDrnId: String?, deliveryIds: String?, deliveryDrnIds: String?) = sendPushNotificationPickupEvent(
        event = "At Restaurant  Multi Pickup Stacking - App Open From Push Notification",
        pickupId = pickupId,
        pickupDrnId = pickupDrnId,
        deliveryIds = deliveryIds,
        deliveryDrnIds = deliveryDrnIds,
    )

    override fun onPickupCompleted(pickupId: String?, pickupDrnId: String?, deliveryIds: String?, deliveryDrnIds: String?) = sendPushNotificationPickupEvent(
        event = "At Restaurant Multi Pickup Stacking - Push Notification Received",
        pickupId = pickupId,
        pickupDrnId = pickupDrnId,
        deliveryIds = deliveryIds,
        deliveryDrnIds = deliveryDrnIds
    )

    /**
     * Parses a JSON array string into the toString() of each element, so the text [7,9] gives the
     * list 7, 9. A null input, an empty array and any text that fails to parse all give null, so
     * callers never receive an empty list.
     */
    private fun decodeIdList(idList: String?): List<String>? = try {
        idList?.let { notificationIds ->
            val jsonArray = JSONArray(notificationIds)
            if (jsonArray.length() != 0) {
                arrayListOf<String>().apply { repeat(jsonArray.length()) { add(jsonArray[it].toString()) } }
            } else {
                null
            }
        }
    } catch (throwable: Throwable) {
        // Because Throwable is caught, a malformed string produces a non-fatal log holding the raw
        // input and a null field, and the event is still sent.
        idList?.logNonFatalWithMessage(throwable) { "Failed to decode notification id list with $idList." }
        null
    }

    private fun sendMultiPickupEvent(event: String, pickup: Pickup, withFeeInfo: Boolean) {
        val eventProperties = trackingHelper.eventProperties.apply {
            at_rx_pickup_id = pickup.restaurantAssignmentId
            at_rx_pickup_drn_id = pickup.pickupDrnId
            // Both lists walk deliveriesIncludingUnacceptedDeliveries, but the DRN list uses
            // mapNotNull. Deliveries with no DRN are therefore left out, and the two lists can
            // differ in length.
            at_rx_delivery_ids = pickup.deliveriesIncludingUnacceptedDeliveries.map { it.orderAssignmentId }
            at_rx_delivery_drn_ids = pickup.deliveriesIncludingUnacceptedDeliveries.mapNotNull { it.deliveryDrnId }

            // Every caller passes true, so price and currency are always assigned, and they are
            // null when the pickup has no unaccepted delivery fee item.
            if (withFeeInfo) {
                at_rx_price = pickup.firstUnacceptedDeliveryFeeItem?.amount
                at_rx_currency = pickup.firstUnacceptedDeliveryFeeItem?.currencyCode
            }
        }

        trackingHelper.trackEventDefaults(
            name = event,
            properties = eventProperties
        )
    }

    private fun sendPushNotificationPickupEvent(
        event: String,
        pickupId: String?,
        pickupDrnId: String?,
        deliveryIds: String?,
        deliveryDrnIds: String?
    ) {
        val eventProperties = trackingHelper.eventProperties.apply {
            push_notification_pickup_id = pickupId
            push_notification_pickup_drn_id = pickupDrnId
            // A null string, an unparseable string and an empty JSON array all leave the list
            // property null.
            push_notification_delivery_ids = deliveryIds?.let { decodeIdList(it) }
            push_notification_delivery_drn_ids = deliveryDrnIds?.let { decodeIdList(it) }
        }

        trackingHelper.trackEventDefaults(
            name = event,
            properties = eventProperties
        )
    }
}
