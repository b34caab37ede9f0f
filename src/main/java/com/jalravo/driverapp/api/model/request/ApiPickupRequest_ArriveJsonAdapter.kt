/*
 * Converts ApiPickupRequest.Arrive to and from JSON with the keys rider_position,
 * arrived_geo_fence and swiped_arrived_at_restaurant_manually. Reading collects each known key
 * into a nullable local, skips unknown keys, then builds Arrive. The two booleans are required and
 * non-null, while the location may be null or absent. Writing emits the three keys in that fixed
 * order.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util

import com.jalravo.driverapp.api.model.request.ApiPickupRequest.Arrive
import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class `ApiPickupRequest_ArriveJsonAdapter` constructor(moshi: Moshi) : JsonAdapter<Arrive>() {
  /**
   * Indexes here match the when branches in fromJson: 0 is location, 1 is arrived_geo_fence, 2 is
   * swiped_arrived_at_restaurant_manually.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position", "arrived_geo_fence", "swiped_arrived_at_restaurant_manually")

  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> = moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  /**
   * One Boolean adapter is shared by both flag keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "arrived_geo_fence")

  override fun toString(): String {
    return buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiPickupRequest.Arrive").append(')') }
  }

  override fun fromJson(reader: JsonReader): Arrive {
    reader.beginObject()
    var location: DeviceLocation? = null
    // Nullable locals tell an absent key apart from a false value until the object ends.
    var arrived_geo_fence: Boolean? = null
    var swiped_arrived_at_restaurant_manually: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = nullableDeviceLocationAdapter.fromJson(reader)
        // An explicit JSON null for either flag throws at once, since Arrive takes non-null
        // Booleans.
        1 -> arrived_geo_fence = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrived_geo_fence", "arrived_geo_fence", reader)
        2 -> swiped_arrived_at_restaurant_manually = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swiped_arrived_at_restaurant_manually", "swiped_arrived_at_restaurant_manually", reader)
      }
    }
    reader.endObject()
    // A flag key that never appeared throws a missing-property error here; for example
    // {"arrived_geo_fence":true} alone fails on swiped_arrived_at_restaurant_manually.
    return Arrive(
        location = location,
        arrived_geo_fence = arrived_geo_fence ?: throw Util.missingProperty("arrived_geo_fence", "arrived_geo_fence", reader),
        swiped_arrived_at_restaurant_manually = swiped_arrived_at_restaurant_manually ?: throw Util.missingProperty("swiped_arrived_at_restaurant_manually", "swiped_arrived_at_restaurant_manually", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Arrive?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value_.location)
    writer.name("arrived_geo_fence")
    booleanAdapter.toJson(writer, value_.arrived_geo_fence)
    writer.name("swiped_arrived_at_restaurant_manually")
    booleanAdapter.toJson(writer, value_.swiped_arrived_at_restaurant_manually)
    writer.endObject()
  }
}
