/*
 * Converts DeviceLocation to and from a JSON object. Reading collects each known field into a
 * nullable local and builds the object only after the whole object is consumed, so the input's
 * field order does not matter. Writing emits every field in a fixed order. The four value adapters
 * are taken from Moshi once, at construction, and both directions share them.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceLocation>() {
    /**
     * The position of each name here is the branch number matched in fromJson, so reordering this
     * list would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("longitude", "latitude", "altitude",
            "accuracy", "time", "speed", "bearing")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
            "longitude")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
            "accuracy")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "time")

    /**
     * The boxed Float type lets a JSON null read as null instead of failing; speed and bearing
     * share this adapter.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "speed")

    override fun fromJson(reader: JsonReader): DeviceLocation {
        reader.beginObject()
        var longitude: Double? = null
        var latitude: Double? = null
        var altitude: Double? = null
        var accuracy: Float? = null
        var time: Long? = null
        var speed: Float? = null
        var bearing: Float? = null
        // Each pass consumes one name and its value; if a name repeats, the later value overwrites
        // the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for a required field fails here, which is reported differently
                // from an absent field checked after the loop.
                0 -> longitude = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("longitude", "longitude",
                            reader)
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude",
                        reader)
                2 -> altitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altitude", "altitude",
                        reader)
                3 -> accuracy = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accuracy", "accuracy",
                        reader)
                4 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
                        reader)
                // Speed and bearing accept null and stay null when they are absent.
                5 -> speed = nullableFloatAdapter.fromJson(reader)
                6 -> bearing = nullableFloatAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required field that was never seen throws a missing-property error, checked in this
        // order; for example, an object holding only longitude fails on latitude.
        return DeviceLocation(
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            altitude = altitude ?: throw Util.missingProperty("altitude", "altitude", reader),
            accuracy = accuracy ?: throw Util.missingProperty("accuracy", "accuracy", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader),
            speed = speed,
            bearing = bearing
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceLocation?) {
        when (value_) {
            // A null top-level value is rejected, and the message points callers that need null
            // support to nullSafe.
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("longitude")
                doubleAdapter.toJson(writer, value_.longitude)
                writer.name("latitude")
                doubleAdapter.toJson(writer, value_.latitude)
                writer.name("altitude")
                doubleAdapter.toJson(writer, value_.altitude)
                writer.name("accuracy")
                floatAdapter.toJson(writer, value_.accuracy)
                writer.name("time")
                longAdapter.toJson(writer, value_.time)
                writer.name("speed")
                // A null speed or bearing is still passed to the writer as a null value.
                nullableFloatAdapter.toJson(writer, value_.speed)
                writer.name("bearing")
                nullableFloatAdapter.toJson(writer, value_.bearing)
                writer.endObject()
            }
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeviceLocation)"
    }
}
