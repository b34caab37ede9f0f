/*
 * Declares factories that turn app state, such as a push token, device location, availability
 * choice, reason codes and id lists, into request bodies. Methods fall into families by result
 * type. ApiAssignmentRequest builders take lists of pickup drn ids, ApiPickupRequest builders take
 * no identifiers, and ApiEvtaNiaActionRequest builders take a numeric assignment or delivery id,
 * except that the V5 and several other forms take none.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.api.model.request.ApiAssignmentRequest
import com.jalravo.driverapp.api.model.request.ApiAvailabilityRequest
import com.jalravo.driverapp.api.model.request.ApiAvailabilityType
import com.jalravo.driverapp.api.model.request.ApiDeviceRequest
import com.jalravo.driverapp.api.model.request.ApiPickupRequest
import com.jalravo.driverapp.api.model.request.ApiSelfHelpActionRequest
import com.jalravo.driverapp.api.model.request.ApiSyncRequest
import com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest
import com.jalravo.driverapp.api.model.request.HandoverVerification
import com.jalravo.driverapp.api.model.request.LeaveOrder
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.model.DeviceLocation
import com.jalravo.driverapp.model.Position

interface ApiRequestBuilders {
    /**
     * pushToken may be null, yet the return type is non-null, so a device request is produced even
     * without a token.
     */
    fun apiDeviceRequest(pushToken: String?): ApiDeviceRequest
    /**
     * zone is nullable while userTriggered is required, so every availability body states whether
     * a user triggered it, separately from the availability type.
     */
    fun availabilityRequest(
        availability: ApiAvailabilityType,
        zone: String?,
        userTriggered: Boolean
    ): ApiAvailabilityRequest

    fun syncRequest(location: DeviceLocation?): ApiSyncRequest
    fun unassignAssignment(reasonCode: String?, pickupDrnIds: List<String>): ApiAssignmentRequest.Unassign
    fun unassignDeliveryRequest(): ApiEvtaNiaActionRequest.UnassignDelivery
    /**
     * The null default lives on the interface, and Kotlin forbids overrides from redeclaring it,
     * so a caller that omits the argument passes null to whichever implementation runs.
     */
    fun collectOrdersRequest(
        alnoVelModelApi: AlnoVelModelApi? = null
    ): ApiPickupRequest.Collect

    fun timeoutAssignment(pickupDrnIds: List<String>): ApiAssignmentRequest.Timeout

    fun timeoutDeliveryRequest(): ApiEvtaNiaActionRequest.TimeoutDelivery

    fun pickupTimeoutRequest(): ApiPickupRequest.Timeout

    fun pickupUnassignRequest(
        reasonCode: String?
    ): ApiPickupRequest.Unassign

    fun acceptAssignment(pickupDrnIds: List<String>): ApiAssignmentRequest.Accept
    /**
     * Overloads are split by argument. The no-argument acceptRequest and confirmAtRestaurant build
     * ApiPickupRequest bodies, while the versions taking restaurantAssignmentId build
     * ApiEvtaNiaActionRequest bodies.
     */
    fun confirmAtRestaurant(): ApiPickupRequest.Confirm

    fun acceptRequest(): ApiPickupRequest.Accept

    /**
     * This method and arrivedAtRestaurant take the same two flags but build different bodies,
     * ApiPickupRequest.Arrive versus ApiEvtaNiaActionRequest.ArriveAtRestaurant, so callers choose
     * by the request family they send.
     */
    fun arrivedAtRestaurantV4(
        arrivedGeoFence: Boolean,
        swipedManually: Boolean
    ): ApiPickupRequest.Arrive

    fun arrivedAtRestaurant(
        arrivedGeoFence: Boolean,
        swipedManually: Boolean
    ): ApiEvtaNiaActionRequest.ArriveAtRestaurant

    fun arrivedAtCustomerV5(
        arrivedGeoFence: Boolean,
        swipedManually: Boolean
    ): ApiEvtaNiaActionRequest.ArriveAtCustomer

    /**
     * Unlike arrivedAtCustomerV5, this form needs a deliveryId, which sits between the two flags.
     */
    fun arrivedAtCustomer(
        arrivedGeoFence: Boolean,
        deliveryId: Long,
        swipedManually: Boolean
    ): ApiEvtaNiaActionRequest.ArriveAtCustomer

    fun acceptRequest(
        restaurantAssignmentId: Long
    ): ApiEvtaNiaActionRequest.Accept

    fun confirmAtRestaurant(
        restaurantAssignmentId: Long
    ): ApiEvtaNiaActionRequest.ConfirmAtRestaurant

    fun pickedUpOrdersRequest(
        restaurantAssignmentId: Long
    ): ApiEvtaNiaActionRequest.PickedUpOrders

    fun acceptDeliveryRequest(): ApiEvtaNiaActionRequest.AcceptDelivery

    fun confirmAtCustomer(): ApiEvtaNiaActionRequest.ConfirmAtCustomer

    /**
     * Every verification field and collectedCash may be null.
     */
    fun deliveredOrderV5(
        leaveOrder: LeaveOrder?,
        ageVerification: AgeVerification?,
        handoverVerification: HandoverVerification?,
        collectedCash: Boolean?
    ): ApiEvtaNiaActionRequest.Delivered

    /**
     * Takes the same nullable verification and cash arguments as deliveredOrderV5, plus a required
     * orderAssignmentId in first position.
     */
    fun deliveredOrder(
        orderAssignmentId: Long,
        leaveOrder: LeaveOrder?,
        ageVerification: AgeVerification?,
        handoverVerification: HandoverVerification?,
        collectedCash: Boolean?
    ): ApiEvtaNiaActionRequest.Delivered

    /**
     * location is nullable, while selfHelpAlertCustomerRequest requires both time strings. Both
     * build the ApiSelfHelpActionRequest body that ApiInterface.selfHelpAction and
     * selfHelpActionV2 accept.
     */
    fun selfHelpRequest(location: Position?): ApiSelfHelpActionRequest

    fun selfHelpAlertCustomerRequest(
        requestAlertAt: String,
        canLeaveOrderAt: String
    ): ApiSelfHelpActionRequest
}
