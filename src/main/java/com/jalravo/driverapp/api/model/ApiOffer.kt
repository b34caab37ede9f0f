/*
 * Describes an offer for one restaurant assignment: status, restaurant location, fees,
 * acknowledgement timeout and orders, all nullable.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
data class ApiOffer(
    val status: String?,
    val restaurant_assignment_id: Long?,
    val restaurant_location: ApiOfferRestaurantLocation?,
    val fees: ApiAssignmentFee?,
    val acknowledgement_client_timeout_secs: Long?,
    val orders: List<ApiOrder>?
) {
}
