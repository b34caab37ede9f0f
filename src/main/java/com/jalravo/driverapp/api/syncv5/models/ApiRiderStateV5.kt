/*
 * Describes a rider's state for Moshi JSON. Step and the list of events are required. The three
 * active_*_drn_id strings are optional and default to null when absent. In each Step constant, the
 * @Json wire name and the value string are the same snake_case text.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param step The step of the rider
 * @param events An array of events that are triggered
 */

@JsonClass(generateAdapter = true)
data class ApiRiderStateV5(

    /* The step of the rider */
    @Json(name = "step")
    val step: ApiRiderStateV5.Step,

    /* An array of events that are triggered */
    @Json(name = "events")
    val events: List<ApiEventV5>,

    @Json(name = "active_assignment_drn_id")
    val activeAssignmentDrnId: String? = null,

    @Json(name = "active_delivery_drn_id")
    val activeDeliveryDrnId: String? = null,

    @Json(name = "active_pickup_drn_id")
    val activePickupDrnId: String? = null,

    ) {

    /**
     * The step of the rider
     *
     * Values: Standby,WaitingToAcceptInitialAssignment,EnRouteToRestaurant,ArrivedAtRestaurant,ConfirmedAtRestaurant,EnRouteToCustomer,ArrivedAtCustomer,ConfirmedAtCustomer,UnknownDefaultOpenApi
     */

    enum class Step(val value: kotlin.String) {

        @Json(name = "standby")
        Standby("standby"),

        @Json(name = "waiting_to_accept_initial_assignment")
        WaitingToAcceptInitialAssignment("waiting_to_accept_initial_assignment"),

        @Json(name = "en_route_to_restaurant")
        EnRouteToRestaurant("en_route_to_restaurant"),

        @Json(name = "arrived_at_restaurant")
        ArrivedAtRestaurant("arrived_at_restaurant"),

        @Json(name = "confirmed_at_restaurant")
        ConfirmedAtRestaurant("confirmed_at_restaurant"),

        @Json(name = "en_route_to_customer")
        EnRouteToCustomer("en_route_to_customer"),

        @Json(name = "arrived_at_customer")
        ArrivedAtCustomer("arrived_at_customer"),

        @Json(name = "confirmed_at_customer")
        ConfirmedAtCustomer("confirmed_at_customer"),

        /**
         * This is an ordinary constant. It is decoded from the literal string
         * "unknown_default_open_api" in the same way as the other steps.
         */
        @Json(name = "unknown_default_open_api")
        UnknownDefaultOpenApi("unknown_default_open_api"),

    }

}
