/*
 * The decoded shape of one templates page: the templates plus their paging meta.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentTemplatesResponse(
    val templates: List<ContentTemplate>,
    val meta: ContentTemplatesMeta,
)
