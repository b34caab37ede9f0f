/*
 * Describes one slot by its zone, start, timezone and identifiers.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiContract {
    var slot_drn_id: String? = null
    var zone_code: String? = null
    var starts_at: String? = null
    /**
     * Defaults to 0 and is non-null, unlike every other field here.
     */
    var duration: Long = 0
    var slot_id: Long? = null
    var timezone: String? = null
}
