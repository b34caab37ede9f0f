/*
 * Popup texts that Moshi reads with a generated adapter; each may be null.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiLeaveOrderLocationPopup(
    val title: String?,
    val subtitle: String?,
    val hint: String?
)
