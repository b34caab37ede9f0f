/*
 * Identifies a rider by ids, name and market; as a data class, it compares by value.
 */
package com.jalravo.driverapp.api.model

data class ApiRiderIdentity(
    val rider_id: Long?,
    val first_name: String?,
    val last_name: String?,
    val uuid: String?,
    val rider_drn_id: String?,
    val drn_market: String?
)
