/*
 * Decodes a content action from JSON by reading its "type" field and picking the matching subtype.
 * Every result keeps the full JSON text of the object; encoding just throws.
 */
package com.twilio.conversations.content

import com.twilio.util.getJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

@Suppress("UNCHECKED_CAST")
internal object ContentActionSerializer: KSerializer<ContentData.Action> {
    /**
     * The descriptor comes from JsonObject because deserialize first reads the whole input as one
     * JSON object.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ContentData.Action) = error("Never used")

    override fun deserialize(decoder: Decoder): ContentData.Action {
        val obj: JsonObject = decoder.decodeSerializableValue(JsonObject.serializer())

        // A missing type, a JSON null or any unknown value falls to Other; jsonPrimitive throws if
        // type is an object or array.
        return when (obj["type"]?.jsonPrimitive?.content) {
            "URL" -> {
                // Decoded with the shared Json settings, then copied so raw holds the whole object
                // text.
                getJson().decodeFromJsonElement<ContentData.Action.Url>(obj).copy(raw = obj.toString())
            }
            "PHONE_NUMBER" -> {
                getJson().decodeFromJsonElement<ContentData.Action.Phone>(obj).copy(raw = obj.toString())
            }
            "QUICK_REPLY" -> {
                getJson().decodeFromJsonElement<ContentData.Action.Reply>(obj).copy(raw = obj.toString())
            }
            else -> ContentData.Action.Other(obj.toString())
        }
    }
}
