/*
 * A request body holding two optional flags, both of which may be null.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiderSlotUpdateRequest(
  val assigned: Boolean?,
  val notified: Boolean?
)
