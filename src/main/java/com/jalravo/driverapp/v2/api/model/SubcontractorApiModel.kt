package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubcontractorApiModel(
  val substitute_account_uuid: String?,
  val first_name: String?,
  val last_name: String?,
  val phone_number: String?,
  val email_address: String?
)
