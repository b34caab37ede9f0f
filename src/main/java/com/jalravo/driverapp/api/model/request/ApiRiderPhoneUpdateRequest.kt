/*
 * Rider phone update body carrying the new phone number as one string.
 */
package com.jalravo.driverapp.api.model.request

data class ApiRiderPhoneUpdateRequest(
  val phone: String
)
