/*
 * Restaurant location, orders, assignment id, fees, unassignment and self-help data, all nullable.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

/**
 * Every property defaults to null except fees, which each Kotlin constructor call must supply,
 * possibly as null.
 */
@Keep
internal class ApiConfirmedAtRestDeliveryState(
        val restaurant_location: ApiRestaurantLocation? = null,
        val orders: List<ApiOrder>? = null,
        val restaurant_assignment_id: Long? = null,
        val fees: ApiAssignmentFee?,
        val unassignment: ApiUnassignment? = null,
        val self_help: ApiSelfHelp? = null
)
