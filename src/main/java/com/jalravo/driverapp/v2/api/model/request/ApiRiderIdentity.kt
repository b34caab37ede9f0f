package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so any subset of keys parses without error.
 */
@JsonClass(generateAdapter = true)
data class ApiRiderIdentity(
    val rider_id: Long?,
    val first_name: String?,
    val last_name: String?,
    val uuid: String?,
    val rider_drn_id: String?,
    val drn_market: String?,
    val scopes: List<String>?,
    val parent_account_details: ApiParentAccountDetails?,
    val sub_drn_id: String?,
)
