/*
 * Turns each RxStateListener callback into one named analytics event sent through
 * AnalyticsTracker.trackEventDefaults. The eight callbacks that receive a TransitState.InTransit
 * all go through sendAtRxEvent. It reads the state's unaccepted delivery, the pickup's first
 * unaccepted delivery fee item and the sorted deliveries, and a per-callback flag decides whether
 * price and currency are attached. The two callbacks that receive only nullable ID strings go
 * through sendPushNotificationEvent, which copies those strings unchanged. The class keeps no
 * state between calls, and the DevFlagStore flag is read again on every in-transit event.
 */
package analytics.rider

import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import app.pickup.tracking.RxStateListener
import app.rider.TransitState
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.firstUnacceptedDeliveryFeeItem

/**
 * trackingHelper supplies both the property object that gets filled and the send call, while
 * featureFlag only decides whether DRN ID lists are added.
 */
class AtRestaurantStackingTracker(
    private val trackingHelper: AnalyticsTracker,
    private val featureFlag: DevFlagStore,
) : RxStateListener {

    override fun onRxPrepared(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Reject Button Tapped",
        atRxState = atRxState,
        withFeeInfo = true
    )

    override fun onRxVerified(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Acceptance Modal Displayed",
        atRxState = atRxState,
        withFeeInfo = true
    )

    /**
     * Fee info is left out here and in onRxCancelled, so this class does not set at_rx_price or
     * at_rx_currency for these two events.
     */
    override fun onRxHandedOver(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Timeout Failed Modal Displayed",
        atRxState = atRxState,
        withFeeInfo = false
    )

    override fun onRxCancelled(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Timeout Failed Modal Button Tapped",
        atRxState = atRxState,
        withFeeInfo = false
    )

    override fun onRxReturned(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Rejection Confirmation Reject Button Tapped",
        atRxState = atRxState,
        withFeeInfo = true
    )

    override fun onRxPaused(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Rejection Confirmation Modal Displayed",
        atRxState = atRxState,
        withFeeInfo = true
    )

    override fun onRxResumed(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Rejection Confirmation Cancel Button Tapped",
        atRxState = atRxState,
        withFeeInfo = true
    )

    override fun onRxClosed(atRxState: TransitState.InTransit) = sendAtRxEvent(
        event = "At Restaurant Stacking - Accept Button Tapped",
        atRxState = atRxState,
        withFeeInfo = true
    )

    /**
     * The push notification callbacks carry only nullable IDs and no transit state, so they set no
     * delivery lists or fee fields, and null IDs are passed on as null.
     */
    override fun onPickupStarted(pickupId: String?, pickupDrnId: String?, deliveryId: String?, deliveryDrnId: String?) = sendPushNotificationEvent(
        event = "At Restaurant Stacking - App Open From Push Notification",
        pickupId = pickupId,
        pickupDrnId = pickupDrnId,
        deliveryId = deliveryId,
        deliveryDrnId = deliveryDrnId
    )

    override fun onPickupCompleted(pickupId: String?, pickupDrnId: String?, deliveryId: String?, deliveryDrnId: String?) = sendPushNotificationEvent(
        event = "At Restaurant Stacking - Push Notification Received",
        pickupId = pickupId,
        pickupDrnId = pickupDrnId,
        deliveryId = deliveryId,
        deliveryDrnId = deliveryDrnId
    )

    private fun sendAtRxEvent(event: String, atRxState: TransitState.InTransit, withFeeInfo: Boolean) {
        val unacceptedDelivery = atRxState.unacceptedDelivery
        // The fee item is looked up on the pickup rather than on unacceptedDelivery, and it is
        // looked up even when withFeeInfo is false. When no item exists, feeAmount is null and
        // both price and currency are set to null instead of being skipped.
        val feeAmount = atRxState.pickup.firstUnacceptedDeliveryFeeItem

        val eventProperties = trackingHelper.eventProperties.apply {
            at_rx_delivery_id = unacceptedDelivery.orderAssignmentId
            at_rx_delivery_drn_id = unacceptedDelivery.deliveryDrnId

            if (withFeeInfo) {
                at_rx_price = feeAmount?.amount
                at_rx_currency = feeAmount?.currencyCode
            }

            // sortedDeliveries() is called once and its result is mapped for every list, so with a
            // stable collection orderIds[i] and deliveryIds[i] come from the same delivery.
            val deliveries: Iterable<Delivery> = atRxState.sortedDeliveries()
            orderIds = deliveries.map(Delivery::orderId)
            deliveryIds = deliveries.map(Delivery::orderAssignmentId)
            // DRN lists are added only when isFlag59() returns true. mapNotNull drops deliveries
            // without a DRN, so these lists can be shorter than orderIds and their positions need
            // not line up with it.
            if (featureFlag.isFlag59()) {
                orderDrnIds = deliveries.mapNotNull(Delivery::orderDrnId)
                deliveryDrnIds = deliveries.mapNotNull(Delivery::deliveryDrnId)
            }
        }

        trackingHelper.trackEventDefaults(
            name = event,
            properties = eventProperties
        )
    }

    private fun sendPushNotificationEvent(event: String, pickupId: String?, pickupDrnId: String?, deliveryId: String?, deliveryDrnId: String?) {
        val eventProperties = trackingHelper.eventProperties.apply {
            push_notification_pickup_id = pickupId
            push_notification_pickup_drn_id = pickupDrnId
            push_notification_delivery_id = deliveryId
            push_notification_delivery_drn_id = deliveryDrnId
        }

        trackingHelper.trackEventDefaults(
            name = event,
            properties = eventProperties
        )
    }
}
