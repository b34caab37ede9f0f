/*
 * Converts an unassign-delivery request to and from a six-key JSON object using Moshi. fromJson
 * walks the object once and uses the options table to map each key to a branch. It requires both
 * battery and volume integers, and it only copies the four optional readings onto the new object
 * when their keys were actually present. toJson writes the same six keys back in the same order,
 * sending the optional values through the nullable adapters. Both directions share the adapters
 * held in the fields.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest.UnassignDelivery
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApiEvtaNiaActionRequest_UnassignDeliveryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiEvtaNiaActionRequest.UnassignDelivery>() {
    /**
     * The index of each name here is the number matched in fromJson's when (0 is device_battery, 5
     * is speed), so reordering this list without renumbering the branches would put values into
     * the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_battery", "volume_level",
            "altitude", "gps_accuracy", "location_time", "speed")

    /**
     * Non-null Int adapter shared by device_battery and volume_level, so a JSON null for either
     * comes back as null and is rejected below.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "device_battery")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "altitude")

    /**
     * One nullable Float adapter serves both gps_accuracy and speed.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
            emptySet(), "gps_accuracy")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "location_time")

    @Volatile private var constructorRef: Constructor<UnassignDelivery>? = null

    override fun toString(): String = StringBuilder(66).append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.UnassignDelivery")
            .append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UnassignDelivery {
        var device_battery: Int? = null
        var volume_level: Int? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        // The _set flags tell an absent key apart from an explicit null: {"altitude": null} sets
        // altitude to null, while leaving altitude out keeps whatever value the constructed object
        // already holds.
        var altitude_set = false
        var gps_accuracy_set = false
        var location_time_set = false
        var speed_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key has both its name and its value consumed, so the reader
                    // stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    device_battery = intAdapter.fromJson(reader)
                    // An explicit null is rejected here with unexpectedNull, which is a different
                    // error from the missingProperty thrown later when the key never appeared.
                    if (device_battery == null) {
                        throw Util.unexpectedNull("device_battery", "device_battery",
                                reader)
                    }
                }
                1 -> {
                    volume_level = intAdapter.fromJson(reader)
                    if (volume_level == null) {
                        throw Util.unexpectedNull("volume_level", "volume_level",
                                reader)
                    }
                }
                2 -> {
                    altitude = nullableDoubleAdapter.fromJson(reader)
                    altitude_set = true
                }
                3 -> {
                    gps_accuracy = nullableFloatAdapter.fromJson(reader)
                    gps_accuracy_set = true
                }
                4 -> {
                    location_time = nullableLongAdapter.fromJson(reader)
                    location_time_set = true
                }
                5 -> {
                    speed = nullableFloatAdapter.fromJson(reader)
                    speed_set = true
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is read, so a repeated key leaves the last value
        // read; for example, battery 10 then 20 yields 20.
        val localDevice_battery = device_battery
                ?: throw Util.missingProperty("device_battery", "device_battery", reader)

        val localVolume_level = volume_level
                ?: throw Util.missingProperty("volume_level", "volume_level", reader)

        // Only the two required ints go through the constructor; the optional readings are set
        // afterwards as properties inside apply, guarded by their flags.
        return UnassignDelivery(
                device_battery = localDevice_battery,
                volume_level = localVolume_level).apply {
            if (altitude_set) {
                this.altitude = altitude
            }
            if (gps_accuracy_set) {
                this.gps_accuracy = gps_accuracy
            }
            if (location_time_set) {
                this.location_time = location_time
            }
            if (speed_set) {
                this.speed = speed
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UnassignDelivery?) {
        // Null input is refused instead of being written as JSON null; callers that need null must
        // use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, including the optional ones
        // whose values may be null.
        writer.name("device_battery")
        intAdapter.toJson(writer, value_.device_battery)
        writer.name("volume_level")
        intAdapter.toJson(writer, value_.volume_level)
        writer.name("altitude")
        nullableDoubleAdapter.toJson(writer, value_.altitude)
        writer.name("gps_accuracy")
        nullableFloatAdapter.toJson(writer, value_.gps_accuracy)
        writer.name("location_time")
        nullableLongAdapter.toJson(writer, value_.location_time)
        writer.name("speed")
        nullableFloatAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }
}
