/*
 * Request body for updating the rider phone, where phone may be null.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiRiderPhoneUpdateRequest(
    val phone: String?,
)
