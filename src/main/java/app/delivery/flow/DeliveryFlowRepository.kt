/*
 * Wraps the rider's delivery-flow actions as suspend calls. Each action method sends an id and a
 * request body to orderFlowApiInterface. The action methods then turn the ApiSyncSuccessV5 reply
 * into a delivery state through mapperV5. Most of these bodies come from apiRequestBuilders. The
 * class holds no mutable state, so calls can run in any order; the server decides which
 * transitions are valid. fetchDailySummary is the one exception: it uses apiInterface instead and
 * chooses the rider id from riderInfo and a dev flag.
 */
package app.delivery.flow

import app.rider.api.DeliveryFlowApi
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.ApiRequestBuilders
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.api.model.request.HandoverVerification
import com.jalravo.driverapp.api.model.request.LeaveOrder
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.api.syncv5.models.ApiReboundsRequestV5
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.model.DailySummaryV2
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.ActionMarker
import driver.storage.RiderInfoStore

class DeliveryFlowRepository(
    private val orderFlowApiInterface: DeliveryFlowApi,
    private val apiInterface: RiderApi,
    private val featureFlag: DevFlagStore,
    private val apiRequestBuilders: ApiRequestBuilders,
    private val riderInfo: RiderInfoStore,
    private val mapperV5: DeliveryStateMapper2,
) {

    /**
     * Every flow method ends with this call, so they all return whatever mapperV5.mapDeliveryState
     * builds from the reply, and changing the mapper changes the result type of all of them at
     * once.
     */
    private fun ApiSyncSuccessV5.toDeliveryState() = mapperV5.mapDeliveryState(this)

    /**
     * alnoVelModelApi may be null, and it is handed to the request builder unchanged.
     */
    suspend fun collectOrders(pickupDrnId: String, alnoVelModelApi: AlnoVelModelApi?) =
        orderFlowApiInterface.collectPickup(
            pickupDrnId,
            apiRequestBuilders.collectOrdersRequest(alnoVelModelApi),
        ).toDeliveryState()

    suspend fun acceptPickup(pickupDrnId: String) = orderFlowApiInterface.acceptPickup(
        pickupDrnId,
        apiRequestBuilders.acceptRequest(),
    ).toDeliveryState()

    /**
     * A null reasonCode is passed on to pickupUnassignRequest as is, so an unassign without a
     * reason is still sent.
     */
    suspend fun unassignPickup(reasonCode: String?, pickupDrnId: String) = orderFlowApiInterface.unassignPickup(
        id = pickupDrnId,
        rejectBody = apiRequestBuilders.pickupUnassignRequest(reasonCode)
    ).toDeliveryState()

    suspend fun timeoutPickup(pickupDrnId: String) = orderFlowApiInterface.timeoutPickup(
        id = pickupDrnId,
        body = apiRequestBuilders.pickupTimeoutRequest(),
    ).toDeliveryState()

    /**
     * The assignment-level calls put the assignment id in the call and carry the affected pickup
     * ids inside the request body.
     */
    suspend fun timeoutAssignment(assignmentDrnId: String, pickupDrnIds: List<String>) =
        orderFlowApiInterface.timeoutAssignment(
            assignmentDrnId,
            apiRequestBuilders.timeoutAssignment(pickupDrnIds),
        ).toDeliveryState()

    suspend fun unassignAssignment(assignmentDrnId: String, pickupDrnIds: List<String>, reasonCode: String?) =
        orderFlowApiInterface.unassignAssignment(
            assignmentDrnId,
            apiRequestBuilders.unassignAssignment(reasonCode, pickupDrnIds)
        ).toDeliveryState()

    suspend fun acceptAssignment(assignmentDrnId: String, pickupDrnIds: List<String>) =
        orderFlowApiInterface.acceptAssignment(
            assignmentDrnId,
            apiRequestBuilders.acceptAssignment(pickupDrnIds),
        ).toDeliveryState()

    /**
     * The trigger is reduced to two positional flags. The first is true only for RetryKind and the
     * second only for CancelKind, so any other marker sends false, false. Swapping the argument
     * order would swap their meaning.
     */
    suspend fun arriveAtRestaurant(
        pickupDrnId: String,
        trigger: ActionMarker,
    ) = orderFlowApiInterface.arriveAtPickup(
        id = pickupDrnId,
        body = apiRequestBuilders.arrivedAtRestaurantV4(
            trigger is ActionMarker.RetryKind,
            trigger is ActionMarker.CancelKind,
        ),
    ).toDeliveryState()

    /**
     * nfcTagPayload goes to the API beside the body rather than inside it, and it may be null.
     */
    suspend fun confirmAtRestaurant(pickupDrnId: String, nfcTagPayload: String?) = orderFlowApiInterface.confirmPickup(
        pickupDrnId,
        nfcTagPayload,
        apiRequestBuilders.confirmAtRestaurant(),
    ).toDeliveryState()

    suspend fun acceptDelivery(deliveryDrnId: String) = orderFlowApiInterface.acceptDelivery(
        deliveryDrnId,
        apiRequestBuilders.acceptDeliveryRequest(),
    ).toDeliveryState()

    suspend fun unassignDelivery(deliveryDrnId: String) = orderFlowApiInterface.unassignDelivery(
        deliveryDrnId,
        apiRequestBuilders.unassignDeliveryRequest(),
    ).toDeliveryState()

    suspend fun timeoutDelivery(deliveryDrnId: String) = orderFlowApiInterface.timeoutDelivery(
        deliveryDrnId,
        apiRequestBuilders.timeoutDeliveryRequest(),
    ).toDeliveryState()

    /**
     * This takes ActionKind rather than ActionMarker. The first flag is true only for NoneKind and
     * the second only for SkipKind; every other kind sends false, false.
     */
    suspend fun arriveAtCustomer(deliveryDrnId: String, trigger: ActionKind) =
        orderFlowApiInterface.arriveAtCustomer(
            deliveryDrnId,
            apiRequestBuilders.arrivedAtCustomerV5(
                trigger is ActionKind.NoneKind,
                trigger is ActionKind.SkipKind,
            ),
        ).toDeliveryState()

    suspend fun confirmAtCustomer(deliveryDrnId: String) = orderFlowApiInterface.confirmAtCustomer(
        deliveryDrnId,
        apiRequestBuilders.confirmAtCustomer(),
    ).toDeliveryState()


    /**
     * All optional inputs default to null and collectedCash defaults to false, so deliverOrder(id)
     * with no other arguments builds a request with no leave, age or handover details and no cash
     * collected.
     */
    suspend fun deliverOrder(
        deliveryDrnId: String,
        leaveOrder: LeaveOrder? = null,
        ageVerification: AgeVerification? = null,
        handoverVerification: HandoverVerification? = null,
        collectedCash: Boolean = false,
    ) = orderFlowApiInterface.completeDelivery(
        deliveryDrnId,
        apiRequestBuilders.deliveredOrderV5(
            leaveOrder,
            ageVerification,
            handoverVerification,
            collectedCash,
        ),
    ).toDeliveryState()

    /**
     * Unlike the other actions, this body is built here by wrapping start in ApiReboundsRequestV5
     * instead of going through apiRequestBuilders.
     */
    suspend fun startRebounds(start: ApiReboundsRequestV5.Start, deliveryDrnId: String) =
        orderFlowApiInterface.submitRebounds(
            deliveryDrnId,
            ApiReboundsRequestV5(start)
        ).toDeliveryState()

    suspend fun fetchDailySummary(): DailySummaryV2 {
        val riderInstance = riderInfo.currentRider
        // The DRN id is only used when the flag is on and the rider has one; otherwise the numeric id.
        val drnId = riderInstance.drnId
        // For example, with the flag on and drnId set, drnId is sent. With the flag off, or with
        // drnId null, riderInstance.id is sent even if a drnId exists.
        val id = if (featureFlag.isFlag59() && drnId != null) drnId else riderInstance.id

        val response = apiInterface.fetchDailySummary(id)

        // earned is passed through unchanged as total. The counts become strings through ?., so a
        // missing count stays null instead of becoming the text "null".
        return DailySummaryV2(
            total = response.earned,
            delivered = response.delivered?.toString(),
            rejected = response.rejected?.toString(),
        )
    }


}
