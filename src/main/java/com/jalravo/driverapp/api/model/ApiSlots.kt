/*
 * Groups optional slot, surge and release data, and every field starts as null.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiSlots {
	var rider_slots: ArrayList<ApiSlot>? = null
	var surges: ArrayList<ApiSurge>? = null
	var slot_release: ApiSlotRelease? = null
}
