/*
 * Converts ApiPickupRequest.Collect to and from JSON with the keys rider_position and
 * rider_check_in. The nfcPayload property travels under rider_check_in and, like the location, may
 * be null or absent when read. Each nested value goes through an adapter taken from the Moshi
 * instance, so the nested JSON shape comes from whatever adapter that instance supplies for
 * AlnoVelModelApi.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.api.model.request.ApiPickupRequest.Collect
import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class `ApiPickupRequest_CollectJsonAdapter` constructor(moshi: Moshi) : JsonAdapter<Collect>() {
  /**
   * Index 1 maps rider_check_in to the nfcPayload property, not to a key of that name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position", "rider_check_in")

  private val nullableDeviceLocationAdapter: JsonAdapter<DeviceLocation?> = moshi.adapter(DeviceLocation::class.java, emptySet(), "location")

  private val nullableAlnoVelModelApiAdapter: JsonAdapter<AlnoVelModelApi?> = moshi.adapter(AlnoVelModelApi::class.java, emptySet(), "nfcPayload")

  override fun toString(): String {
    // Capacity 46 equals 21 + 24 + 1 label characters.
    return buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiPickupRequest.Collect").append(')') }
  }

  override fun fromJson(reader: JsonReader): Collect {
    reader.beginObject()
    var location: DeviceLocation? = null
    var nfcPayload: AlnoVelModelApi? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> location = nullableDeviceLocationAdapter.fromJson(reader)
        1 -> nfcPayload = nullableAlnoVelModelApiAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Keys absent from the input leave their properties null; no key is required.
    return Collect(
        location = location,
        nfcPayload = nfcPayload
    )
  }

  override fun toJson(writer: JsonWriter, value_: Collect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableDeviceLocationAdapter.toJson(writer, value_.location)
    writer.name("rider_check_in")
    nullableAlnoVelModelApiAdapter.toJson(writer, value_.nfcPayload)
    writer.endObject()
  }
}
