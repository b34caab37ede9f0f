/*
 * Converts the AcceptDelivery request between JSON objects and Kotlin instances, using a fixed
 * name table and one delegate adapter per value type. fromJson reads the object's keys in any
 * order and collects each value into a local. It then checks the required values, calls the
 * two-argument constructor and assigns the optional properties afterwards. toJson writes every
 * property back under the same names, in table order. The positions in options must line up with
 * the when branches in fromJson, so adding or reordering a name means renumbering the branches.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Reads and writes ApiEvtaNiaActionRequest.AcceptDelivery. device_battery and volume_level are
 * required and may not be null. The four location fields are optional and may be null.
 */
class ApiEvtaNiaActionRequest_AcceptDeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEvtaNiaActionRequest.AcceptDelivery>() {
    /**
     * selectName returns a name's index in this list, or -1 if the name is not in it; indices 0 to
     * 5 are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_battery",
        "volume_level",
        "altitude",
        "gps_accuracy",
        "location_time",
        "speed"
    )
    /**
     * Shared by device_battery and volume_level; it can return null, so each caller checks for
     * null itself.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "device_battery")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")
    /**
     * Also used for speed, so both float fields go through this one instance.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

    @Volatile
    private var constructorRef: Constructor<ApiEvtaNiaActionRequest.AcceptDelivery>? = null
    override fun toString(): String {
        return buildString(64) {
            append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.AcceptDelivery").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.AcceptDelivery {
        var device_battery: Int? = null
        var volume_level: Int? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        // These flags tell an explicit JSON null apart from an absent key: both leave the local
        // null, but only a key that is present sets its flag.
        var altitudeSet = false
        var gpsAccuracySet = false
        var locationTimeSet = false
        var speedSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its whole value, nested objects included, keeps
                    // the reader on the next key, so extra fields in the input don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key seen twice keeps its last value; a later null for a required field
                    // throws at once rather than waiting for the check after the loop.
                    device_battery = intAdapter.fromJson(reader)
                    if (device_battery == null) {
                        throw Util.unexpectedNull(
                            "device_battery",
                            "device_battery",
                            reader
                        )
                    }
                }

                1 -> {
                    volume_level = intAdapter.fromJson(reader)
                    if (volume_level == null) {
                        throw Util.unexpectedNull(
                            "volume_level",
                            "volume_level",
                            reader
                        )
                    }
                }

                2 -> {
                    altitude = nullableDoubleAdapter.fromJson(reader)
                    altitudeSet = true
                }

                3 -> {
                    gps_accuracy = nullableFloatAdapter.fromJson(reader)
                    gpsAccuracySet = true
                }

                4 -> {
                    location_time = nullableLongAdapter.fromJson(reader)
                    locationTimeSet = true
                }

                5 -> {
                    speed = nullableFloatAdapter.fromJson(reader)
                    speedSet = true
                }
            }
        }
        reader.endObject()
        // Required checks run only after the whole object is read, so an absent key is reported as
        // missing rather than as null; device_battery is checked first, so if both keys are absent
        // the error names it.
        if (device_battery == null) {
            throw Util.missingProperty(
                "device_battery",
                "device_battery",
                reader
            )
        }
        if (volume_level == null) {
            throw Util.missingProperty(
                "volume_level",
                "volume_level",
                reader
            )
        }
        // Example: {"device_battery":80,"volume_level":3,"speed":null} sets speed to null because
        // speedSet is true, while altitude, gps_accuracy and location_time keep whatever defaults
        // the class gives them.
        return ApiEvtaNiaActionRequest.AcceptDelivery(
            device_battery = device_battery,
            volume_level = volume_level
        ).apply {
            // Optional properties keep their defaults unless present in the JSON
            if (altitudeSet) this.altitude = altitude
            if (gpsAccuracySet) this.gps_accuracy = gps_accuracy
            if (locationTimeSet) this.location_time = location_time
            if (speedSet) this.speed = speed
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiEvtaNiaActionRequest.AcceptDelivery?) {
        // A null request is refused; a caller that must write null has to use the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_battery")
        intAdapter.toJson(writer, value_.device_battery)
        writer.name("volume_level")
        intAdapter.toJson(writer, value_.volume_level)
        // Every optional name is written even when its value is null; the null is passed to the
        // delegate adapter, so whether it appears in the output depends on that adapter and on the
        // writer's settings.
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
