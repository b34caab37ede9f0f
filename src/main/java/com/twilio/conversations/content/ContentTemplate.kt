/*
 * Holds one content template decoded with kotlinx.serialization, mapping snake_case JSON keys to
 * properties and handing dates, variables and variants to custom serializers.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
data class ContentTemplate(
    val sid: String,
    @SerialName("friendly_name")
    val friendlyName: String,
    @SerialName("date_created")
    @Serializable(DateAsTextSerializer::class)
    val dateCreated: Date,
    @SerialName("date_updated")
    @Serializable(DateAsTextSerializer::class)
    val dateUpdated: Date,
    @Serializable(ContentVariablesListAsTextSerializer::class)
    val variables: List<ContentTemplateVariable>,
    @Serializable(ContentVariantsSerializer::class)
    val variants: Map<String, ContentData>
)
