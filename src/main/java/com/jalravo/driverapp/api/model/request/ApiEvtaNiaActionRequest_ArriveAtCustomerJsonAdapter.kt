/*
 * Parses and writes the ArriveAtCustomer request, which adds two required booleans and an optional
 * list of delivery ids to the battery, volume and location fields. fromJson fills locals key by
 * key and throws on explicit nulls for the four required values. After the object ends, it throws
 * for any required value that is still missing. delivery_ids goes straight into the constructor,
 * while the four location values are assigned afterwards, and only if their keys appeared. toJson
 * emits all nine names in options order.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per value type, created from the given Moshi instance when this
 * adapter is constructed and reused on every call.
 */
class ApiEvtaNiaActionRequest_ArriveAtCustomerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEvtaNiaActionRequest.ArriveAtCustomer>() {
    /**
     * The nine names map to indices 0 to 8 in fromJson; delivery_ids is 3 and
     * swiped_arrived_at_customer_manually is 4, even though the locals are declared in a different
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "device_battery",
        "volume_level",
        "arrived_geo_fence",
        "delivery_ids",
        "swiped_arrived_at_customer_manually",
        "altitude",
        "gps_accuracy",
        "location_time",
        "speed"
    )
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "device_battery")
    /**
     * One Boolean adapter serves both arrived_geo_fence and swiped_arrived_at_customer_manually;
     * each caller checks for null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "arrived_geo_fence")
    /**
     * Types.newParameterizedType builds the List<Long> type at runtime, so Moshi supplies a list
     * adapter whose elements are boxed Long values.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "delivery_ids")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

    @Volatile
    private var constructorRef: Constructor<ApiEvtaNiaActionRequest.ArriveAtCustomer>? = null
    override fun toString(): String {
        return buildString(66) {
            append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.ArriveAtCustomer").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.ArriveAtCustomer {
        var device_battery: Int? = null
        var arrived_geo_fence: Boolean? = null
        var swiped_arrived_at_customer_manually: Boolean? = null
        var delivery_ids: List<Long>? = null
        var altitude: Double? = null
        var gps_accuracy: Float? = null
        var location_time: Long? = null
        var speed: Float? = null
        // Presence flags exist only for the four location values; delivery_ids has none, because
        // an absent key and an explicit null both leave it null.
        var altitudeSet = false
        var gpsAccuracySet = false
        var locationTimeSet = false
        var speedSet = false
        var volume_level: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their entire value, so extra fields in the
                    // input don't cause an error.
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
                    arrived_geo_fence = booleanAdapter.fromJson(reader)
                    if (arrived_geo_fence == null) {
                        throw Util.unexpectedNull(
                            "arrived_geo_fence",
                            "arrived_geo_fence",
                            reader
                        )
                    }
                }

                3 -> {
                    // There is no null check: an explicit null is accepted, and a second
                    // delivery_ids key replaces the first list.
                    delivery_ids = nullableListOfLongAdapter.fromJson(reader)
                }

                4 -> {
                    // Example: {"swiped_arrived_at_customer_manually": null} throws here, naming
                    // that field, before the remaining keys are read.
                    swiped_arrived_at_customer_manually = booleanAdapter.fromJson(reader)
                    if (swiped_arrived_at_customer_manually == null) {
                        throw Util.unexpectedNull(
                            "swiped_arrived_at_customer_manually",
                            "swiped_arrived_at_customer_manually",
                            reader
                        )
                    }
                }

                5 -> {
                    altitude = nullableDoubleAdapter.fromJson(reader)
                    altitudeSet = true
                }

                6 -> {
                    gps_accuracy = nullableFloatAdapter.fromJson(reader)
                    gpsAccuracySet = true
                }

                7 -> {
                    location_time = nullableLongAdapter.fromJson(reader)
                    locationTimeSet = true
                }

                8 -> {
                    speed = nullableFloatAdapter.fromJson(reader)
                    speedSet = true
                }
            }
        }
        reader.endObject()
        // Four required checks follow in a fixed order; if both booleans are absent, the error
        // reports arrived_geo_fence, because it is checked before
        // swiped_arrived_at_customer_manually.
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
        if (arrived_geo_fence == null) {
            throw Util.missingProperty(
                "arrived_geo_fence",
                "arrived_geo_fence",
                reader
            )
        }
        if (swiped_arrived_at_customer_manually == null) {
            throw Util.missingProperty(
                "swiped_arrived_at_customer_manually",
                "swiped_arrived_at_customer_manually",
                reader
            )
        }
        // delivery_ids is a constructor argument, so it is passed even when null; the location
        // fields are assigned after construction inside apply.
        return ApiEvtaNiaActionRequest.ArriveAtCustomer(
            device_battery = device_battery,
            volume_level = volume_level,
            arrived_geo_fence = arrived_geo_fence,
            delivery_ids = delivery_ids,
            swiped_arrived_at_customer_manually = swiped_arrived_at_customer_manually
        ).apply {
            // Optional properties keep their defaults unless present in the JSON
            if (altitudeSet) this.altitude = altitude
            if (gpsAccuracySet) this.gps_accuracy = gps_accuracy
            if (locationTimeSet) this.location_time = location_time
            if (speedSet) this.speed = speed
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiEvtaNiaActionRequest.ArriveAtCustomer?) {
        // The adapter refuses a null request; a caller that must write null has to wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_battery")
        intAdapter.toJson(writer, value_.device_battery)
        writer.name("volume_level")
        intAdapter.toJson(writer, value_.volume_level)
        writer.name("arrived_geo_fence")
        booleanAdapter.toJson(writer, value_.arrived_geo_fence)
        // delivery_ids is always named in the output; a null list is handed to the list adapter,
        // just as the optional numbers below it are.
        writer.name("delivery_ids")
        nullableListOfLongAdapter.toJson(writer, value_.delivery_ids)
        writer.name("swiped_arrived_at_customer_manually")
        booleanAdapter.toJson(writer, value_.swiped_arrived_at_customer_manually)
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
