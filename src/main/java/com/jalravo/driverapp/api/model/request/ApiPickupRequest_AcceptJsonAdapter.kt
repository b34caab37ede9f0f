/*
 * Converts ApiPickupRequest.Accept to and from a JSON object whose only known key is
 * rider_position. Reading walks the object, keeps the last rider_position value seen and drops
 * other keys. Writing names rider_position and hands the location, null or not, to the location
 * adapter.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.api.model.request.ApiPickupRequest.Accept
import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class `ApiPickupRequest_AcceptJsonAdapter` constructor(moshi: Moshi) : JsonAdapter<Accept>() {
  /**
   * selectName returns the index of a key in this list, so 0 means rider_position and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position")

  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> = moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  override fun toString(): String {
    // The capacity 45 is the exact label length: 21 + 23 + 1 characters.
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiPickupRequest.Accept").append(')') }
  }

  override fun fromJson(reader: JsonReader): Accept {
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
    // A missing rider_position leaves location null rather than failing.
    return Accept(
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: Accept?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
