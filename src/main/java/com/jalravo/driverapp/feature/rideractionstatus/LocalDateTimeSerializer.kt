/*
 * Stores LocalDateTime values in Gson as ISO local date-time strings, with a T between date and
 * time and no offset.
 */
package com.jalravo.driverapp.feature.rideractionstatus

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeSerializer : JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime =
        formatter.parse(json.asString, LocalDateTime::from)

    override fun serialize(src: LocalDateTime?, typeOfSrc: Type, context: JsonSerializationContext) =
        JsonPrimitive(formatter.format(src))

    companion object {
        private val formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    }
}
