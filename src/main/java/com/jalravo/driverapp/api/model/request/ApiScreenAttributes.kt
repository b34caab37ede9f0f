/*
 * Screen attributes payload: four nullable values, none defaulted, so every argument must be
 * given.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiScreenAttributes(
  val slot_id: Long?,
  val slot_drn_id: String?,
  val zone_code: String?,
  val released_date: String?
)
