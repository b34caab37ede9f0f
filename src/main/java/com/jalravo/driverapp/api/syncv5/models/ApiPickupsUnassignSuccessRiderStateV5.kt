/*
 * Holds a rider state as Moshi reads it from JSON: a required step and events list, plus three
 * optional active id strings that default to null when their keys are absent. Step maps each wire
 * string to an enum constant through its Json name.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter treats step and events as required, while the three id fields may be
 * absent or null.
 */
@JsonClass(generateAdapter = true) data class ApiPickupsUnassignSuccessRiderStateV5(
    @Json(name = "step") val step: Step,
    @Json(name = "events") val events: List<ApiRiderStateEventsInnerV5>,
    @Json(name = "active_assignment_drn_id") val activeAssignmentDrnId: String? = null,
    @Json(name = "active_delivery_drn_id") val activeDeliveryDrnId: String? = null,
    @Json(name = "active_pickup_drn_id") val activePickupDrnId: String? = null
) {
    enum class Step(val value: String) {
        @Json(name = "standby") Standby("standby"),
        @Json(name = "waiting_to_accept_initial_assignment") WaitingToAcceptInitialAssignment(
            "waiting_to_accept_initial_assignment"),
        @Json(name = "en_route_to_restaurant") EnRouteToRestaurant("en_route_to_restaurant"),
        @Json(name = "arrived_at_restaurant") ArrivedAtRestaurant("arrived_at_restaurant"),
        @Json(name = "confirmed_at_restaurant") ConfirmedAtRestaurant("confirmed_at_restaurant"),
        @Json(name = "en_route_to_customer") EnRouteToCustomer("en_route_to_customer"),
        @Json(name = "arrived_at_customer") ArrivedAtCustomer("arrived_at_customer"),
        @Json(name = "confirmed_at_customer") ConfirmedAtCustomer(
            "confirmed_at_customer"),
        @Json(name = "unknown_default_open_api") UnknownDefaultOpenApi(
            "unknown_default_open_api");

    }
}
