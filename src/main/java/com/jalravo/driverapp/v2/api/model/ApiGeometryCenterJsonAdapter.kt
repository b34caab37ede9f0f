/*
 * Converts ApiGeometryCenter to and from a JSON object with the keys type and coordinates.
 * fromJson reads the keys in any order, leaves absent or null keys as null and skips unknown ones.
 * toJson writes both keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiGeometryCenterJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGeometryCenter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "coordinates")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Built for a List of boxed java.lang.Double elements, since a generic list cannot hold
     * primitive doubles; the decoded list keeps the JSON array's order.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType), emptySet(), "coordinates")

    public override fun fromJson(reader: JsonReader): ApiGeometryCenter {
        var type: String? = null
        var coordinates: List<Double>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> coordinates = listOfDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiGeometryCenter(
                type = type,
                coordinates = coordinates
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiGeometryCenter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        // Whether a null list is written as null or dropped along with its key depends on the
        // writer's serializeNulls setting.
        writer.name("coordinates")
        listOfDoubleAdapter.toJson(writer, value_.coordinates)
        writer.endObject()
    }

    /**
     * Capacity 39 equals 21 characters for GeneratedJsonAdapter(, 17 for ApiGeometryCenter and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiGeometryCenter").append(')')
    }
}
