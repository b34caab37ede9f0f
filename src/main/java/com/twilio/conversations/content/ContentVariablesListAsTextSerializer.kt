package com.twilio.conversations.content

import com.twilio.util.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

internal object ContentVariablesListAsTextSerializer :
    KSerializer<List<ContentTemplateVariable>> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ContentTemplateVariablesList", PrimitiveKind.STRING)

    /**
     * This serializer only decodes. Encoding always throws.
     */
    override fun serialize(encoder: Encoder, value: List<ContentTemplateVariable>): Nothing {
        error("Never used")
    }

    /**
     * The variables arrive as a string that itself holds a JSON object, so it is decoded twice.
     * For example, "{\"1\":\"Ann\"}" gives one variable with name "1" and value "Ann".
     */
    override fun deserialize(decoder: Decoder): List<ContentTemplateVariable> {
        val jsonVariableList = decoder.decodeString()
        val jsonObject = json.decodeFromString(
            JsonObject.serializer(),
            jsonVariableList,
        )
        // Every value must be a JSON primitive. An object or array value makes jsonPrimitive
        // throw.
        return jsonObject.map { (key, data) ->
            ContentTemplateVariable(
                name = key,
                value = data.jsonPrimitive.content,
            )
        }
    }
}
