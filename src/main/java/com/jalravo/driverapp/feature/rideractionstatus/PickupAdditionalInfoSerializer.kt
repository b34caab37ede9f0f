/*
 * Converts AdditionalInfo to and from a JSON object tagged by a type string, where only the
 * DeliveryWarningBanner variant carries data, a message.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.jalravo.driverapp.feature.rideractionstatus.WarningBannerType.DeliveryWarningBanner
import com.jalravo.driverapp.feature.rideractionstatus.WarningBannerType.NULL
import com.jalravo.driverapp.model.AdditionalInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class PickupAdditionalInfoSerializer :
    JsonDeserializer<AdditionalInfo?>,
    JsonSerializer<AdditionalInfo?> {

    override fun serialize(
        src: AdditionalInfo?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ) = JsonObject().apply {
        // Every other variant, or null, is written with only the NULL type marker, so its fields
        // are not kept.
        when (src) {
            is AdditionalInfo.DeliveryWarningBanner -> {
                addProperty("type", DeliveryWarningBanner.value)
                addProperty("message", src.message)
            }

            else -> {
                addProperty("type", NULL.value)
            }
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): AdditionalInfo? = json?.asJsonObject?.let {
        // return here leaves deserialize itself, because let is inline; an object with no type key
        // gives null.
        if (!it.has("type")) return null
        when (it["type"].asString) {
            // A banner needs a string message key; any other type string gives null.
            DeliveryWarningBanner.value ->
                AdditionalInfo.DeliveryWarningBanner(it["message"].asString)

            else -> null
        }
    }
}
