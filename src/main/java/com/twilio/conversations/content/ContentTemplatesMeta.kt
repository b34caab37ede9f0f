/*
 * Holds the optional next_token paging value, which is null when the JSON omits it.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ContentTemplatesMeta(
    @SerialName("next_token")
    val nextToken: String? = null,
)
