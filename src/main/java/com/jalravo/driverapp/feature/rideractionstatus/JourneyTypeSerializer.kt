/*
 * Maps a JourneyType to a one-field JSON object whose type string names the variant, and maps such
 * an object back.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.JourneyType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class JourneyTypeSerializer : JsonDeserializer<JourneyType?>, JsonSerializer<JourneyType?> {

    override fun serialize(
        src: JourneyType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        // A null or any other variant writes the PickupType.NULL marker instead of leaving the
        // object empty.
        when (src) {
            is JourneyType.Single ->  addProperty("type", PickupType.SINGLE.value)
            is JourneyType.Stacked -> addProperty("type", PickupType.STACKED.value)
            else -> addProperty("type", PickupType.NULL.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ) = json?.asJsonObject?.let {
        // Reads type as a string from an object; strings that match neither variant's value give
        // null.
        when (it["type"].asString) {
            PickupType.SINGLE.value -> JourneyType.Single
            PickupType.STACKED.value -> JourneyType.Stacked
            else -> null
        }
    }
}
