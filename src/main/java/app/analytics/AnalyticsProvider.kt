/*
 * There is one callback per transit event. Geofence events name the order by its assignment id and
 * optional delivery DRN id, or the restaurant fence by its radius in meters. Every other callback
 * takes no arguments, except the journey type and action type strings.
 */
package app.analytics

/**
 * The rider's transit-flow events: geofences, order screens, cash collection and popups.
 */
interface AnalyticsProvider {
    /**
     * deliveryDrnId may be null, while orderAssignmentId is always given.
     */
    fun onEnteredCustomerGeofence(orderAssignmentId: Long, deliveryDrnId: String?)

    fun onCashOnDeliveryInfoDialogAccepted()

    fun onCollectCashPopupShown()

    fun onViewedConfirmAtCustomer()

    fun onExitedCustomerGeofence(orderAssignmentId: Long, deliveryDrnId: String?)

    fun onRiderMadeUnavailableBySystem()

    fun onViewedBigOrderNumber()

    fun onViewedEnRouteToRestaurant()

    fun onEnteredRestaurantGeofence(radiusInMeters: Int)

    fun onAcceptanceRejectPopupShown()

    fun onCollectCashCollected()

    fun onViewedDeliverOrder()

    /**
     * Unlike onViewedDeliverOrder, this variant carries an action type, which may be null.
     */
    fun onViewedDeliverOrderWithActionType(actionType: String?)

    fun onExitedRestaurantGeofence(radiusInMeters: Int)

    fun onViewedAssignedOrder()

    fun onCashOnDeliveryInfoDialogShown()

    fun onDeliveryJourneyType(type: String)

    fun onCollectCashChangeDue()

    fun onViewedAssignedOrderPopup()

    fun onPickupReceiptAutoScanningShown()

    fun onPayRestaurantPopupShown()

    fun onAssignedOrderReceived()

    fun onViewedEnRouteToRestaurantScreen()

    fun onViewedGoToCustomer()

    fun onCollectCashPartiallyCollected()

    fun onFullScreenOrderNumberShown()

    fun onViewedCollectPickup()

    fun onViewedGoToCustomerPopup()

    fun onViewedCollectPickupPopup()
}
