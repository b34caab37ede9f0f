/*
 * Converts ApiPickupRequest.Timeout to and from JSON, mapping its location property to the
 * rider_position key. Reading tolerates a missing, null or repeated rider_position and skips
 * unknown keys. Writing names only rider_position.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.api.model.request.ApiPickupRequest.Timeout
import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class `ApiPickupRequest_TimeoutJsonAdapter` constructor(moshi: Moshi) : JsonAdapter<Timeout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position")

  /**
   * Location parsing is delegated to whatever DeviceLocation adapter the given Moshi supplies.
   */
  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> = moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  override fun toString(): String {
    // 46 characters: 21 + 24 + 1, the exact label length.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiPickupRequest.Timeout").append(')') }
  }

  override fun fromJson(reader: JsonReader): Timeout {
    reader.beginObject()
    var location: DeviceLocation? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = nullableDeviceLocationAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // With no rider_position in the input, the Timeout is built with a null location.
    return Timeout(
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: Timeout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
