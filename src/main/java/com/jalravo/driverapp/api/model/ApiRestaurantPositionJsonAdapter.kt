/*
 * Converts ApiRestaurantPosition to and from a two-number JSON object through Moshi. fromJson
 * accepts the keys in any order, keeps the last value of a repeated key, ignores unknown keys, and
 * throws when either field is null or absent. toJson always writes both keys.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiRestaurantPositionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRestaurantPosition>() {
  /**
   * selectName returns 0 for latitude, 1 for longitude and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "latitude")

  override fun toString(): String = "GeneratedJsonAdapter(ApiRestaurantPosition)"

  override fun fromJson(reader: JsonReader): ApiRestaurantPosition {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once rather than counting as a missing key.
          latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
              "latitude", reader)
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
              "longitude", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are checked only after the whole object has been read, so {"latitude":1.5} fails
    // on longitude.
    return ApiRestaurantPosition(
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRestaurantPosition?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
