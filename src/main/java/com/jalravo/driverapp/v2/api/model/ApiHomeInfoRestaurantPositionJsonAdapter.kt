/*
 * Converts between ApiHomeInfoRestaurantPosition and a JSON object with required keys latitude and
 * longitude. fromJson collects both in any order, skips other keys, and throws if either is null
 * or absent; toJson writes latitude, then longitude.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class ApiHomeInfoRestaurantPositionJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiHomeInfoRestaurantPosition>() {

  /**
   * selectName yields 0 for latitude and 1 for longitude, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * A single Double adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet<Annotation>(),
      "latitude")

  override fun fromJson(reader: JsonReader): ApiHomeInfoRestaurantPosition {
    reader.beginObject()
    // Nullable locals let fromJson tell an absent key from one that was read, until the object
    // ends.
    var latitude: Double? = null
    var longitude: Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          latitude = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        }
        1 -> {
          longitude = doubleAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        }
      }
    }
    reader.endObject()
    // JSON {"latitude": 1.5} alone passes the latitude check and throws on the missing longitude.
    return ApiHomeInfoRestaurantPosition(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude",
            reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeInfoRestaurantPosition?) {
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

  /**
   * Capacity 51 matches the result length: 21 prefix characters, 29 for the class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiHomeInfoRestaurantPosition").append(')') }
}
