/*
 * Typed id pointing at one metadata entry; the companion holds the lower-case type strings.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsReferencePointer(
        val type: String,
        val id: Long
) {
	companion object {
		const val TYPE_ORDER = "order"
		const val TYPE_ACTIVITY = "activity"
		const val TYPE_ZONE = "zone"
		const val TYPE_REWARD = "reward"
		const val TYPE_COUNTRY = "country"
	}
}
