/*
 * Chat session settings; the chat token is required, while voice token and region may be absent.
 */
package com.jalravo.driverapp.feature.chat

data class ComsConfig(
    val chatToken: String,
    val voiceToken: String?,
    val region: String?
)
