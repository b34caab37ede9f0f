/*
 * Builds the app Assignment from a sync API assignment. Each API pickup is mapped together with
 * the deliveries whose orders it holds, using the stop, fee, boost and check-in mappers.
 * Deliveries are then collected again in API order from the mapped pickups, and the active pickup
 * and active delivery are chosen by id. Any missing piece raises ApiMappingException, and every
 * failure except a null restaurant phone is logged as non-fatal first. The finished assignment
 * goes to the shared age-restricted checker before it is returned.
 */
package app.delivery.flow

import app.featureconfig.FeatureConfigurations
import app.rider.AcceptanceBoostMapper
import app.rider.ExpectedResponseChecker
import app.rider.NfcCardMapper
import app.rider.PickupFeeMapper
import app.util.removeWhitespace
import com.jalravo.driverapp.api.syncv5.models.ApiAssignmentV5
import com.jalravo.driverapp.api.syncv5.models.ApiDeliveryV5
import com.jalravo.driverapp.api.syncv5.models.ApiPickupV5
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Assignment
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.Step
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.deliveriesIncludingUnacceptedDeliveries
import com.jalravo.driverapp.model.toNextExpectedResponse
import com.jalravo.driverapp.api.syncv5.models.ApiRestaurantLocationV5
import com.jalravo.driverapp.evtania.R
import logging2.logNonFatal

class AssignmentMapperImpl(
    private val pickupStopMapper: PickupStopMapper,
    private val feeMapper: PickupFeeMapper,
    private val pickupAcceptanceBoostMapper: AcceptanceBoostMapper,
    private val restaurantCheckInMapper: NfcCardMapper,
    private val configurations: FeatureConfigurations,
    private val ageRestrictedAdultItemsChecker: AgeRestrictedAdultItemsChecker,
    private val reboundMapper: ReboundMapper,
    private val strings: Strings
) : AssignmentMapper {

    /**
     * The address comes from a string resource filled with address and postcode, where a null
     * postcode is passed as empty text. Coordinates are converted to Double, and a null phone
     * aborts the whole mapping.
     */
    private fun mapRestaurant(restaurantLocation: ApiRestaurantLocationV5) =
        Restaurant(
            phone = restaurantLocation.phone
                .normalizeRestaurantPhone(),
            name = restaurantLocation.name,
            address = strings.get(
                R.string.address_and_postcode,
                restaurantLocation.address,
                restaurantLocation.postCode.orEmpty()
            ),
            position = Position(
                latitude = restaurantLocation.coordinates.latitude.toDouble(),
                longitude = restaurantLocation.coordinates.longitude.toDouble()
            ),
            deliveryNote = restaurantLocation.deliveryNote
        )

    /**
     * Strips whitespace from the phone. A null phone is a mapping error, and unlike the other
     * failures here it is thrown without a non-fatal log.
     */
    private fun String?.normalizeRestaurantPhone(): String =
        this?.removeWhitespace() ?: throw ApiMappingException("restaurant phone null in pickup")

    override fun mapAssignment(
        assignment: ApiAssignmentV5,
        activePickupDrnId: String,
        activeDeliveryDrnId: String,
        step: Step
    ): Assignment {

        // This is checked first so that an empty list gets its own error, instead of surfacing
        // later as "no current pickup available".
        if (assignment.pickups.isEmpty()) {
            ApiMappingException("pickups is empty").also {
                logNonFatal("SyncV5", it)
                throw it
            }
        }

        val pickups = assignment.pickups.map { pickup: ApiPickupV5 ->
            val stage = step.toNextExpectedResponse()

            // A delivery belongs to this pickup when any of the pickup's orders shares its order
            // id. A delivery that matches orders of two pickups is mapped under both.
            val deliveries: List<ApiDeliveryV5> = assignment.deliveries.filter { delivery ->
                pickup.orders.any { it.orderDrnId == delivery.orderDrnId }
            }
            // Two flags go to the stop mapper. One is acceptance filtering, set when the next
            // expected response is past the pickup stage. The other allows only unaccepted
            // deliveries while the pickup has no acceptedAt.
            val isPostPickupStage = ExpectedResponseChecker.isPostPickupStage(stage)
            val pickupInfo = pickupStopMapper.mapPickupStopInfo(
                orders = deliveries,
                pickupOrders = pickup.orders,
                filterAcceptedDeliveries = isPostPickupStage,
                tag = "${step.value} - ${pickup.pickupDrnId}",
                allowOnlyUnacceptedDeliveries = pickup.acceptedAt == null
            )

            val pickupId = pickup.pickupId ?: throw ApiMappingException("We still need a pickup id against an assignment").also { logNonFatal("SyncV5", it) }

            val restaurant = mapRestaurant(pickup.restaurantLocation)

            // Fees are assignment-level, so every pickup gets the same fee mapping. The timeout is
            // kept only when positive: a configured 30 gives 30L, and 0 gives null.
            Pickup(
                pickupDrnId = pickup.pickupDrnId,
                restaurantAssignmentId = pickupId,
                timeoutSeconds = configurations.getAcknowledgementClientTimeoutSecs().takeIf { it > 0 }?.toLong(),
                estimatedArrivalAtRestaurant = pickup.estimatedTravelTimeRiderRestaurant,
                removeRestaurantGeofenceUnlockTimer = pickup.removeRestaurantGeofenceUnlockTimer,
                fee = assignment.fees?.let { feeMapper.toPickupFee(it) },
                restaurant = restaurant,
                deliveries = pickupInfo.deliveries,
                journeyType = pickupInfo.journeyType,
                acceptanceBoost = pickupAcceptanceBoostMapper.map(assignment.acceptanceBoost),
                enforcePickupInsideGeofence = pickup.restaurantGeofencePickup,
                orderReadyAt = pickupInfo.orderReadyAt,
                unacceptedDeliveries = pickupInfo.unacceptedDeliveries,
                unacceptedDeliveryFee = assignment.fees?.let { feeMapper.toAdditionalPickupFee(it) },
                isAccepted = pickup.acceptedAt != null,
                restaurantCheckIn = restaurantCheckInMapper.toRestaurantCheckIn(pickup.checkIn),
                receiptDetection = ReceiptDetection(pickup.receiptDetection?.enabled ?: false)
            )
        }

        // The active pickup must be among the mapped pickups, otherwise mapping fails.
        val currentPickup = pickups.find { it.pickupDrnId == activePickupDrnId }
            ?: throw ApiMappingException("no current pickup available").also {
                logNonFatal("SyncV5", it)
            }

        // Unaccepted deliveries are included so that every API delivery can be matched by id.
        val allDeliveries = pickups.flatMap { it.deliveriesIncludingUnacceptedDeliveries }

        // The API delivery order is kept. If a delivery sits under two pickups, the copy from the
        // first pickup is used. A delivery that no pickup produced fails the mapping.
        val deliveries = assignment.deliveries.map { delivery: ApiDeliveryV5 ->
            allDeliveries.find { it.deliveryDrnId == delivery.deliveryDrnId }
                ?: throw ApiMappingException("cannot find a delivery after mapping").also {
                    logNonFatal("SyncV5", it)
                }
        }

        val currentDelivery = deliveries.find { it.deliveryDrnId == activeDeliveryDrnId }
            ?: throw ApiMappingException("no current delivery available").also {
                logNonFatal("SyncV5", it)
            }

        // Rebounds default to an empty list when absent. The checker runs on the built object, and
        // that same object is returned.
        return Assignment(
            assignmentId = assignment.assignmentDrnId,
            currentPickup = currentPickup,
            currentDelivery = currentDelivery,
            pickups = pickups,
            deliveries = deliveries,
            rebounds = assignment.rebounds?.map { reboundMapper.toRebound(it) }.orEmpty()
        ).also { ageRestrictedAdultItemsChecker.reportAgeRestrictedAssignment(it) }
    }
}
