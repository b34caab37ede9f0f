/*
 * Decodes a JSON object of content variants into a map that keeps each key and turns each value
 * object into ContentData with toContentData, which also gets the key. Calling serialize throws.
 */
package com.twilio.conversations.content

import kotlin.collections.toMap

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

internal object ContentVariantsSerializer :
    KSerializer<Map<String, ContentData>> {
    /**
     * The JsonObject descriptor lets the decoder read the whole object rather than a primitive
     * string.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: Map<String, ContentData>): Nothing {
        error("Never used")
    }

    override fun deserialize(decoder: Decoder): Map<String, ContentData> {
        val obj = decoder.decodeSerializableValue(JsonObject.serializer())
        // Each value must itself be a JSON object, because jsonObject throws on any other element.
        return obj.map { (context, jsonElement) ->
            context to jsonElement.jsonObject.toContentData(context)
        }.toMap()
    }
}
