/*
 * Converts ApiGeometryClusterZone to and from a JSON object. It matches keys through a prebuilt
 * options table and hands each value to a Moshi adapter obtained once in the constructor. Reading
 * rejects nothing: unknown keys are skipped, and absent or null keys leave their field null.
 * Writing names all four keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.json.JSONObject

@Suppress("DEPRECATION")
class ApiGeometryClusterZoneJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGeometryClusterZone>() {
    /**
     * The positions in this list are the indices that selectName returns. The when branches in
     * fromJson depend on this exact order, so reordering it would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("drn_id", "code", "geometry",
            "center")

    /**
     * One adapter serves both drn_id and code, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "drn_id")

    private val geometryAdapter: JsonAdapter<JSONObject?> = moshi.adapter(JSONObject::class.java,
            emptySet(), "geometry")

    private val centerAdapter: JsonAdapter<ApiGeometryCenter?> =
            moshi.adapter(ApiGeometryCenter::class.java, emptySet(), "center")

    override fun fromJson(reader: JsonReader): ApiGeometryClusterZone {
        reader.beginObject()
        var drnId: String? = null
        var code: String? = null
        var geometry: JSONObject? = null
        var center: ApiGeometryCenter? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> drnId = stringAdapter.fromJson(reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> geometry = geometryAdapter.fromJson(reader)
                3 -> center = centerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object yields an instance with all four values null. A
        // repeated key keeps the last value read.
        return ApiGeometryClusterZone(
            drnId = drnId,
            code = code,
            geometry = geometry,
            center = center
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiGeometryClusterZone?) {
        // A direct call with null throws before anything is written, so the writer is left
        // untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drn_id")
        stringAdapter.toJson(writer, value.drnId)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("geometry")
        geometryAdapter.toJson(writer, value.geometry)
        writer.name("center")
        centerAdapter.toJson(writer, value.center)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length of the result: 21 characters of prefix, 22 for the class name and
        // one closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ApiGeometryClusterZone").append(')')
        }
    }
}
