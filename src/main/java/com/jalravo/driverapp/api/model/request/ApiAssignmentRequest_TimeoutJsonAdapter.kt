/*
 * Converts `ApiAssignmentRequest.Timeout` to and from JSON with Moshi, mirroring the accept
 * request's shape. `fromJson` reads names through an options table and delegates each value to a
 * child adapter built once from Moshi. It builds the request only after `endObject`. `toJson`
 * emits `pickup_drn_ids`, then `rider_position`. `pickup_drn_ids` is required and must not be
 * null; `rider_position` may be absent or null, and unrecognised keys are skipped.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiAssignmentRequest_TimeoutJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAssignmentRequest.Timeout>() {
  /**
   * The position in this table is the value `selectName` returns, so reordering it requires
   * reordering the `when` branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pickup_drn_ids",
      "rider_position")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "pickupDrnIds")

  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> =
      moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  /**
   * 50 is the exact length of the string: 21 prefix characters, 28 for the class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiAssignmentRequest.Timeout").append(')')
    }

  override fun fromJson(reader: JsonReader): ApiAssignmentRequest.Timeout {
    var pickupDrnIds: List<String>? = null
    var location: DeviceLocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null list is rejected here, while a key that never appears is caught later by
        // `missingProperty`.
        0 -> pickupDrnIds = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pickupDrnIds", "pickup_drn_ids", reader)
        1 -> location = nullableDeviceLocationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The location stays null when `rider_position` is absent or explicitly null.
    return ApiAssignmentRequest.Timeout(
        pickupDrnIds = pickupDrnIds ?: throw Util.missingProperty("pickupDrnIds", "pickup_drn_ids",
            reader),
        location = location
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAssignmentRequest.Timeout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pickup_drn_ids")
    listOfStringAdapter.toJson(writer, value_.pickupDrnIds)
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value_.location)
    writer.endObject()
  }
}
