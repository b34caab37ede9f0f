/*
 * Holds two optional slot-release values, each of which may be null.
 */
package com.jalravo.driverapp.api.model

class ApiSlotRelease(
	val next_zone_publication_estimate: String?,
	val extra_day_count: Int?
)
