/*
 * Reject request body whose single optional reason code defaults to null.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ApiRequestReject(
  val reason_code: String? = null
)
