/*
 * Maps the Accept request to and from a JSON object in the same way as the AcceptDelivery adapter,
 * with restaurant_assignment_id as a third required value. fromJson gathers values into locals in
 * whatever order the keys arrive. It rejects explicit nulls for required keys while reading and
 * rejects absent required keys after endObject. The instance is built from the three required
 * values, and each optional location value is assigned only when its key was present. toJson
 * always writes all seven names in the order of options.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Adapter for ApiEvtaNiaActionRequest.Accept. It has the same shape as AcceptDelivery plus a
 * required restaurant_assignment_id.
 */
class ApiEvtaNiaActionRequest_AcceptJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEvtaNiaActionRequest.Accept>() {
    /**
     * The index order here drives the when branches: restaurant_assignment_id is 2, which shifts
     * the four optional fields to 3 through 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_battery",
        "volume_level",
        "restaurant_assignment_id",
        "altitude",
        "gps_accuracy",
        "location_time",
        "speed"
    )
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "device_battery")
    /**
     * longAdapter and nullableLongAdapter have the same type; the split marks which field gets a
     * null check, since restaurant_assignment_id is required and location_time is not.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "restaurant_assignment_id")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")
    /**
     * Serves both gps_accuracy and speed.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

    @Volatile
    private var constructorRef: Constructor<ApiEvtaNiaActionRequest.Accept>? = null
    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.Accept").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.Accept {
        var device_battery: Int? = null
        var restaurant_assignment_id: Long? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        var altitudeSet = false
        var gpsAccuracySet = false
        var locationTimeSet = false
        var speedSet = false
        var volume_level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their value, which keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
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
                    // Example: "restaurant_assignment_id": null throws here, while an absent key
                    // is caught by the check after endObject; either way parsing stops with an
                    // exception.
                    restaurant_assignment_id = longAdapter.fromJson(reader)
                    if (restaurant_assignment_id == null) {
                        throw Util.unexpectedNull(
                            "restaurant_assignment_id",
                            "restaurant_assignment_id",
                            reader
                        )
                    }
                }

                3 -> {
                    altitude = nullableDoubleAdapter.fromJson(reader)
                    altitudeSet = true
                }

                4 -> {
                    gps_accuracy = nullableFloatAdapter.fromJson(reader)
                    gpsAccuracySet = true
                }

                5 -> {
                    location_time = nullableLongAdapter.fromJson(reader)
                    locationTimeSet = true
                }

                6 -> {
                    speed = nullableFloatAdapter.fromJson(reader)
                    speedSet = true
                }
            }
        }
        reader.endObject()
        // The checks run in the order device_battery, volume_level, restaurant_assignment_id, so
        // only the first missing one is named in the error.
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
        if (restaurant_assignment_id == null) {
            throw Util.missingProperty(
                "restaurant_assignment_id",
                "restaurant_assignment_id",
                reader
            )
        }
        // The null checks above smart-cast the three locals to non-null types before they reach
        // the constructor.
        return ApiEvtaNiaActionRequest.Accept(
            device_battery = device_battery,
            volume_level = volume_level,
            restaurant_assignment_id = restaurant_assignment_id
        ).apply {
            // Optional properties keep their defaults unless present in the JSON
            if (altitudeSet) this.altitude = altitude
            // As with altitude, an explicit null in the JSON overwrites the default with null,
            // because the flag records that the key was present, not what its value was.
            if (gpsAccuracySet) this.gps_accuracy = gps_accuracy
            if (locationTimeSet) this.location_time = location_time
            if (speedSet) this.speed = speed
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiEvtaNiaActionRequest.Accept?) {
        // Writing a bare null is refused; nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_battery")
        intAdapter.toJson(writer, value_.device_battery)
        writer.name("volume_level")
        intAdapter.toJson(writer, value_.volume_level)
        // The id is written between volume_level and altitude, matching the options order, though
        // fromJson accepts keys in any order.
        writer.name("restaurant_assignment_id")
        longAdapter.toJson(writer, value_.restaurant_assignment_id)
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
