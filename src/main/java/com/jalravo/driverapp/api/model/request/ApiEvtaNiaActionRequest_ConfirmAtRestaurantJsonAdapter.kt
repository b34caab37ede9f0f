/*
 * Converts the confirm-at-restaurant action request between JSON and
 * ApiEvtaNiaActionRequest.ConfirmAtRestaurant using Moshi, with five typed adapters looked up
 * once. fromJson gathers keys in any order into locals and builds the object from the three
 * required properties. It then assigns the four optional location fields only if their key was
 * present. toJson writes all seven properties back in options order.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApiEvtaNiaActionRequest_ConfirmAtRestaurantJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEvtaNiaActionRequest.ConfirmAtRestaurant>() {
    @Volatile
    private var constructorRef: Constructor<ApiEvtaNiaActionRequest.ConfirmAtRestaurant>? = null

    /**
     * selectName yields the index in this list, so restaurant_assignment_id is branch 2 and speed
     * is branch 6 in fromJson; adding or moving a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_battery", "volume_level", "restaurant_assignment_id", "altitude", "gps_accuracy", "location_time", "speed")

    /**
     * Shared by device_battery and volume_level.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "device_battery")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "restaurant_assignment_id")

    /**
     * Boxed types yield adapters that accept JSON null, as the optional properties need.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")

    /**
     * Shared by gps_accuracy and speed.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

    /**
     * A repeated key keeps its last value and unknown keys are skipped. A null or absent required
     * property raises a JsonDataException naming it and the reader path.
     */
    override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.ConfirmAtRestaurant {
        reader.beginObject()
        var device_battery: Int? = null
        var volume_level: Int? = null
        var restaurant_assignment_id: Long? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        // Each flag records that its key appeared, even with a null value. {"gps_accuracy": null}
        // assigns null, while a missing key leaves the constructor's value.
        var altitudeSet = false
        var gpsAccuracySet = false
        var locationTimeSet = false
        var speedSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Consumes the unknown name and its whole value so the next selectName starts
                    // at a key.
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
                    restaurant_assignment_id = this.longAdapter.fromJson(reader)
                    if (restaurant_assignment_id == null) {
                        throw Util.unexpectedNull("restaurant_assignment_id", "restaurant_assignment_id", reader)
                    }
                }
                3 -> {
                    altitude = this.nullableDoubleAdapter.fromJson(reader)
                    altitudeSet = true
                }
                4 -> {
                    gps_accuracy = this.nullableFloatAdapter.fromJson(reader)
                    gpsAccuracySet = true
                }
                5 -> {
                    location_time = this.nullableLongAdapter.fromJson(reader)
                    locationTimeSet = true
                }
                6 -> {
                    speed = this.nullableFloatAdapter.fromJson(reader)
                    speedSet = true
                }
            }
        }
        reader.endObject()
        // Checks follow endObject since a required key may come last. They run in declared order,
        // so only the first missing one is reported; device_battery, for example, is reported
        // before restaurant_assignment_id.
        if (device_battery == null) {
            throw Util.missingProperty("device_battery", "device_battery", reader)
        }
        if (volume_level == null) {
            throw Util.missingProperty("volume_level", "volume_level", reader)
        }
        if (restaurant_assignment_id == null) {
            throw Util.missingProperty("restaurant_assignment_id", "restaurant_assignment_id", reader)
        }
        // toInt and toLong only unbox; optional properties are left to the assignments below.
        val localInstance = ApiEvtaNiaActionRequest.ConfirmAtRestaurant(
            device_battery = device_battery.toInt(),
            volume_level = volume_level.toInt(),
            restaurant_assignment_id = restaurant_assignment_id.toLong()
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
     * Writes the three required properties, then the four optional ones. A null optional value
     * goes out as JSON null unless the writer drops nulls through serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: ApiEvtaNiaActionRequest.ConfirmAtRestaurant?) {
        // Since fromJson never returns null, a null object is only supported after wrapping this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_battery")
        this.intAdapter.toJson(writer, value_.device_battery)
        writer.name("volume_level")
        this.intAdapter.toJson(writer, value_.volume_level)
        writer.name("restaurant_assignment_id")
        this.longAdapter.toJson(writer, value_.restaurant_assignment_id)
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
        // Capacity 69 covers the 65-character label.
        val builder = StringBuilder(69)
        builder.append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.ConfirmAtRestaurant").append(')')
        return builder.toString()
    }
}
