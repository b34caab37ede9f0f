/*
 * Holds a required name and phone string, with equality comparing both values.
 */
package com.jalravo.driverapp.api.model.request

data class ApiEmergencyContactRequest(
  val name: String,
  val phone: String
)
