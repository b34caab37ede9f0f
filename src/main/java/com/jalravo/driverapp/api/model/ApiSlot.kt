/*
 * Mutable slot record. Its nullable fields default to null, and duration, assigned, notified and
 * uncapped default to 0 or false, which ApiSlotJsonAdapter keeps whenever a key is absent.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class ApiSlot {
    var slot_id: Long? = null
    var slot_drn_id: String? = null
    var micro_contract_id: Long? = null
    var micro_contract_drn_id: String? = null
    var zone_code: String? = null
    var starts_at: String? = null
    var timezone: String? = null
    var duration: Long = 0
    var assigned: Boolean = false
    var notified: Boolean = false
    var availability: String? = null
    var uncapped: Boolean = false
}
