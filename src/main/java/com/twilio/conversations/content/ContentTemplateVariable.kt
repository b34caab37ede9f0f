/*
 * Serializable name and value pair; both keys are required when decoding.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
data class ContentTemplateVariable(
    val name: String,
    val value: String
)
