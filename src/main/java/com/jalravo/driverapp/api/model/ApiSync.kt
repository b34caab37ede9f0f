/*
 * Models one sync payload in which each part may be absent.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ApiSync(
    val restaurant_assignment: ApiRestaurantAssignment?,
    val next_expected_response: String?,
    val self_help: ApiSelfHelp?,
    val unresponsive: ApiRiderUnresponsive?,
    val offers: List<ApiOffer>?
)
