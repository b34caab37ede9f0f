/*
 * Data class pairing a nullable conversation id with a nullable chat status string.
 */
package com.jalravo.driverapp.api.model

data class ApiChatId(
  val conversation_id: String?,
  val chat_status: String?
)
