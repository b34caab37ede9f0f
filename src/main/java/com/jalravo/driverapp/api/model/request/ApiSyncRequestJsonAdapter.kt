/*
 * Converts `ApiSyncRequest` to and from JSON with just two properties, `location` and
 * `device_battery`. The value adapters come from the supplied `Moshi` at construction. `fromJson`
 * matches names by index and skips unknown keys. A missing or null battery is rejected. `toJson`
 * always writes both keys in a fixed order.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSyncRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiSyncRequest>() {
    /**
     * The position of each name here gives the index that `selectName` returns, and the `when` in
     * `fromJson` depends on it. Swapping the two names would assign each value to the other field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location", "device_battery")
    private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> =
            moshi.adapter(DeviceLocation::class.java, emptySet(), "location")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "device_battery")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ApiSyncRequest").append(')')
        }
    }

    /**
     * For example, {"device_battery": 80, "extra": 1} gives a null location and a battery of 80.
     * {"device_battery": null} throws at once, and an object with no battery key throws only after
     * `endObject`.
     */
    override fun fromJson(reader: JsonReader): ApiSyncRequest {
        reader.beginObject()
        var location: DeviceLocation? = null
        var deviceBattery: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> location = nullableDeviceLocationAdapter.fromJson(reader)
                1 -> {
                    deviceBattery = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("device_battery", "device_battery", reader)
                }
                -1 -> {
                    // Both calls are needed for an unmatched key: the first consumes the key and
                    // the second consumes its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSyncRequest(
                location = location,
                device_battery = deviceBattery ?: throw Util.missingProperty("device_battery", "device_battery", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value: ApiSyncRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location")
        nullableDeviceLocationAdapter.toJson(writer, value.location)
        writer.name("device_battery")
        intAdapter.toJson(writer, value.device_battery )
        writer.endObject()
    }
}
