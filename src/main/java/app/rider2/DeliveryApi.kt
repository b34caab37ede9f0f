/*
 * Declares the suspend calls that move a delivery through its stages on the server, from accepting
 * and confirming pickups through arrival, NFC check-in and dropoff to completion, plus failure,
 * cancellation, rebound, leaving the order and issue reports. Each call reports its outcome as a
 * Result2 of either the value or a Throwable, and all but getDailySummary answer with the
 * resulting DeliveryStateV5.
 */
package app.rider2

import com.jalravo.driverapp.Result2 as Result
import com.jalravo.driverapp.api.model.request.AgeVerification
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.model.DailySummaryV2
import com.jalravo.driverapp.model.Delivery
import com.jalravo.driverapp.model.DeliveryStateV5
import com.jalravo.driverapp.model.ReboundType
import com.jalravo.driverapp.repository.ActionKind
import com.jalravo.driverapp.repository.ActionMarker

interface DeliveryApi {

    suspend fun startPickup(pickupDrnId: String): Result<DeliveryStateV5, Throwable>

    suspend fun reboundDelivery(deliveryDrnId: String,type: ReboundType): Result<DeliveryStateV5, Throwable>

    suspend fun cancelDelivery(deliveryDrnId: String): Result<DeliveryStateV5, Throwable>

    suspend fun getDailySummary(): Result<DailySummaryV2, Throwable>

    suspend fun updateDeliveryStatus(pickupDrnId: String, trigger: ActionMarker): Result<DeliveryStateV5, Throwable>

    suspend fun arriveAtPickup(pickupDrnId: String): Result<DeliveryStateV5, Throwable>

    /**
     * Acts on several pickups of one assignment in a single call, and the reason code may be null.
     */
    suspend fun rejectPickups(
        assignmentDrnId: String,
        pickupDrnIds: List<String>,
        reasonCode: String?
    ): Result<DeliveryStateV5, Throwable>

    suspend fun markDeliveryFailed(deliveryDrnId: String): Result<DeliveryStateV5, Throwable>

    suspend fun acceptPickups(
        assignmentDrnId: String,
        pickupDrnIds: List<String>
    ): Result<DeliveryStateV5, Throwable>

    /**
     * The raw tag payload is a string and may be null.
     */
    suspend fun scanNfcTag(pickupDrnId: String, nfcTagPayload: String?): Result<DeliveryStateV5, Throwable>

    suspend fun confirmPickups(
        assignmentDrnId: String,
        pickupDrnIds: List<String>
    ): Result<DeliveryStateV5, Throwable>

    /**
     * Unlike scanNfcTag, the NFC data here is a structured AlnoVelModelApi object, which may be
     * null.
     */
    suspend fun checkInNfc(pickupDrnId: String, nfcPayload: AlnoVelModelApi?): Result<DeliveryStateV5, Throwable>

    suspend fun completeDelivery(deliveryDrnId: String): Result<DeliveryStateV5, Throwable>

    /**
     * A reason code is required here, while the note may be null.
     */
    suspend fun leaveOrder(deliveryDrnId: String,leaveOrderReasonCode: String, leaveOrderNote: String?): Result<DeliveryStateV5, Throwable>

    suspend fun updateDelivery(delivery: Delivery, trigger: ActionKind): Result<DeliveryStateV5, Throwable>

    /**
     * The only call keyed by a numeric order assignment id as well as a delivery id; age
     * verification may be null, and the two flags are passed alongside it.
     */
    suspend fun submitDelivery(
        orderAssignmentId: Long,
        deliveryDrnId: String,
        ageVerification: AgeVerification?,
        collectedCash: Boolean,
        updateFeedback: Boolean
    ): Result<DeliveryStateV5, Throwable>

    suspend fun arriveAtDropoff(deliveryDrnId: String): Result<DeliveryStateV5, Throwable>

    suspend fun reportIssue(
        reasonCode: String?,
        pickupDrnId: String
    ): Result<DeliveryStateV5, Throwable>
}
