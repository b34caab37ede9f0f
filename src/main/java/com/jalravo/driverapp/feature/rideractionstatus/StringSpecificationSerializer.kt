/*
 * Converts StringSpecification to and from a JSON object with a "type" field and, for text, a
 * "value" field. Serializing resolves Resource and Plural to plain strings through the app
 * context. As a result, any of them reads back as Text, and every other kind reads back as Null.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import android.content.Context
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.resolve
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class StringSpecificationSerializer(
    private val appContext: Context,
) : JsonDeserializer<StringSpecification>, JsonSerializer<StringSpecification> {
  override fun deserialize(
      json: JsonElement?,
      typeOfT: Type?,
      context: JsonDeserializationContext,
  ): StringSpecification? {
    // A null element or an object without "type" yields Null. Gson's asJsonObject throws on a
    // non-object element.
    return json?.asJsonObject?.let {
      if (!it.has("type")) {
        StringSpecification.Null
      } else {
        // Only the TEXT kind builds Text, and that needs a "value" string. Every other type,
        // including the NULL kind, gives Null.
        when (it.get("type").asString) {
          PayloadKind.TEXT.value ->
              StringSpecification.Text(
                  it.get("value").asString,
              )

          else -> StringSpecification.Null
        }
      }
    } ?: StringSpecification.Null
  }

  override fun serialize(
      src: StringSpecification?,
      typeOfSrc: Type?,
      context: JsonSerializationContext,
  ): JsonElement? {
    val jsonObject = JsonObject()

    when (src) {
      is StringSpecification.Text -> {
        jsonObject.addProperty("type", PayloadKind.TEXT.value)
        jsonObject.addProperty("value", src.value)
      }
      is StringSpecification.Resource -> {
        // The string is resolved at write time, so a resource written as a string stays in that
        // language.
        jsonObject.addProperty("type", PayloadKind.TEXT.value)
        jsonObject.addProperty("value", appContext.resolve(src))
      }
      is StringSpecification.Plural -> {
        jsonObject.addProperty("type", PayloadKind.TEXT.value)
        jsonObject.addProperty("value", appContext.resolve(src))
      }
      else -> {
        // A null src also reaches this branch, so it is written as a NULL type without a value.
        jsonObject.addProperty("type", PayloadKind.NULL.value)
      }
    }

    return jsonObject
  }
}
