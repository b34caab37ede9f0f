/*
 * Converts the arrive-at-restaurant action request between JSON and
 * ApiEvtaNiaActionRequest.ArriveAtRestaurant using Moshi. fromJson matches each key against the
 * options table and reads its value with one of six typed adapters, which are built once from the
 * Moshi instance. It holds the results in locals, passes the five required properties to the
 * constructor, and assigns the four optional ones afterwards only when their key appeared. toJson
 * writes the same nine properties back in a fixed order.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ApiEvtaNiaActionRequest_ArriveAtRestaurantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiEvtaNiaActionRequest.ArriveAtRestaurant>() {
    @Volatile
    private var constructorRef: Constructor<ApiEvtaNiaActionRequest.ArriveAtRestaurant>? = null

    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is device_battery, 2 is restaurant_assignment_id and 8 is speed. Inserting or
     * reordering a name without renumbering the branches sends values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_battery", "volume_level", "restaurant_assignment_id", "arrived_geo_fence", "swiped_arrived_at_restaurant_manually", "altitude", "gps_accuracy", "location_time", "speed")

    /**
     * Shared by device_battery and volume_level.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "device_battery")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "restaurant_assignment_id")

    /**
     * Shared by both boolean properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "arrived_geo_fence")

    /**
     * Boxed (javaObjectType) lookups give adapters that accept JSON null, which the optional
     * properties need; the primitive lookups above do not.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")

    /**
     * Shared by gps_accuracy and speed.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

    /**
     * Keys may arrive in any order, unknown ones are skipped, and a repeated key keeps its last
     * value. A required property that is null or absent raises a JsonDataException naming the
     * property and the reader path. The optional ones may be absent or null.
     */
    override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.ArriveAtRestaurant {
        reader.beginObject()
        var device_battery: Int? = null
        var volume_level: Int? = null
        var restaurant_assignment_id: Long? = null
        var arrived_geo_fence: Boolean? = null
        var swiped_arrived_at_restaurant_manually: Boolean? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        // These flags tell an absent key from an explicit null. {"altitude": null} sets
        // altitudeSet and later assigns null, while no altitude key leaves the property with
        // whatever value the constructor gave it.
        var altitudeSet = false
        var gpsAccuracySet = false
        var locationTimeSet = false
        var speedSet = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the unknown name and its whole value, nested objects included, must be
                    // consumed, or the next selectName would start on the wrong token.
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
                    arrived_geo_fence = this.booleanAdapter.fromJson(reader)
                    if (arrived_geo_fence == null) {
                        throw Util.unexpectedNull("arrived_geo_fence", "arrived_geo_fence", reader)
                    }
                }
                4 -> {
                    swiped_arrived_at_restaurant_manually = this.booleanAdapter.fromJson(reader)
                    if (swiped_arrived_at_restaurant_manually == null) {
                        throw Util.unexpectedNull("swiped_arrived_at_restaurant_manually", "swiped_arrived_at_restaurant_manually", reader)
                    }
                }
                5 -> {
                    altitude = this.nullableDoubleAdapter.fromJson(reader)
                    altitudeSet = true
                }
                6 -> {
                    gps_accuracy = this.nullableFloatAdapter.fromJson(reader)
                    gpsAccuracySet = true
                }
                7 -> {
                    location_time = this.nullableLongAdapter.fromJson(reader)
                    locationTimeSet = true
                }
                8 -> {
                    speed = this.nullableFloatAdapter.fromJson(reader)
                    speedSet = true
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the closing brace, since a key may appear anywhere in the
        // object. The checks run in declared order, so with both device_battery and volume_level
        // missing, only device_battery is reported.
        if (device_battery == null) {
            throw Util.missingProperty("device_battery", "device_battery", reader)
        }
        if (volume_level == null) {
            throw Util.missingProperty("volume_level", "volume_level", reader)
        }
        if (restaurant_assignment_id == null) {
            throw Util.missingProperty("restaurant_assignment_id", "restaurant_assignment_id", reader)
        }
        if (arrived_geo_fence == null) {
            throw Util.missingProperty("arrived_geo_fence", "arrived_geo_fence", reader)
        }
        if (swiped_arrived_at_restaurant_manually == null) {
            throw Util.missingProperty("swiped_arrived_at_restaurant_manually", "swiped_arrived_at_restaurant_manually", reader)
        }
        // toInt and toLong only unbox the smart-cast values. Optional properties are not passed,
        // so their constructor values stand unless the JSON supplied them.
        val localInstance = ApiEvtaNiaActionRequest.ArriveAtRestaurant(
            device_battery = device_battery.toInt(),
            volume_level = volume_level.toInt(),
            restaurant_assignment_id = restaurant_assignment_id.toLong(),
            arrived_geo_fence = arrived_geo_fence,
            swiped_arrived_at_restaurant_manually = swiped_arrived_at_restaurant_manually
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
     * Writes all nine properties, optional ones included, in the same order as options. For a null
     * optional value the nullable adapter emits a JSON null, and the writer's serializeNulls
     * setting decides whether that name is kept.
     */
    override fun toJson(writer: JsonWriter, value_: ApiEvtaNiaActionRequest.ArriveAtRestaurant?) {
        // fromJson never returns null either, so a JSON null for the whole object is only handled
        // when this adapter is wrapped with nullSafe().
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
        writer.name("arrived_geo_fence")
        this.booleanAdapter.toJson(writer, value_.arrived_geo_fence)
        writer.name("swiped_arrived_at_restaurant_manually")
        this.booleanAdapter.toJson(writer, value_.swiped_arrived_at_restaurant_manually)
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
        // Capacity 68 covers the 64-character label, so the builder never grows.
        val builder = StringBuilder(68)
        builder.append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.ArriveAtRestaurant").append(')')
        return builder.toString()
    }
}
