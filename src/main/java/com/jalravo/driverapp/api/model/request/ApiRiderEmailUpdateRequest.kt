/*
 * Wraps a single required email string in a data class compared by value.
 */
package com.jalravo.driverapp.api.model.request

data class ApiRiderEmailUpdateRequest(
  val email: String
)
