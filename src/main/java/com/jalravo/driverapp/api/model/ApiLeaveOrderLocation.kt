/*
 * Moshi-mapped value with five nullable text or flag fields and an optional nested popup object.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiLeaveOrderLocation(
    val code: String?,
    val style: String?,
    val message: String?,
    val upload_picture: Boolean?,
    val upload_picture_message: String?,
    val pop_up_info: ApiLeaveOrderLocationPopup?
)
