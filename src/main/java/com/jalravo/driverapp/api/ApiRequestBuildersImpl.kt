/*
 * Builds the request bodies for the driver app's API calls, filling each with readings taken from
 * the device at the moment the builder method runs. Most methods take the last known location from
 * locationRepository and convert it with locationMapper, and many also add the battery level and
 * audio status. The class keeps no state of its own: every call reads its providers again, so two
 * calls can carry different readings. Several methods come in pairs that build the same request
 * type, where one leaves an ID null and the other fills it from a parameter. Self-help and sync
 * requests do not read the location provider; the caller supplies any location they need.
 */
package com.jalravo.driverapp.api

import device.AudioStatus
import app.device.BatteryMonitor
import app.geofence.DeviceLocationMapper
import app.geofence.LocationProvider
import app.util.DeviceInfo2
import app.util.JailbreakChecker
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
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.DeviceLocation
import com.jalravo.driverapp.model.Position
import logging2.reportError

/**
 * The constructor receives providers that are only read, never changed; each builder method
 * queries them synchronously while it builds the request.
 */
class ApiRequestBuildersImpl(
    private val locationRepository: LocationProvider,
    private val audioStatus: AudioStatus,
    private val batteryStatus: BatteryMonitor,
    private val appInfoProvider: DeviceInfo2,
    private val assignmentRepository: RiderActionStorage,
    private val fraudDetector: JailbreakChecker,
    private val locationMapper: DeviceLocationMapper,
) : ApiRequestBuilders {

    /**
     * Passes the ID list through unchanged, with no check for an empty list; the mapped location
     * may be null, which is why the null check on the result follows.
     */
    override fun acceptAssignment(pickupDrnIds: List<String>): ApiAssignmentRequest.Accept = ApiAssignmentRequest.Accept(
        pickupDrnIds = pickupDrnIds,
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()).also {
            // A missing location is reported, but the request is still sent
            if (it == null) reportError(tag = "AcceptOrderLocationRequired") { "Location cannot be null when accepting an assignment" }
        }
    )

    /**
     * This overload builds the pickup variant, which carries only the location; the overload that
     * takes an ID builds the action variant with battery and volume added.
     */
    override fun acceptRequest(): ApiPickupRequest.Accept = ApiPickupRequest.Accept(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation())
    )

    /**
     * The restaurant assignment ID comes from the caller, so this request never reads it from
     * assignmentRepository.
     */
    override fun acceptRequest(restaurantAssignmentId: Long): ApiEvtaNiaActionRequest.Accept = ApiEvtaNiaActionRequest.Accept(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        restaurant_assignment_id = restaurantAssignmentId
    )

    override fun acceptDeliveryRequest(): ApiEvtaNiaActionRequest.AcceptDelivery = ApiEvtaNiaActionRequest.AcceptDelivery(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
    )

    /**
     * The push token is sent in the device_id field and may be null. The info and fraud providers
     * are passed as objects rather than as values read here, so ApiDeviceRequest decides what is
     * taken from them.
     */
    override fun apiDeviceRequest(pushToken: String?): ApiDeviceRequest = ApiDeviceRequest(
        device_id = pushToken,
        appInfoProvider = appInfoProvider,
        fraudDetector = fraudDetector,
    )

    /**
     * Sends delivery_ids as null rather than as an empty list; the overload that takes a
     * deliveryId sends a one-element list instead.
     */
    override fun arrivedAtCustomerV5(arrivedGeoFence: Boolean, swipedManually: Boolean): ApiEvtaNiaActionRequest.ArriveAtCustomer = ApiEvtaNiaActionRequest.ArriveAtCustomer(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        arrived_geo_fence = arrivedGeoFence,
        delivery_ids = null,
        swiped_arrived_at_customer_manually = swipedManually
    )

    /**
     * Wraps the single ID in a list, so deliveryId 42 becomes delivery_ids [42].
     */
    override fun arrivedAtCustomer(arrivedGeoFence: Boolean, deliveryId: Long, swipedManually: Boolean): ApiEvtaNiaActionRequest.ArriveAtCustomer = ApiEvtaNiaActionRequest.ArriveAtCustomer(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        arrived_geo_fence = arrivedGeoFence,
        delivery_ids = listOf(deliveryId),
        swiped_arrived_at_customer_manually = swipedManually
    )

    /**
     * This is the only builder that reads the restaurant assignment ID from assignmentRepository
     * at build time, so the request carries whatever value storage holds at that moment.
     */
    override fun arrivedAtRestaurant(
        arrivedGeoFence: Boolean,
        swipedManually: Boolean,
    ): ApiEvtaNiaActionRequest.ArriveAtRestaurant = ApiEvtaNiaActionRequest.ArriveAtRestaurant(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        restaurant_assignment_id = assignmentRepository.getRestaurantAssignmentId(),
        arrived_geo_fence = arrivedGeoFence,
        swiped_arrived_at_restaurant_manually = swipedManually
    )

    /**
     * The V4 pickup variant sends only the location and the two arrival flags, with no battery,
     * volume or assignment ID.
     */
    override fun arrivedAtRestaurantV4(arrivedGeoFence: Boolean, swipedManually: Boolean): ApiPickupRequest.Arrive = ApiPickupRequest.Arrive(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        arrived_geo_fence = arrivedGeoFence,
        swiped_arrived_at_restaurant_manually = swipedManually
    )

    /**
     * Sends the availability enum's value field rather than the enum itself; zone may be null, and
     * suspicious_packages is filled from fraudDetector.isJailbroken.
     */
    override fun availabilityRequest(availability: ApiAvailabilityType, zone: String?, userTriggered: Boolean): ApiAvailabilityRequest = ApiAvailabilityRequest(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        appInfoProvider = appInfoProvider,
        device_battery = batteryStatus.getBatteryLevel(),
        availability = availability.value,
        zone_code = zone,
        user_triggered = userTriggered,
        suspicious_packages = fraudDetector.isJailbroken
    )

    /**
     * The optional model is sent as nfcPayload, so a null argument yields a collect request with
     * no payload.
     */
    override fun collectOrdersRequest(alnoVelModelApi: AlnoVelModelApi?): ApiPickupRequest.Collect = ApiPickupRequest.Collect(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        nfcPayload = alnoVelModelApi
    )

    /**
     * Carries no delivery or assignment ID, only the location and device readings.
     */
    override fun confirmAtCustomer(): ApiEvtaNiaActionRequest.ConfirmAtCustomer = ApiEvtaNiaActionRequest.ConfirmAtCustomer(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status
    )

    /**
     * This overload builds the pickup variant, which carries only the location; the overload that
     * takes an ID adds battery, volume and the restaurant assignment ID.
     */
    override fun confirmAtRestaurant(): ApiPickupRequest.Confirm = ApiPickupRequest.Confirm(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation())
    )

    override fun confirmAtRestaurant(restaurantAssignmentId: Long): ApiEvtaNiaActionRequest.ConfirmAtRestaurant = ApiEvtaNiaActionRequest.ConfirmAtRestaurant(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        restaurant_assignment_id = restaurantAssignmentId
    )

    /**
     * This variant sets order_assignment_id to null. Each verification part and collectedCash is
     * passed through as given and may be null.
     */
    override fun deliveredOrderV5(
        leaveOrder: LeaveOrder?,
        ageVerification: AgeVerification?,
        handoverVerification: HandoverVerification?,
        collectedCash: Boolean?
    ): ApiEvtaNiaActionRequest.Delivered = ApiEvtaNiaActionRequest.Delivered(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        order_assignment_id = null,
        leave_order = leaveOrder,
        age_verification = ageVerification,
        handover_verification = handoverVerification,
        collected_cash = collectedCash
    )

    /**
     * Same fields as deliveredOrderV5, except that the assignment ID comes from the caller instead
     * of being null.
     */
    override fun deliveredOrder(
        orderAssignmentId: Long,
        leaveOrder: LeaveOrder?,
        ageVerification: AgeVerification?,
        handoverVerification: HandoverVerification?,
        collectedCash: Boolean?
    ): ApiEvtaNiaActionRequest.Delivered = ApiEvtaNiaActionRequest.Delivered(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        order_assignment_id = orderAssignmentId,
        leave_order = leaveOrder,
        age_verification = ageVerification,
        handover_verification = handoverVerification,
        collected_cash = collectedCash
    )

    /**
     * The restaurant assignment ID comes from the caller, not from assignmentRepository.
     */
    override fun pickedUpOrdersRequest(restaurantAssignmentId: Long): ApiEvtaNiaActionRequest.PickedUpOrders = ApiEvtaNiaActionRequest.PickedUpOrders(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status,
        restaurant_assignment_id = restaurantAssignmentId
    )

    /**
     * Carries only the location.
     */
    override fun pickupTimeoutRequest(): ApiPickupRequest.Timeout = ApiPickupRequest.Timeout(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation())
    )

    /**
     * reasonCode may be null and is passed through without checks.
     */
    override fun pickupUnassignRequest(reasonCode: String?): ApiPickupRequest.Unassign = ApiPickupRequest.Unassign(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        reason_code = reasonCode
    )

    /**
     * The coordinates stay null, and both times are passed through as the caller's strings, with
     * no parsing or formatting here.
     */
    override fun selfHelpAlertCustomerRequest(requestAlertAt: String, canLeaveOrderAt: String): ApiSelfHelpActionRequest = ApiSelfHelpActionRequest(
        newGeoLat = null,
        newGeoLong = null,
        requested_alert_at = requestAlertAt,
        can_leave_order_at = canLeaveOrderAt
    )

    /**
     * Uses the caller's position instead of the device location; a null position leaves both
     * coordinates null, and the alert fields stay null.
     */
    override fun selfHelpRequest(location: Position?): ApiSelfHelpActionRequest = ApiSelfHelpActionRequest(
        newGeoLat = location?.latitude,
        newGeoLong = location?.longitude,
        requested_alert_at = null,
        can_leave_order_at = null
    )

    /**
     * The location comes from the caller, not from locationRepository, and may be null; only the
     * battery level is added, with no volume.
     */
    override fun syncRequest(location: DeviceLocation?): ApiSyncRequest = ApiSyncRequest(
        location = location,
        device_battery = batteryStatus.getBatteryLevel()
    )

    /**
     * Carries the ID list and the location, but no reason code.
     */
    override fun timeoutAssignment(pickupDrnIds: List<String>): ApiAssignmentRequest.Timeout = ApiAssignmentRequest.Timeout(
        pickupDrnIds = pickupDrnIds,
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation())
    )

    /**
     * Carries the location, battery and volume, with no delivery or assignment ID.
     */
    override fun timeoutDeliveryRequest(): ApiEvtaNiaActionRequest.TimeoutDelivery = ApiEvtaNiaActionRequest.TimeoutDelivery(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status
    )

    /**
     * Named arguments map reasonCode correctly even though the parameter order differs from the
     * constructor's field order.
     */
    override fun unassignAssignment(reasonCode: String?, pickupDrnIds: List<String>): ApiAssignmentRequest.Unassign = ApiAssignmentRequest.Unassign(
        pickupDrnIds = pickupDrnIds,
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        reasonCode = reasonCode
    )

    /**
     * Carries the location, battery and volume, with no reason code or ID.
     */
    override fun unassignDeliveryRequest(): ApiEvtaNiaActionRequest.UnassignDelivery = ApiEvtaNiaActionRequest.UnassignDelivery(
        location = locationMapper.toDeviceLocation(locationRepository.getLastLocation()),
        device_battery = batteryStatus.getBatteryLevel(),
        volume_level = audioStatus.status
    )
}
