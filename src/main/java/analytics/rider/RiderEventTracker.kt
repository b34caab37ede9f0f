/*
 * Maps AnalyticsProvider callbacks from the rider delivery flow onto named analytics events sent
 * through AnalyticsTracker.trackEventDefaults. Some callbacks only start an EventTimers timer
 * under a screen-name key. A later callback stops the same key and sends the returned duration as
 * timerSeconds, so the key strings on both sides must match exactly and the start call must come
 * first. Fee, tip and cash values are read from RiderActionStorage at the moment each event fires,
 * and location comes from EventPropertiesSource. The class holds no fields beyond its four
 * injected collaborators.
 */
package analytics.rider

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsTracker
import app.analytics.eventProperties
import app.analytics.EventTimers
import analytics.EventPropertiesSource
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage

class RiderEventTracker(
    private val trackingHelper: AnalyticsTracker,
    private val analyticsEventTracker: EventTimers,
    private val universalEventPropertiesRepository: EventPropertiesSource,
    private val assignmentRepository: RiderActionStorage
) : AnalyticsProvider {
    /**
     * Entry and exit events share one property shape: the order assignment ID plus a DRN ID that
     * may be null and is passed on as given.
     */
    override fun onEnteredCustomerGeofence(orderAssignmentId: Long, deliveryDrnId: String?) {
        val eventProperties = trackingHelper.eventProperties.apply {
            order_assignment_id = orderAssignmentId
            delivery_drn_id = deliveryDrnId
        }
        trackingHelper.trackEventDefaults(
            name = "Entered Customer Geofence Radius",
            properties = eventProperties
        )
    }

    override fun onCashOnDeliveryInfoDialogAccepted() {
        trackingHelper.trackEventDefaults("Cash On Delivery Acceptance Screen Info Dialog Accepted")
    }

    override fun onCollectCashPopupShown() {
        trackingHelper.trackEventDefaults("Collect Cash Delivery Screen Popup Shown")
    }

    override fun onViewedConfirmAtCustomer() {
        // This uses the same key that onViewedGoToCustomerPopup starts and that
        // onViewedGoToCustomer also stops, so both events read one timer.
        val duration = analyticsEventTracker.stopTimer("Viewed Go To Customer")
        val eventProperties = trackingHelper.eventProperties.apply {
            pre_order_tip_fees = assignmentRepository.getCurrentTip()
        }
        trackingHelper.trackEventDefaults(
            name = "Viewed Confirm At Customer",
            properties = eventProperties,
            timerSeconds = duration
        )
    }

    override fun onExitedCustomerGeofence(orderAssignmentId: Long, deliveryDrnId: String?) {
        val eventProperties = trackingHelper.eventProperties.apply {
            order_assignment_id = orderAssignmentId
            delivery_drn_id = deliveryDrnId
        }
        trackingHelper.trackEventDefaults(
            name = "Exited Customer Geofence Radius",
            properties = eventProperties
        )
    }

    override fun onRiderMadeUnavailableBySystem() {
        val eventProperties = trackingHelper.eventProperties.apply {
            // addLocation receives this property object and writes the location into it. The
            // reason field is always the fixed value MOCKED_LOCATION for this event.
            universalEventPropertiesRepository.addLocation(this)
            reason = "MOCKED_LOCATION"
        }
        trackingHelper.trackEventDefaults(
            name = "Rider Made Unavailable by System",
            properties = eventProperties
        )
    }

    override fun onViewedBigOrderNumber() {
        trackingHelper.trackEventDefaults("Viewed Big Order Number")
    }

    override fun onViewedEnRouteToRestaurant() {
        // This only starts the timer. The event itself is sent later by
        // onViewedEnRouteToRestaurantScreen, which stops this key.
        analyticsEventTracker.startTimer("Viewed En Route to Restaurant")
    }

    override fun onEnteredRestaurantGeofence(radiusInMeters: Int) {
        val eventProperties = trackingHelper.eventProperties.apply {
            radius_in_meter = radiusInMeters
        }

        trackingHelper.trackEventDefaults(
            name = "Entered Restaurant Geofence Radius",
            properties = eventProperties
        )
    }

    override fun onAcceptanceRejectPopupShown() {
        val eventProperties = trackingHelper.eventProperties.apply {
            // ui_name tells this generic UI Popup Shown event apart from others, and its value is
            // a fixed string.
            ui_name = "acceptance rate reject pop-up"
        }

        trackingHelper.trackEventDefaults(
            name = "UI Popup Shown",
            properties = eventProperties
        )
    }

    override fun onCollectCashCollected() {
        trackingHelper.trackEventDefaults("Collect Cash Delivery Screen Collected")
    }

    override fun onViewedDeliverOrder() {
        // Starts the key that onViewedDeliverOrderWithActionType later stops when it sends the
        // event with actionType and the cash to collect.
        analyticsEventTracker.startTimer("Viewed Deliver Order")
    }

    override fun onViewedDeliverOrderWithActionType(actionType: String?) {
        val eventProperties = trackingHelper.eventProperties.apply {
            action_type = actionType
            collect_cash_fees = assignmentRepository.getCashToCollect()
        }
        val duration = analyticsEventTracker.stopTimer("Viewed Deliver Order")

        trackingHelper.trackEventDefaults(
            name = "Viewed Deliver Order",
            properties = eventProperties,
            timerSeconds = duration
        )
    }

    override fun onExitedRestaurantGeofence(radiusInMeters: Int) {
        val eventProperties = trackingHelper.eventProperties.apply {
            radius_in_meter = radiusInMeters
        }

        trackingHelper.trackEventDefaults(
            name = "Exited Restaurant Geofence Radius",
            properties = eventProperties
        )
    }

    override fun onViewedAssignedOrder() {
        // Stops the key started by either onViewedAssignedOrderPopup or onAssignedOrderReceived.
        // The three fee values are read from storage now, not when the order arrived.
        val duration = analyticsEventTracker.stopTimer("Viewed Assigned Order")
        val eventProperties = trackingHelper.eventProperties.apply {
            items_fees = assignmentRepository.getFormattedFee()
            additional_fees = assignmentRepository.getUnacceptedDeliveryFee()
            pay_restaurant_fees = assignmentRepository.getRestaurantPayments()
        }
        trackingHelper.trackEventDefaults(
            name = "Viewed Assigned Order",
            properties = eventProperties,
            timerSeconds = duration
        )
    }

    override fun onCashOnDeliveryInfoDialogShown() {
        trackingHelper.trackEventDefaults("Cash On Delivery Acceptance Screen Info Dialog Shown")
    }

    override fun onDeliveryJourneyType(type: String) {
        val eventProperties = trackingHelper.eventProperties.apply {
            // Inside apply, the bare name type resolves to the function parameter, so this. is
            // needed to reach the property.
            this.type = type
        }
        trackingHelper.trackEventDefaults(
            name = "Delivery Journey Type",
            properties = eventProperties
        )
    }

    override fun onCollectCashChangeDue() {
        trackingHelper.trackEventDefaults("Collect Cash Delivery Screen Change Due")
    }

    override fun onViewedAssignedOrderPopup() {
        analyticsEventTracker.startTimer("Viewed Assigned Order")
    }

    override fun onPickupReceiptAutoScanningShown() {
        // These pickup modal events pass trackingHelper.eventProperties explicitly with no fields
        // set here, whereas calls such as onViewedBigOrderNumber pass only a name.
        trackingHelper.trackEventDefaults(
            name = "Pickup Modal - Showing Receipt Auto Scanning",
            properties = trackingHelper.eventProperties
        )
    }

    override fun onPayRestaurantPopupShown() {
        trackingHelper.trackEventDefaults(
            name = "Pickup Modal - Showing Pay Restaurant Popup",
            properties = trackingHelper.eventProperties
        )
    }

    override fun onAssignedOrderReceived() {
        // Besides sending the receipt event, this starts the same key that
        // onViewedAssignedOrderPopup starts, so either call can begin the span that
        // onViewedAssignedOrder ends.
        trackingHelper.trackEventDefaults("Received Assigned Order")
        analyticsEventTracker.startTimer("Viewed Assigned Order")
    }

    override fun onViewedEnRouteToRestaurantScreen() {
        val duration = analyticsEventTracker.stopTimer("Viewed En Route to Restaurant")
        trackingHelper.trackEventDefaults(
            name = "Viewed En Route to Restaurant",
            timerSeconds = duration
        )
    }

    override fun onViewedGoToCustomer() {
        val duration = analyticsEventTracker.stopTimer("Viewed Go To Customer")
        val eventProperties = trackingHelper.eventProperties.apply {
            pre_order_tip_fees = assignmentRepository.getCurrentTip()
        }
        trackingHelper.trackEventDefaults(
            name = "Viewed Go To Customer",
            properties = eventProperties,
            timerSeconds = duration
        )
    }

    override fun onCollectCashPartiallyCollected() {
        trackingHelper.trackEventDefaults("Collect Cash Delivery Screen Partially Collected")
    }

    override fun onFullScreenOrderNumberShown() {
        trackingHelper.trackEventDefaults(
            name = "Pickup Modal - Showing Full Screen Order Number",
            properties = trackingHelper.eventProperties
        )
    }

    override fun onViewedCollectPickup() {
        // Paired with onViewedCollectPickupPopup. total_order_fees uses the same getFormattedFee
        // value that onViewedAssignedOrder sends as items_fees.
        val duration = analyticsEventTracker.stopTimer("Viewed Collect Pickup")
        val eventProperties = trackingHelper.eventProperties.apply {
            total_order_fees = assignmentRepository.getFormattedFee()
            pay_restaurant_fees = assignmentRepository.getRestaurantPayments()
        }
        trackingHelper.trackEventDefaults(
            name = "Viewed Collect Pickup",
            properties = eventProperties,
            timerSeconds = duration
        )
    }

    override fun onViewedGoToCustomerPopup() {
        analyticsEventTracker.startTimer("Viewed Go To Customer")
    }

    override fun onViewedCollectPickupPopup() {
        analyticsEventTracker.startTimer("Viewed Collect Pickup")
    }
}
