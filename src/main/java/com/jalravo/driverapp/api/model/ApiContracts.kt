/*
 * Bundles an optional list of slots with an optional list of surges.
 */
package com.jalravo.driverapp.api.model

import androidx.annotation.Keep

@Keep
class ApiContracts {
    var rider_slots: ArrayList<ApiContract>? = null
    var surges: List<ApiSurge>? = null
}
