/*
 * Stores LocalDate values in Gson as plain ISO year-month-day strings, using one shared formatter
 * for both directions.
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateSerializer : JsonDeserializer<LocalDate>, JsonSerializer<LocalDate> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate =
        formatter.parse(json.asString, LocalDate::from)

    override fun serialize(src: LocalDate?, typeOfSrc: Type, context: JsonSerializationContext) =
        JsonPrimitive(formatter.format(src))

    companion object {
        // DateTimeFormatter is immutable, so one instance serves every call.
        private val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
