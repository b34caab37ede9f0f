/*
 * Reads and writes ApiZoneStatus, using a bitmask to record whether "surges" was present so that
 * the class default can apply. Keys are matched through options, unknown ones are skipped, and
 * every field accepts JSON null. When surges was read, the primary constructor is called directly.
 * Otherwise a constructor that takes the mask is found by reflection and cached in constructorRef.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApiZoneStatusJsonAdapter(moshi: Moshi) : JsonAdapter<ApiZoneStatus>() {
    /**
     * Option indices 0 to 3 follow this order and match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("uncapped", "status",
            "demand", "surges")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "uncapped")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    private val nullableListOfApiSurgeAdapter = moshi.adapter<List<ApiSurge>>(Types.newParameterizedType(List::class.java, ApiSurge::class.java),
        emptySet(), "surges")

    @Volatile
    private var constructorRef: Constructor<ApiZoneStatus>? = null

    override fun toString() = StringBuilder(35).let { sb ->
        sb.append("GeneratedJsonAdapter(").append("ApiZoneStatus").append(')')
        sb.toString()
    }

    override fun fromJson(reader: JsonReader): ApiZoneStatus {
        reader.beginObject()
        var uncapped: Boolean? = null
        var status: String? = null
        var demand: String? = null
        var surges: List<ApiSurge>? = null
        // Starts with all 32 bits set; bit 3 set means "surges" has not been supplied yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    uncapped = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    demand = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    surges = nullableListOfApiSurgeAdapter.fromJson(reader)
                    // 0xfffffff7 is -9, which clears only bit 3; a JSON null for "surges" still
                    // clears it, so surges ends up null as a read value rather than as the
                    // default.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Only "surges" has a default; if it was read, the primary constructor is enough.
        if (mask0 == 0xfffffff7.toInt()) {
            return ApiZoneStatus(
                    uncapped = uncapped,
                    status = status,
                    demand = demand,
                    surges = surges
            )
        } else {
            // This constructor takes the four fields, the Int mask and a marker argument; a set
            // bit in the mask makes the matching parameter take its default.
            val constructorRef = this.constructorRef ?:
                    ApiZoneStatus::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType, String::class.java,
                    String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: JSON without "surges" leaves mask0 at -1, so bit 3 is still set and surges
            // gets its default of null.
            return constructorRef.newInstance(
                    uncapped,
                    status,
                    demand,
                    surges,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiZoneStatus?): Unit = value_.let { value ->
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written in options order, each through its nullable adapter.
        writer.beginObject()
        writer.name("uncapped")
        nullableBooleanAdapter.toJson(writer, value.uncapped)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("demand")
        nullableStringAdapter.toJson(writer, value.demand)
        writer.name("surges")
        nullableListOfApiSurgeAdapter.toJson(writer, value.surges)
        writer.endObject()
    }
}
