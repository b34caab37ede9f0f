/*
 * Pairs a required code with an optional note.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaveOrder(
    val code: String,
    val note: String?
)
