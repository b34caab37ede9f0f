/*
 * Declares the Retrofit endpoints that move a delivery, pickup or assignment from one state to the
 * next, each keyed by its id in the URL path. Retrofit builds every suspend method into a single
 * HTTP call: the id fills the path placeholder, the typed request object is serialized as the
 * body, and a 2xx reply is decoded into the sync payload. A non-2xx reply is thrown as an
 * HttpException instead of being returned. The interface holds no state, and nothing in it
 * enforces an order between the actions.
 */
package app.rider.api

import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Body

import com.jalravo.driverapp.api.model.request.ApiAssignmentRequest
import com.jalravo.driverapp.api.model.request.ApiPickupRequest
import com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest
import com.jalravo.driverapp.api.syncv5.models.ApiReboundsRequestV5
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5

/**
 * Transit-flow v5 actions — accept/unassign/timeout/arrive/confirm/complete
 * for deliveries, accept/unassign/timeout/arrive/collect/confirm for pickups,
 * accept/unassign/timeout for assignments, plus delivery rebounds.
 *
 * Every call returns the resulting [ApiSyncSuccessV5].
 */
interface DeliveryFlowApi {

    /**
     * Each action takes its own ApiEvtaNiaActionRequest subtype, so the compiler stops a body
     * from being sent to the wrong action path.
     */
    @PATCH("/api/v5/deliveries/{delivery_drn_id}/accept")
    suspend fun acceptDelivery(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiEvtaNiaActionRequest.AcceptDelivery,
    ): ApiSyncSuccessV5

    /**
     * Retrofit URL-encodes path values by default, so an id containing a slash or space stays
     * inside its own segment instead of changing the route.
     */
    @PATCH("/api/v5/deliveries/{delivery_drn_id}/unassign")
    suspend fun unassignDelivery(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiEvtaNiaActionRequest.UnassignDelivery,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/deliveries/{delivery_drn_id}/timeout")
    suspend fun timeoutDelivery(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiEvtaNiaActionRequest.TimeoutDelivery,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/deliveries/{delivery_drn_id}/arrive")
    suspend fun arriveAtCustomer(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiEvtaNiaActionRequest.ArriveAtCustomer,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/deliveries/{delivery_drn_id}/confirm")
    suspend fun confirmAtCustomer(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiEvtaNiaActionRequest.ConfirmAtCustomer,
    ): ApiSyncSuccessV5

    /**
     * The completion step takes the Delivered subtype, whose name differs from the endpoint's
     * complete segment; the compiler check still binds this body to this path.
     */
    @PATCH("/api/v5/deliveries/{delivery_drn_id}/complete")
    suspend fun completeDelivery(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiEvtaNiaActionRequest.Delivered,
    ): ApiSyncSuccessV5

    /**
     * Unlike the other delivery calls, this is a POST rather than a PATCH, and its path has no v5
     * segment. Its body is a plain request model, not an ApiEvtaNiaActionRequest subtype.
     */
    @POST("/api/deliveries/{delivery_drn_id}/rebounds")
    suspend fun submitRebounds(
        @Path("delivery_drn_id") id: String,
        @Body body: ApiReboundsRequestV5,
    ): ApiSyncSuccessV5

    // ── Pickups (v5) ──────────────────────────────────────────────────────────

    @PATCH("/api/v5/pickups/{pickup_drn_id}/accept")
    suspend fun acceptPickup(
        @Path("pickup_drn_id") id: String,
        @Body body: ApiPickupRequest.Accept,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/pickups/{pickup_drn_id}/unassign")
    suspend fun unassignPickup(
        @Path("pickup_drn_id") id: String,
        @Body rejectBody: ApiPickupRequest.Unassign,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/pickups/{pickup_drn_id}/timeout")
    suspend fun timeoutPickup(
        @Path("pickup_drn_id") id: String,
        @Body body: ApiPickupRequest.Timeout,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/pickups/{pickup_drn_id}/arrive")
    suspend fun arriveAtPickup(
        @Path("pickup_drn_id") id: String,
        @Body body: ApiPickupRequest.Arrive,
    ): ApiSyncSuccessV5

    @PATCH("/api/v5/pickups/{pickup_drn_id}/collect")
    suspend fun collectPickup(
        @Path("pickup_drn_id") id: String,
        @Body body: ApiPickupRequest.Collect,
    ): ApiSyncSuccessV5

    /**
     * When nfcTagPayload is null, Retrofit leaves tag_payload out of the URL and the request
     * carries only the body. A non-null value is URL-encoded into the query string.
     */
    @PATCH("/api/v5/pickups/{pickup_drn_id}/confirm")
    suspend fun confirmPickup(
        @Path("pickup_drn_id") id: String,
        // v5 Confirm has tag_payload as a query param, not in the body.
        @Query("tag_payload") nfcTagPayload: String?,
        @Body body: ApiPickupRequest.Confirm,
    ): ApiSyncSuccessV5

    // ── Assignments ───────────────────────────────────────────────────────────

    @PATCH("/api/assignments/{assignment_drn_id}/accept")
    suspend fun acceptAssignment(
        @Path("assignment_drn_id") assignmentDrnId: String,
        @Body body: ApiAssignmentRequest.Accept,
    ): ApiSyncSuccessV5

    /**
     * Assignment actions use an unversioned path, yet they decode the same sync payload as the v5
     * delivery and pickup calls.
     */
    @PATCH("/api/assignments/{assignment_drn_id}/unassign")
    suspend fun unassignAssignment(
        @Path("assignment_drn_id") assignmentDrnId: String,
        @Body body: ApiAssignmentRequest.Unassign,
    ): ApiSyncSuccessV5

    @PATCH("/api/assignments/{assignment_drn_id}/timeout")
    suspend fun timeoutAssignment(
        @Path("assignment_drn_id") assignmentDrnId: String,
        @Body body: ApiAssignmentRequest.Timeout,
    ): ApiSyncSuccessV5
}
