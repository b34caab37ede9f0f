/*
 * Maps a JSON object with "geo_lat" and "geo_long" to ApiZoneLocation and back, using one Double
 * adapter for both fields. Both keys must appear with non-null values, in any order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiZoneLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ApiZoneLocation>() {
    private val options = JsonReader.Options.of("geo_lat", "geo_long")

    /**
     * The primitive double type is requested; the "geo_lat" name only labels the adapter, and the
     * same instance also serves "geo_long".
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "geo_lat")

    override fun toString() = StringBuilder(37).let { sb ->
        sb.append("GeneratedJsonAdapter(").append("ApiZoneLocation").append(')')
        sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiZoneLocation {
        reader.beginObject()
        var geo_lat: Double? = null
        var geo_long: Double? = null
        while (reader.hasNext()) {
            // Index 0 is "geo_lat" and 1 is "geo_long", following the order in options; unknown
            // keys are skipped whole, including nested values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> geo_lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geo_lat",
                        "geo_lat", reader)
                1 -> geo_long = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geo_long",
                        "geo_long", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run in declaration order, so an empty object reports "geo_lat"
        // first.
        return ApiZoneLocation(
                geo_lat = geo_lat ?: throw Util.missingProperty("geo_lat", "geo_lat", reader),
                geo_long = geo_long ?: throw Util.missingProperty("geo_long", "geo_long", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiZoneLocation?): Unit = value_.let { value ->
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both fields are written every time, latitude first.
        writer.beginObject()
        writer.name("geo_lat")
        doubleAdapter.toJson(writer, value.geo_lat)
        writer.name("geo_long")
        doubleAdapter.toJson(writer, value.geo_long)
        writer.endObject()
    }
}
