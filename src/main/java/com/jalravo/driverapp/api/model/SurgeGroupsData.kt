/*
 * Only visible must be given; count and the two time strings default to null when omitted.
 */
package com.jalravo.driverapp.api.model

data class SurgeGroupsData(
    val visible: Boolean,
    val count: Int? = null,
    val first_starts_at: String? = null,
    val last_ends_at: String? = null
)
