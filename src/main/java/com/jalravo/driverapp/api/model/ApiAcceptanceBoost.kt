/*
 * Pairs a nullable description with nullable rejection prompt texts.
 */
package com.jalravo.driverapp.api.model

class ApiAcceptanceBoost(
  val description: String?,
  val rejection: ApiAcceptanceBoostRejection?
)
