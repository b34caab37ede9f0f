/*
 * Converts the confirm-at-customer action request between JSON and
 * ApiEvtaNiaActionRequest.ConfirmAtCustomer using Moshi. fromJson reads keys in any order into
 * locals and requires device_battery and volume_level for the constructor. It assigns the four
 * optional location fields afterwards only when their key appeared. toJson writes all six
 * properties back in a fixed order.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApiEvtaNiaActionRequest_ConfirmAtCustomerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiEvtaNiaActionRequest.ConfirmAtCustomer>() {
    @Volatile
    private var constructorRef: Constructor<ApiEvtaNiaActionRequest.ConfirmAtCustomer>? = null

    /**
     * Indexes returned by selectName follow this order, so branch 0 is device_battery and branch 5
     * is speed; the list and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_battery", "volume_level", "altitude", "gps_accuracy", "location_time", "speed")

    /**
     * Shared by device_battery and volume_level; as a primitive adapter it does not accept JSON
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "device_battery")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")

    /**
     * Shared by gps_accuracy and speed.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A null or absent required
     * property raises a JsonDataException naming the property and the reader path; optional ones
     * may be absent or null.
     */
    override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.ConfirmAtCustomer {
        reader.beginObject()
        var device_battery: Int? = null
        var volume_level: Int? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        // The flags separate absent from null: {"speed": null} assigns null to speed, while
        // omitting speed leaves the constructor's value in place.
        var altitudeSet = false
        var gpsAccuracySet = false
        var locationTimeSet = false
        var speedSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skips the name and its whole value so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    device_battery = this.intAdapter.fromJson(reader)
                    if (device_battery == null) {
                        throw Util.unexpectedNull("device_battery", "device_battery", reader)
                    }
                }
                1 -> {
                    volume_level = this.intAdapter.fromJson(reader)
                    if (volume_level == null) {
                        throw Util.unexpectedNull("volume_level", "volume_level", reader)
                    }
                }
                2 -> {
                    altitude = this.nullableDoubleAdapter.fromJson(reader)
                    altitudeSet = true
                }
                3 -> {
                    gps_accuracy = this.nullableFloatAdapter.fromJson(reader)
                    gpsAccuracySet = true
                }
                4 -> {
                    location_time = this.nullableLongAdapter.fromJson(reader)
                    locationTimeSet = true
                }
                5 -> {
                    speed = this.nullableFloatAdapter.fromJson(reader)
                    speedSet = true
                }
            }
        }
        reader.endObject()
        // Checked after endObject because the key could come last. device_battery is tested first,
        // so it is the one reported when both are missing.
        if (device_battery == null) {
            throw Util.missingProperty("device_battery", "device_battery", reader)
        }
        if (volume_level == null) {
            throw Util.missingProperty("volume_level", "volume_level", reader)
        }
        val localInstance = ApiEvtaNiaActionRequest.ConfirmAtCustomer(
            device_battery = device_battery.toInt(),
            volume_level = volume_level.toInt()
        )
        if (altitudeSet) {
            localInstance.altitude = altitude
        }
        if (gpsAccuracySet) {
            localInstance.gps_accuracy = gps_accuracy
        }
        if (locationTimeSet) {
            localInstance.location_time = location_time
        }
        if (speedSet) {
            localInstance.speed = speed
        }
        return localInstance
    }

    /**
     * Writes optional properties even when null; the writer's serializeNulls setting decides
     * whether those names appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ApiEvtaNiaActionRequest.ConfirmAtCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_battery")
        this.intAdapter.toJson(writer, value_.device_battery)
        writer.name("volume_level")
        this.intAdapter.toJson(writer, value_.volume_level)
        writer.name("altitude")
        this.nullableDoubleAdapter.toJson(writer, value_.altitude)
        writer.name("gps_accuracy")
        this.nullableFloatAdapter.toJson(writer, value_.gps_accuracy)
        writer.name("location_time")
        this.nullableLongAdapter.toJson(writer, value_.location_time)
        writer.name("speed")
        this.nullableFloatAdapter.toJson(writer, value_.speed)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 67 covers the 63-character label.
        val builder = StringBuilder(67)
        builder.append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.ConfirmAtCustomer").append(')')
        return builder.toString()
    }
}
