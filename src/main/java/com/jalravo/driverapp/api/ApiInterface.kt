/*
 * Declares the rider-facing HTTP endpoints as a Retrofit service. Most calls return RxJava 3
 * types, and one is a coroutine. Nearly every operation comes as a pair of overloads that hit the
 * same URL shape: one fills the rider segment from a numeric Long id and the other from a String
 * drn id, so callers choose the overload that matches the identifier they hold. Calls return a
 * Single or Observable when a body is parsed and a Completable when only success or failure
 * matters. The two self-help calls take their address at call time and return the raw response
 * instead of a parsed model.
 */
package com.jalravo.driverapp.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.jalravo.driverapp.api.model.ApiAvailability
import com.jalravo.driverapp.api.model.ApiContracts
import com.jalravo.driverapp.api.model.ApiEarningsCurrentSummary
import com.jalravo.driverapp.api.model.ApiEarningsDay
import com.jalravo.driverapp.api.model.ApiEarningsHistory
import com.jalravo.driverapp.api.model.ApiEmergencyContact
import com.jalravo.driverapp.api.model.ApiMetrics
import com.jalravo.driverapp.api.model.ApiPaymentDetails
import com.jalravo.driverapp.api.model.ApiProfile
import com.jalravo.driverapp.api.model.ApiReferrals
import com.jalravo.driverapp.api.model.ApiRiderEmailUpdate
import com.jalravo.driverapp.api.model.ApiRiderPhoneUpdate
import com.jalravo.driverapp.api.model.ApiSetup
import com.jalravo.driverapp.api.model.ApiSlots
import com.jalravo.driverapp.api.model.request.ApiAnalyticsEventRequest
import com.jalravo.driverapp.api.model.request.ApiAvailabilityRequest
import com.jalravo.driverapp.api.model.request.ApiDeviceRequest
import com.jalravo.driverapp.api.model.request.ApiEditInvoice
import com.jalravo.driverapp.api.model.request.ApiEmergencyContactRequest
import com.jalravo.driverapp.api.model.request.ApiEventCollectionRequest
import com.jalravo.driverapp.api.model.request.ApiInvoiceComplete
import com.jalravo.driverapp.api.model.request.ApiInvoiceDetails
import com.jalravo.driverapp.api.model.request.ApiInvoiceDraftRequest
import com.jalravo.driverapp.api.model.request.ApiInvoiceDraftSummary
import com.jalravo.driverapp.api.model.request.ApiInvoicesResponse
import com.jalravo.driverapp.api.model.request.ApiProfileTrackingRequest
import com.jalravo.driverapp.api.model.request.ApiRiderEmailUpdateRequest
import com.jalravo.driverapp.api.model.request.ApiRiderPaymentDetailsUpdateRequest
import com.jalravo.driverapp.api.model.request.ApiRiderPhoneUpdateRequest
import com.jalravo.driverapp.api.model.request.ApiSelfHelpActionRequest

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * No request is sent until a returned Single, Observable or Completable is subscribed, because
 * Retrofit's RxJava adapter issues the call per subscription; subscribing twice sends the request
 * twice.
 */
interface ApiInterface {
    /**
     * Setup sits under the v2 prefix while most reads use /api directly; the Long is written with
     * toString and path-encoded, so id 42 requests /api/v2/42/setup.
     */
    @GET("/api/v2/{rider_id}/setup")
    fun setup(@Path("rider_id") id: Long): Single<ApiSetup>

    /**
     * Only the placeholder name differs from the Long overload. Both fill the same segment, and
     * Retrofit percent-encodes path values, so a slash inside a drn id becomes %2F and does not
     * add a segment.
     */
    @GET("/api/v2/{rider_drn_id}/setup")
    fun setup(@Path("rider_drn_id") riderDrnId: String): Single<ApiSetup>

    /**
     * Profile is typed as an Observable rather than a Single, but a Retrofit call still emits one
     * item and then completes, or it emits an error.
     */
    @GET("/api/{rider_id}/profile")
    fun profile(@Path("rider_id") id: Long): Observable<ApiProfile>

    @GET("/api/{rider_drn_id}/profile")
    fun profile(@Path("rider_drn_id") drnId: String): Observable<ApiProfile>

    @GET("/api/{rider_id}/referrals")
    fun referrals(@Path("rider_id") id: Long): Single<ApiReferrals>

    @GET("/api/{rider_drn_id}/referrals")
    fun referrals(@Path("rider_drn_id") drnId: String): Single<ApiReferrals>

    @GET("/api/{rider_id}/metrics")
    fun metrics(@Path("rider_id") id: Long): Single<ApiMetrics>

    @GET("/api/{rider_drn_id}/metrics")
    fun metrics(@Path("rider_drn_id") drnId: String): Single<ApiMetrics>

    /**
     * zone_code is appended as a query parameter, so id 7 with zone code abc requests
     * /api/7/rider_slots?zone_code=abc.
     */
    @GET("/api/{rider_id}/rider_slots")
    fun riderSlots(
        @Path("rider_id") id: Long,
        @Query("zone_code") zoneCode: String
    ): Single<ApiSlots>

    @GET("/api/{rider_drn_id}/rider_slots")
    fun riderSlots(
        @Path("rider_drn_id") id: String,
        @Query("zone_code") zoneCode: String
    ): Single<ApiSlots>

    @GET("/api/{rider_id}/booked_rider_slots")
    fun bookedMicroContracts(@Path("rider_id") id: Long): Single<ApiContracts>

    @GET("/api/{rider_drn_id}/booked_rider_slots")
    fun bookedMicroContracts(@Path("rider_drn_id") id: String): Single<ApiContracts>

    /**
     * page is sent as its decimal string on every call, so paging is driven entirely by the caller
     * changing it, and type is always included because it is non-null.
     */
    @GET("/api/{rider_id}/earnings")
    fun earningsHistory(
        @Path("rider_id") id: Long,
        @Query("type") type: String,
        @Query("page") page: Int
    ): Observable<ApiEarningsHistory>

    @GET("/api/{rider_drn_id}/earnings")
    fun earningsHistory(
        @Path("rider_drn_id") drnId: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): Observable<ApiEarningsHistory>

    @GET("/api/{rider_id}/earnings/current_summary")
    fun earningsCurrentSummary(@Path("rider_id") id: Long): Observable<ApiEarningsCurrentSummary>

    @GET("/api/{rider_drn_id}/earnings/current_summary")
    fun earningsCurrentSummary(@Path("rider_drn_id") drnId: String): Observable<ApiEarningsCurrentSummary>

    /**
     * date is a path segment and is encoded like the rider id. Both flags are non-null Booleans,
     * so they are always sent as true or false and never omitted.
     */
    @GET("/api/{rider_id}/earnings/{date}")
    fun earningsDay(
        @Path("rider_id") id: Long,
        @Path("date") date: String,
        @Query("include_current_summary") includeCurrentSummary: Boolean,
        @Query("include_latest_invoice") includeLatestInvoice: Boolean
    ): Observable<ApiEarningsDay>

    @GET("/api/{rider_drn_id}/earnings/{date}")
    fun earningsDay(
        @Path("rider_drn_id") drnId: String,
        @Path("date") date: String,
        @Query("include_current_summary") includeCurrentSummary: Boolean,
        @Query("include_latest_invoice") includeLatestInvoice: Boolean
    ): Observable<ApiEarningsDay>

    /**
     * The GET on invoices/edit fetches the editable fields. The PUT on the same path in
     * invoiceDraftSummaryWithFields submits an ApiInvoiceDraftRequest and returns a draft summary.
     */
    @GET("/api/{rider_id}/invoices/edit")
    fun invoiceFields(@Path("rider_id") riderId: Long): Single<ApiEditInvoice>

    @GET("/api/{rider_drn_id}/invoices/edit")
    fun invoiceFields(@Path("rider_drn_id") riderDrnId: String): Single<ApiEditInvoice>

    /**
     * page and per_page are both required, so every listing request states its own page size.
     */
    @GET("/api/{rider_id}/invoices")
    fun invoices(
        @Path("rider_id") id: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<ApiInvoicesResponse>

    @GET("/api/{rider_drn_id}/invoices")
    fun invoices(
        @Path("rider_drn_id") drnId: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Single<ApiInvoicesResponse>

    /**
     * This POST to the invoices collection carries no body, and Retrofit sends an empty request
     * body. It returns a draft summary, while invoiceComplete is the separate PUT that targets one
     * invoice by id.
     */
    @POST("/api/{rider_id}/invoices")
    fun invoiceDraftSummary(@Path("rider_id") id: Long): Single<ApiInvoiceDraftSummary>

    @POST("/api/{rider_drn_id}/invoices")
    fun invoiceDraftSummary(@Path("rider_drn_id") drnId: String): Single<ApiInvoiceDraftSummary>

    @PUT("/api/{rider_id}/invoices/edit")
    fun invoiceDraftSummaryWithFields(
        @Path("rider_id") id: Long,
        @Body request: ApiInvoiceDraftRequest
    ): Single<ApiInvoiceDraftSummary>

    @PUT("/api/{rider_drn_id}/invoices/edit")
    fun invoiceDraftSummaryWithFields(
        @Path("rider_drn_id") riderDrnId: String,
        @Body request: ApiInvoiceDraftRequest
    ): Single<ApiInvoiceDraftSummary>

    /**
     * The Long overload takes numeric ids for both rider and invoice, and the String overload
     * takes drn ids for both, so the two kinds cannot be mixed in one call.
     */
    @GET("/api/{rider_id}/invoices/{invoice_id}")
    fun invoice(
        @Path("rider_id") riderId: Long,
        @Path("invoice_id") invoiceId: Long
    ): Single<ApiInvoiceDetails>

    @GET("/api/{rider_drn_id}/invoices/{invoice_drn_id}")
    fun invoice(
        @Path("rider_drn_id") riderDrnId: String,
        @Path("invoice_drn_id") invoiceDrnId: String
    ): Single<ApiInvoiceDetails>

    @PUT("/api/{rider_id}/invoices/{invoice_id}/complete")
    fun invoiceComplete(
        @Path("rider_id") id: Long,
        @Path("invoice_id") invoiceId: Long
    ): Single<ApiInvoiceComplete>

    @PUT("/api/{rider_drn_id}/invoices/{invoice_drn_id}/complete")
    fun invoiceComplete(
        @Path("rider_drn_id") riderDrnId: String,
        @Path("invoice_drn_id") invoiceDrnId: String
    ): Single<ApiInvoiceComplete>

    /**
     * Availability is a v2 PUT whose ApiAvailabilityRequest body is serialized by whichever
     * converter the Retrofit instance is built with.
     */
    @PUT("/api/v2/{rider_id}/availability")
    fun availability(
        @Path("rider_id") id: Long,
        @Body request: ApiAvailabilityRequest
    ): Observable<ApiAvailability>

    @PUT("/api/v2/{rider_drn_id}/availability")
    fun availability(
        @Path("rider_drn_id") id: String,
        @Body request: ApiAvailabilityRequest
    ): Observable<ApiAvailability>

    /**
     * A Completable completes on a successful status and errors otherwise. Any response body is
     * discarded.
     */
    @PATCH("/api/{rider_id}/device_update")
    fun updateDeviceDetails(
        @Path("rider_id") id: Long,
        @Body body: ApiDeviceRequest
    ): Completable

    @PATCH("/api/{rider_drn_id}/device_update")
    fun updateDeviceDetails(
        @Path("rider_drn_id") drnId: String,
        @Body body: ApiDeviceRequest
    ): Completable

    /**
     * resumeWork sends a PATCH with no body, so the only input is the rider identifier in the
     * path.
     */
    @PATCH("/api/v2/{rider_id}/resume_work")
    fun resumeWork(@Path("rider_id") id: Long): Completable

    @PATCH("/api/v2/{rider_drn_id}/resume_work")
    fun resumeWork(@Path("rider_drn_id") id: String): Completable

    /**
     * Phone, email, payment details and emergency contact each PATCH their own sub-path under
     * profile, so updating one sends none of the others.
     */
    @PATCH("/api/{rider_id}/profile/personal_details/phone")
    fun updateRiderPhone(
        @Path("rider_id") id: Long,
        @Body apiRiderPhoneUpdate: ApiRiderPhoneUpdateRequest
    ): Observable<ApiRiderPhoneUpdate>

    @PATCH("/api/{rider_drn_id}/profile/personal_details/phone")
    fun updateRiderPhone(
        @Path("rider_drn_id") drnId: String,
        @Body apiRiderPhoneUpdate: ApiRiderPhoneUpdateRequest
    ): Observable<ApiRiderPhoneUpdate>

    @PATCH("/api/{rider_id}/profile/personal_details/email")
    fun updateRiderEmail(
        @Path("rider_id") id: Long,
        @Body apiRiderEmailUpdate: ApiRiderEmailUpdateRequest
    ): Observable<ApiRiderEmailUpdate>

    @PATCH("/api/{rider_drn_id}/profile/personal_details/email")
    fun updateRiderEmail(
        @Path("rider_drn_id") drnId: String,
        @Body apiRiderEmailUpdate: ApiRiderEmailUpdateRequest
    ): Observable<ApiRiderEmailUpdate>

    @PATCH("/api/{rider_id}/profile/payment_details")
    fun updateRiderPaymentDetails(
        @Path("rider_id") id: Long,
        @Body apiRiderPaymentDetailsUpdate: ApiRiderPaymentDetailsUpdateRequest
    ): Observable<ApiPaymentDetails>

    @PATCH("/api/{rider_drn_id}/profile/payment_details")
    fun updateRiderPaymentDetails(
        @Path("rider_drn_id") id: String,
        @Body apiRiderPaymentDetailsUpdate: ApiRiderPaymentDetailsUpdateRequest
    ): Observable<ApiPaymentDetails>

    @PATCH("/api/{rider_drn_id}/profile/emergency_contact")
    fun updateEmergencyContact(
        @Path("rider_drn_id") id: String,
        @Body apiEmergencyContact: ApiEmergencyContactRequest
    ): Observable<ApiEmergencyContact>

    @PATCH("/api/{rider_id}/profile/emergency_contact")
    fun updateEmergencyContact(
        @Path("rider_id") id: Long,
        @Body apiEmergencyContact: ApiEmergencyContactRequest
    ): Observable<ApiEmergencyContact>

    /**
     * DELETE and POST on the same last_order path clear and set the value. Neither sends a body,
     * and both only report completion or error.
     */
    @DELETE("/api/{rider_drn_id}/last_order")
    fun removeLastOrder(@Path("rider_drn_id") id: String): Completable

    @DELETE("/api/{rider_id}/last_order")
    fun removeLastOrder(@Path("rider_id") id: Long): Completable

    @POST("/api/{rider_drn_id}/last_order")
    fun setLastOrder(@Path("rider_drn_id") id: String): Completable

    @POST("/api/{rider_id}/last_order")
    fun setLastOrder(@Path("rider_id") id: Long): Completable

    /**
     * These track paths have no leading slash, so Retrofit resolves them relative to the base
     * URL's path. The slash-prefixed paths above resolve from the host root, and the two forms
     * reach the same place only when the base URL has no path.
     */
    @POST("api/{rider_id}/track")
    fun trackAnalyticsEvent(
        @Path("rider_id") id: Long,
        @Body body: ApiAnalyticsEventRequest
    ): Completable

    @POST("api/{rider_drn_id}/track")
    fun trackAnalyticsEvent(
        @Path("rider_drn_id") drnId: String,
        @Body body: ApiAnalyticsEventRequest
    ): Completable

    /**
     * This posts to the same track path as trackAnalyticsEvent and differs only in body type, so a
     * single event and a collection are told apart by the payload alone.
     */
    @POST("api/{rider_id}/track")
    fun trackAnalyticsEventCollection(
        @Path("rider_id") id: Long,
        @Body apiEventCollection: ApiEventCollectionRequest
    ): Completable

    @POST("api/{rider_drn_id}/track")
    fun trackAnalyticsEventCollection(
        @Path("rider_drn_id") drnId: String,
        @Body apiEventCollection: ApiEventCollectionRequest
    ): Completable

    @POST("api/{rider_id}/profile/track")
    fun trackProfileEvent(
        @Path("rider_id") id: Long,
        @Body apiProfileTrackingRequest: ApiProfileTrackingRequest
    ): Completable

    @POST("api/{rider_drn_id}/profile/track")
    fun trackProfileEvent(
        @Path("rider_drn_id") id: String,
        @Body apiProfileTrackingRequest: ApiProfileTrackingRequest
    ): Completable

    @POST
    fun selfHelpAction(
        @Url path: String,
        @Body body: ApiSelfHelpActionRequest
    ): Single<Response<ResponseBody>>

    /**
     * The suspend form behaves the same way: HTTP error statuses come back inside the Response,
     * while network or conversion failures are thrown from the suspending call.
     */
    @POST
    suspend fun selfHelpActionV2(
        @Url path: String,
        @Body body: ApiSelfHelpActionRequest
    ): Response<ResponseBody>
}
