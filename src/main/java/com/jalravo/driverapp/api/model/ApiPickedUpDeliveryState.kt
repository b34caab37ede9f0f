/*
 * Holds a picked-up delivery's restaurant, orders, assignment id, fees and timeout, plus optional
 * unassignment and self-help data.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiPickedUpDeliveryState(
    val restaurant_location: ApiRestaurantLocation? = null,
    val orders: List<ApiOrder>? = null,
    val restaurant_assignment_id: Long? = null,
    val fees: ApiAssignmentFee?,
    val acknowledgement_client_timeout_secs: Long?,
    val unassignment: ApiUnassignment? = null,
    val self_help: ApiSelfHelp? = null
)
