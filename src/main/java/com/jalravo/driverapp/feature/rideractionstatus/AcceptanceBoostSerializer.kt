/*
 * Gson adapter that reads and writes AcceptanceBoost using a "type" tag. A "data" tag carries a
 * description plus a rejection that is handed to the context for its own adapter, and every other
 * case maps to Void. Writing anything that is not Data emits "void", which reading sends to the
 * else branch, so Void survives a round trip.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.model.AcceptanceBoost
import com.jalravo.driverapp.model.AcceptanceBoostRejection
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class AcceptanceBoostSerializer : JsonDeserializer<AcceptanceBoost>, JsonSerializer<AcceptanceBoost> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext
    ) = json?.asJsonObject?.run {
        // Null JSON, a missing tag and an unknown tag all yield null here and fall through to the
        // elvis, so a returned value is never null.
        when {
            has("type").not() -> null
            get("type").asString == "data" -> AcceptanceBoost.Data(
                description = get("description").asString,
                rejection = context.deserialize<AcceptanceBoostRejection>(get("rejection"), AcceptanceBoostRejection::class.java)
            )
            else -> null
        }
    } ?: AcceptanceBoost.Void

    override fun serialize(
        src: AcceptanceBoost?,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        when (src) {
            is AcceptanceBoost.Data -> {
                addProperty("type", "data")
                addProperty("description", src.description)
                add("rejection", context.serialize(src.rejection))
            }
            else -> {
                addProperty("type", "void")
            }
        }
    }
}
