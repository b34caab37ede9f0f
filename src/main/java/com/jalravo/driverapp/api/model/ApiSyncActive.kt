/*
 * Models a sync payload like ApiSync, but it carries an unassignment notice in place of an
 * unresponsive one.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
data class ApiSyncActive(
    val restaurant_assignment: ApiRestaurantAssignment?,
    val next_expected_response: String?,
    val unassignment: ApiUnassignment?,
    val self_help: ApiSelfHelp?,
    val offers: List<ApiOffer>?
)
