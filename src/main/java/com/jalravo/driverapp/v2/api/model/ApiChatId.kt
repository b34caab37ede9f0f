/*
 * Maps the conversation_id and chat_status JSON fields to nullable strings through a generated
 * Moshi adapter.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiChatId(
    @Json(name = "conversation_id") val conversationId: String?,
    @Json(name = "chat_status") val chatStatus: String?
)
