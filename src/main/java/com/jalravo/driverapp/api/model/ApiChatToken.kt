/*
 * Data class holding a nullable chat login token and its region string.
 */
package com.jalravo.driverapp.api.model

data class ApiChatToken(
  val login_token: String?,
  val region: String?
)
