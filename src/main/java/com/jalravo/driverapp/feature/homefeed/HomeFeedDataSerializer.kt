/*
 * Converts home feed items to and from Gson JSON, and keeps the payload only for three kinds of
 * data: surge groups, acceptance rate and planner. Serialization writes type, has_error and the
 * payload serialized by the context, or an empty object for any other payload. Deserialization
 * reads the "type" string to pick the concrete data class. It returns
 * FallbackHomeFeedItem.create() when the input is null, has no type or names a type it does not
 * know.
 */
package com.jalravo.driverapp.feature.homefeed

import com.jalravo.driverapp.api.model.ApiHomeFeedData
import com.jalravo.driverapp.api.model.ApiHomeFeedItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class HomeFeedDataSerializer : JsonSerializer<ApiHomeFeedItem>, JsonDeserializer<ApiHomeFeedItem> {
    override fun serialize(src: ApiHomeFeedItem?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement? {
        val obj = JsonObject()
        val data = src?.data
        // The runtime class of the payload decides this, not the type string, so an item of any
        // type carrying some other data class is written as an empty object.
        val includeData = data is ApiHomeFeedData.SurgeGroups || data is ApiHomeFeedData.AcceptanceRate || data is ApiHomeFeedData.Planner
        // Items without a supported payload are written as an empty object
        if (src == null || !includeData) {
            return obj
        }
        obj.addProperty("type", src.type)
        obj.addProperty("has_error", src.has_error)
        obj.add("data", context.serialize(src.data))
        return obj
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ApiHomeFeedItem {
        // Only a null element reaches the fallback here, because getAsJsonObject throws on an
        // element that is not an object.
        val obj = json?.getAsJsonObject() ?: return FallbackHomeFeedItem.create()
        obj.size()
        obj.entrySet()
        if (!obj.has("type")) {
            return FallbackHomeFeedItem.create()
        }

        // Missing or unsupported types fall back to a default item
        return when (obj.get("type").getAsString()) {
            "surge_groups" ->
                ApiHomeFeedItem(
                    type = "surge_groups",
                    has_error = obj.get("has_error").getAsBoolean(),
                    data = context.deserialize<ApiHomeFeedData.SurgeGroups>(obj.get("data"), ApiHomeFeedData.SurgeGroups::class.java)
                )
            "acceptance_rate" ->
                ApiHomeFeedItem(
                    type = "acceptance_rate",
                    has_error = obj.get("has_error").getAsBoolean(),
                    data = context.deserialize<ApiHomeFeedData.AcceptanceRate>(obj.get("data"), ApiHomeFeedData.AcceptanceRate::class.java)
                )
            "planner" ->
                ApiHomeFeedItem(
                    type = "planner",
                    has_error = obj.get("has_error").getAsBoolean(),
                    data = context.deserialize<ApiHomeFeedData.Planner>(obj.get("data"), ApiHomeFeedData.Planner::class.java)
                )
            else -> FallbackHomeFeedItem.create()
        }
    }
}
