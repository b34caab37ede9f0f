/*
 * Every field is nullable, so any key may be missing or null. The JSON key is the @Json snake_case
 * name where one is given, and otherwise the property name, as for uuid and scopes.
 * parentAccountDetails holds a nested object.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRiderIdentity(
    @Json(name = "rider_id") val riderId: Long?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    val uuid: String?,
    @Json(name = "rider_drn_id") val riderDrnId: String?,
    @Json(name = "drn_market") val drnMarket: String?,
    val scopes: List<String>?,
    @Json(name = "parent_account_details") val parentAccountDetails: ApiParentAccountDetails?,
    @Json(name = "sub_drn_id") val subDrnId: String?,
)
