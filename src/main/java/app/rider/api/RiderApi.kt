/*
 * Maps rider-side HTTP calls onto Retrofit methods in two styles. Methods returning Single or
 * Completable are RxJava sources that issue the request once subscribed and deliver failures as
 * error signals. Suspend methods run inside a coroutine and either return the decoded body or
 * throw on a non-2xx reply, unless they return Response<Unit>, in which case the caller must check
 * the status. Many resources appear twice, once keyed by a numeric rider or order id and once by a
 * string DRN id, so callers pick the variant that matches the id they hold.
 */
package app.rider.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Body

import com.jalravo.driverapp.api.capability.models.ApiCapabilitiesRequestCapability
import com.jalravo.driverapp.api.capability.models.ApiCapabilitiesResponseCapability
import com.jalravo.driverapp.api.model.ApiDailySummary
import com.jalravo.driverapp.api.model.ApiRiderSlot
import com.jalravo.driverapp.api.model.ApiStartupConfigs
import com.jalravo.driverapp.api.model.ApiSubstituteWork
import com.jalravo.driverapp.api.model.ApiWorkZone
import com.jalravo.driverapp.api.model.ApiWorkZones
import com.jalravo.driverapp.api.model.request.ApiAccountDelete
import com.jalravo.driverapp.api.model.request.AlnoVelModelApi
import com.jalravo.driverapp.api.model.request.OrderFeedbackRequest
import com.jalravo.driverapp.api.model.request.RiderSlotUpdateRequest
import com.jalravo.driverapp.api.model.request.ValidateCodeRequest
import com.jalravo.driverapp.api.syncv5.models.ApiSyncSuccessV5
import com.jalravo.driverapp.v2.api.model.ApiChatId
import com.jalravo.driverapp.v2.api.model.ApiChecklistModel
import com.jalravo.driverapp.v2.api.model.ApiClusterGeometry
import com.jalravo.driverapp.v2.api.model.ApiComsToken
import com.jalravo.driverapp.v2.api.model.ApiHomeFeed
import com.jalravo.driverapp.v2.api.model.ApiHomeInfo
import com.jalravo.driverapp.v2.api.model.ApiIdentityCheckResult
import com.jalravo.driverapp.v2.api.model.ApiProfile
import com.jalravo.driverapp.v2.api.model.ApiRiderPhoneUpdateRequest
import com.jalravo.driverapp.v2.api.model.ApiSubcontractors
import com.jalravo.driverapp.v2.api.model.ApiBelmeMexFeed
import com.jalravo.driverapp.v2.api.model.WelreViaCallStatusModel
import com.jalravo.driverapp.v2.api.model.ZalmeRixSaveResultResponse
import com.jalravo.driverapp.v2.api.model.ZalmeRixToken
import com.jalravo.driverapp.v2.api.model.request.AddSubcontractorsApi
import com.jalravo.driverapp.v2.api.model.request.ApiPasscodeRequest
import com.jalravo.driverapp.v2.api.model.request.ApiRiderIdentity
import com.jalravo.driverapp.v2.api.model.request.ZalmeRixSaveResultRequest

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * HTTP endpoints for rider identity, profile, configs, home feed, zones,
 * rider slots, chat, substitutes, checklist, delivery feedback, code
 * validation, uploads and identity checks.
 */
interface RiderApi {

    // ─── Profile / identity / auth ────────────────────────────────────────────
    @GET("/api/identity") fun identity(): Single<ApiRiderIdentity>

    /**
     * Hits the same endpoint as identity() as a suspend call: it returns the decoded identity or
     * throws, whereas identity() emits the result or error only after subscription.
     */
    @GET("/api/identity") suspend fun fetchIdentity(): ApiRiderIdentity

    /**
     * Because the return type is Response<Unit>, a rejected request comes back as a non-successful
     * response rather than an exception, and any reply body is discarded.
     */
    @POST("/api/passcodes") suspend fun requestPasscode(@Body request: ApiPasscodeRequest): Response<Unit>

    @GET("/api/{rider_drn_id}/profile") suspend fun fetchProfileByDrn(@Path("rider_drn_id") id: String): ApiProfile
    /**
     * Deletes by DRN without a body; deleteAccount sends a body to a near-identical path.
     */
    @DELETE("/api/{rider_drn_id}/profile") suspend fun deleteProfileByDrn(@Path("rider_drn_id") id: String): Response<Unit>
    /**
     * Has the same URL shape as deleteProfileByDrn, but the segment is filled from a Long's string
     * form, so the server sees a numeric id where the other method sends a DRN string.
     */
    @DELETE("/api/{rider_id}/profile") suspend fun deleteProfile(@Path("rider_id") id: Long): Response<Unit>
    /**
     * The PUT decodes its reply into the same type it sends, so the response is read as an
     * ApiRiderPhoneUpdateRequest.
     */
    @PUT("/api/{rider_drn_id}/profile/personal_details/phone") suspend fun updatePhoneNumber(
        @Path("rider_drn_id") id: String,
        @Body apiRiderPhoneUpdate: ApiRiderPhoneUpdateRequest,
    ): ApiRiderPhoneUpdateRequest

    @HTTP(method = "DELETE", path = "/api/{rider_drn_id}/profile/", hasBody = true)
    suspend fun deleteAccount(
        @Path("rider_drn_id") id: String,
        @Body apiAccountDelete: ApiAccountDelete,
    ): Response<Unit>

    // ─── Configs / capabilities / sync ────────────────────────────────────────
    @GET("/api/startup_configs") suspend fun fetchStartupConfigs(): ApiStartupConfigs
    /**
     * Sends the capability request as a PATCH and decodes a separate response type; a non-2xx
     * reply throws.
     */
    @PATCH("/api/capabilities") suspend fun updateCapabilities(
        @Body body: ApiCapabilitiesRequestCapability,
    ): ApiCapabilitiesResponseCapability

    /**
     * Fetches the same ApiSyncSuccessV5 payload that each DeliveryFlowApi action returns, using a
     * GET with no body.
     */
    @GET("/api/v5/sync") suspend fun fetchSync(): ApiSyncSuccessV5

    // ─── Home feed / zones / daily summary ────────────────────────────────────
    @GET("api/{rider_drn_id}/clusters/{cluster_drn_id}/geometry")
    fun fetchClusterGeometry(
        @Path("rider_drn_id") id: String,
        @Path("cluster_drn_id") clusterId: String,
    ): Single<ApiClusterGeometry>

    /**
     * Neither this path nor the DRN variant above starts with a slash, so Retrofit resolves both
     * relative to the base URL's path. Slashed paths elsewhere resolve from the host root, and the
     * two forms only match when the base URL has no path segment.
     */
    @GET("api/{rider_id}/clusters/{cluster_drn_id}/geometry")
    fun fetchClusterGeometryByRiderId(
        @Path("rider_id") riderId: Long,
        @Path("cluster_drn_id") clusterId: String,
    ): Single<ApiClusterGeometry>

    /**
     * Numeric-id twin of fetchZoneInfo; both decode an ApiHomeInfo from the zone path.
     */
    @GET("/api/{rider_id}/zones/{zone_code}")
    fun fetchZoneInfoById(
        @Path("rider_id") riderId: Long,
        @Path("zone_code") zoneCode: String,
    ): Single<ApiHomeInfo>

    /**
     * All three query values are non-null Strings, so each is always sent, even when empty.
     * item_types is a single String, not a list.
     */
    @GET("/api/ui/{rider_id}/home_feed")
    fun fetchHomeFeedById(
        @Path("rider_id") rider: Long,
        @Query("item_types") items: String,
        @Query("cluster_drn_id") cluster: String,
        @Query("zone_drn_id") zone: String,
    ): Single<ApiHomeFeed>

    /**
     * riderId is typed Any, so either a numeric id or a DRN string can fill the segment; Retrofit
     * writes it using its string form.
     */
    @GET("/api/v2/{rider_id}/daily_summary")
    suspend fun fetchDailySummary(@Path("rider_id") riderId: Any): ApiDailySummary

    // ─── Tax documents / work zones / rider slots ─────────────────────────────
    @GET("/api/tax_documents")
    suspend fun fetchBelmeMex(
        @Query("page") page: Int,
        @Query("type") type: String,
    ): ApiBelmeMexFeed

    /**
     * Numeric-id lookup of one work zone by code; fetchWorkZoneByDrn is the DRN twin.
     */
    @GET("/api/{rider_id}/work_zones/{zone_code}")
    fun fetchWorkZone(@Path("rider_id") riderId: Long, @Path("zone_code") zone: String): Single<ApiWorkZone>

    /**
     * Double cannot be null, so both coordinates are always sent. For example, lat 51.5 and lng
     * -0.12 produce position_lat=51.5&position_lon=-0.12.
     */
    @GET("/api/v2/{rider_id}/work_zones")
    fun fetchWorkZonesById(
        @Path("rider_id") id: Long,
        @Query("position_lat") lat: Double,
        @Query("position_lon") lng: Double,
    ): Single<ApiWorkZones>

    /**
     * Runs the same work-zone list query as fetchWorkZonesById, keyed by the DRN string instead of
     * the numeric id.
     */
    @GET("/api/v2/{rider_drn_id}/work_zones")
    fun fetchWorkZonesByDrn(
        @Path("rider_drn_id") id: String,
        @Query("position_lat") lat: Double,
        @Query("position_lon") lng: Double,
    ): Single<ApiWorkZones>

    @GET("/api/{rider_drn_id}/work_zones/{zone_code}")
    fun fetchWorkZoneByDrn(
        @Path("rider_drn_id") id: String,
        @Path("zone_code") zone: String,
    ): Single<ApiWorkZone>

    @GET("/api/{rider_drn_id}/zones/{zone_code}")
    fun fetchZoneInfo(@Path("rider_drn_id") id: String, @Path("zone_code") zone: String): Single<ApiHomeInfo>

    /**
     * DRN twin of fetchHomeFeedById, with the same three required query values.
     */
    @GET("/api/ui/{rider_drn_id}/home_feed")
    fun fetchHomeFeedByDrn(
        @Path("rider_drn_id") rider: String,
        @Query("item_types") items: String,
        @Query("cluster_drn_id") cluster: String,
        @Query("zone_drn_id") zone: String,
    ): Single<ApiHomeFeed>

    /**
     * Sends the request body to the slot addressed by numeric rider and slot ids, and emits the
     * decoded ApiRiderSlot once.
     */
    @PUT("/api/{rider_id}/rider_slots/{slot_id}")
    fun updateRiderSlot(
        @Path("rider_id") id: Long,
        @Path("slot_id") slotId: Long,
        @Body body: RiderSlotUpdateRequest,
    ): Single<ApiRiderSlot>

    /**
     * DRN twin of updateRiderSlot; both ids must be DRN strings, since no method mixes numeric and
     * DRN ids.
     */
    @PUT("/api/{rider_drn_id}/rider_slots/{slot_drn_id}")
    fun updateRiderSlotByDrn(
        @Path("rider_drn_id") id: String,
        @Path("slot_drn_id") slotId: String,
        @Body body: RiderSlotUpdateRequest,
    ): Single<ApiRiderSlot>

    // ─── Delivery feedback / chat / NFC / substitutes / checklist ─────────────
    @POST("/driver/v2/{rider_drn_id}/delivery_feedback")
    fun submitFeedbackByDrn(
        @Path("rider_drn_id") id: String,
        @Body feedback: OrderFeedbackRequest.OrderFeedbackDrnRequest,
    ): Completable

    /**
     * Takes the Id subtype of OrderFeedbackRequest to match the numeric path, while
     * submitFeedbackByDrn takes the Drn subtype, so the compiler keeps each payload with its id
     * style. Unlike most paths here, it sits under /driver/v2 rather than /api, and Completable
     * passes only success or error to the caller.
     */
    @POST("/driver/v2/{rider_id}/delivery_feedback")
    fun submitFeedbackById(
        @Path("rider_id") id: Long,
        @Body feedback: OrderFeedbackRequest.OrderFeedbackIdRequest,
    ): Completable

    /**
     * Fetches the chat access session by numeric rider id as an ApiComsToken; the DRN variant
     * follows.
     */
    @GET("/api/v3/{rider_id}/chat/access_session")
    fun fetchChatAccessSession(@Path("rider_id") riderId: Long): Single<ApiComsToken>

    @GET("/api/v3/{rider_drn_id}/chat/access_session")
    fun fetchChatAccessSessionByDrn(@Path("rider_drn_id") riderDrnId: String): Single<ApiComsToken>

    /**
     * Rider and order ids must be of one kind: numeric here, DRN strings in
     * fetchChatChannelSessionByDrn.
     */
    @GET("/api/v3/{rider_id}/chat/channel_session/{order_id}")
    fun fetchChatChannelSession(
        @Path("rider_id") riderId: Long,
        @Path("order_id") orderId: Long,
    ): Single<ApiChatId>

    @GET("/api/v3/{rider_drn_id}/chat/channel_session/{order_drn_id}")
    fun fetchChatChannelSessionByDrn(
        @Path("rider_drn_id") riderDrnId: String,
        @Path("order_drn_id") orderId: String,
    ): Single<ApiChatId>

    /**
     * Returns Response<Unit>, so the caller reads the outcome of the confirmation from the status
     * alone.
     */
    @POST("/api/check_in/confirm")
    suspend fun confirmAlnoVel(@Body checkInModelApi: AlnoVelModelApi): Response<Unit>

    @GET("/api/substitutes")
    suspend fun fetchSubstitutes(): ApiSubcontractors

    @POST("/api/substitutes")
    suspend fun addSubstitutes(@Body subcontractorsApi: AddSubcontractorsApi): Response<Unit>

    /**
     * The uuid is URL-encoded into its segment, and success is read from the returned response
     * status.
     */
    @DELETE("/api/substitutes/{substitute_uuid}")
    suspend fun deleteSubstitute(@Path("substitute_uuid") uuid: String): Response<Unit>

    @GET("/api/substitutes/right_to_work")
    suspend fun fetchRightToWork(): ApiSubstituteWork

    /**
     * Only the status of this GET reaches the caller, because Response<Unit> discards any body.
     */
    @GET("/api/substitutes/right_to_work/submitted")
    suspend fun fetchRightToWorkSubmitted(): Response<Unit>

    /**
     * A POST with no body; the declaration id travels only in the path.
     */
    @POST("/api/checklist/confirm_declaration/{declaration_id}")
    suspend fun confirmChecklistDeclaration(@Path("declaration_id") id: String): Response<Unit>

    @GET("/api/checklist")
    suspend fun fetchChecklist(): ApiChecklistModel

    /**
     * Keyed by the delivery DRN string and decoded into WelreViaCallStatusModel; a non-2xx reply
     * throws.
     */
    @GET("/api/deliveries/{delivery_drn_id}/call_status")
    suspend fun fetchCallStatus(@Path("delivery_drn_id") deliveryId: String): WelreViaCallStatusModel

    // ─── Validate code (v4) ───────────────────────────────────────────────────
    @POST("/api/v4/deliveries/{delivery_id}/validate_code")
    fun validateDeliveryCodeById(
        @Path("delivery_id") deliveryId: Long,
        @Body body: ValidateCodeRequest,
    ): Completable

    /**
     * DRN twin of validateDeliveryCodeById on the v4 path. Both send the same ValidateCodeRequest
     * and complete without a value, so a rejected code can only surface as an error signal.
     */
    @POST("/api/v4/deliveries/{delivery_drn_id}/validate_code")
    fun validateDeliveryCodeByDrn(
        @Path("delivery_drn_id") deliveryId: String,
        @Body body: ValidateCodeRequest,
    ): Completable

    // ─── Identity check / uploads ─────────────────────────────────────────────
    @GET("api/identity_check/{ixsafen_attempt_id}")
    suspend fun fetchIdentityCheckResult(
        @Path("ixsafen_attempt_id") id: String,
    ): ApiIdentityCheckResult

    @POST("api/uploads/receipt-scan")
    @Multipart
    suspend fun uploadReceiptScan(
        @Part photo: MultipartBody.Part,
        @Part("delivery_drn_id") id: RequestBody,
        @Part("receipt_location_lat") lat: RequestBody,
        @Part("receipt_location_lon") lon: RequestBody,
        @Part("scan_time") scanTime: RequestBody,
        @Part("collection_source") collectionSource: RequestBody,
    ): Response<Unit>

    /**
     * Uses the same multipart layout as uploadReceiptScan with fewer fields; the location parts
     * are named file_location_* here, not receipt_location_*.
     */
    @POST("api/uploads/files")
    @Multipart
    suspend fun uploadOrderPhoto(
        @Part orderPhoto: MultipartBody.Part,
        @Part("delivery_drn_id") orderDrnId: RequestBody,
        @Part("file_location_lat") fileLocationLat: RequestBody,
        @Part("file_location_lon") fileLocationLon: RequestBody,
    ): Response<Unit>

    /**
     * Posts the identity-check result and decodes the same response type that beginFaceAuth
     * returns.
     */
    @POST("api/identity_check/save")
    suspend fun saveIdentityCheck(
        @Body request: ZalmeRixSaveResultRequest,
    ): ZalmeRixSaveResultResponse

    /**
     * A POST with no body; the reply is decoded into ZalmeRixSaveResultResponse.
     */
    @POST("api/identity_check/begin_face_auth")
    suspend fun beginFaceAuth(): ZalmeRixSaveResultResponse

    /**
     * Unlike the other identity-check paths, this one starts with a slash, so it resolves from the
     * host root.
     */
    @GET("/api/identity_check/sdk_token")
    suspend fun fetchIdentityCheckSdkToken(): ZalmeRixToken

    /**
     * The two text parts are plain Strings rather than RequestBody, so Retrofit turns them into
     * parts through its configured converter, unlike the RequestBody fields in the other uploads.
     */
    @POST("api/identity_check/identity_image/create")
    @Multipart
    suspend fun uploadIdentityImage(
        @Part identityPhoto: MultipartBody.Part,
        @Part("authentification_type") authentificationType: String,
        @Part("tracking_id") trackingId: String,
    ): Response<Unit>
}
