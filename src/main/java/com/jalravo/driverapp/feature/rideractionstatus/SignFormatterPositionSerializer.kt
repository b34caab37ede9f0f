/*
 * Converts SignFormatterPosition to and from a one-field JSON object whose type string is the
 * before or after value.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.rideractionstatus.RideActionPhase.AFTER
import com.jalravo.driverapp.feature.rideractionstatus.RideActionPhase.BEFORE
import com.jalravo.driverapp.model.SignFormatterPosition
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class SignFormatterPositionSerializer :
    JsonDeserializer<SignFormatterPosition?>,
    JsonSerializer<SignFormatterPosition> {

    override fun serialize(
        src: SignFormatterPosition,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ) = JsonObject().apply {
        // Only Before writes the BEFORE value; every other position writes AFTER.
        when (src) {
            SignFormatterPosition.Before -> addProperty("type", BEFORE.value)
            else -> addProperty("type", AFTER.value)
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SignFormatterPosition? = json?.asJsonObject?.let {
        // A null element or missing type key gives null through the inline let's non-local return.
        if (!it.has("type")) return null
        when (it["type"].asString) {
            // Reading is lenient: any type string other than the BEFORE value, even an unknown
            // one, becomes After.
            BEFORE.value -> SignFormatterPosition.Before
            else -> SignFormatterPosition.After
        }
    }
}
