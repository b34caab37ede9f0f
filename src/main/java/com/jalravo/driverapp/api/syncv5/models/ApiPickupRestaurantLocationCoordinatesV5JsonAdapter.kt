/*
 * Converts JSON objects to and from ApiPickupRestaurantLocationCoordinatesV5, using one BigDecimal
 * adapter for both coordinates. Because neither property has a default, there is no mask or
 * reflection: fromJson gathers both values, skipping unknown keys, and calls the constructor
 * directly.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class ApiPickupRestaurantLocationCoordinatesV5JsonAdapter(moshi: Moshi
) : JsonAdapter<ApiPickupRestaurantLocationCoordinatesV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * The Moshi passed in must be able to supply a BigDecimal adapter, or building this adapter
   * fails.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "latitude")

  /**
   * 62 is the length of "GeneratedJsonAdapter(ApiPickupRestaurantLocationCoordinatesV5)".
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiPickupRestaurantLocationCoordinatesV5").append(')') }

  override
      fun fromJson(reader: JsonReader): ApiPickupRestaurantLocationCoordinatesV5 {

    var latitude: BigDecimal? = null
    var longitude: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit JSON null throws here; if the key is repeated, the last value is kept.
            latitude = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("latitude", "latitude", reader)
          }

        1 -> {
            longitude = bigDecimalAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("longitude", "longitude", reader)
          }
      }
    }
    reader.endObject()
    // A coordinate absent from the object throws missingProperty, so a returned value always has
    // both.
    return ApiPickupRestaurantLocationCoordinatesV5(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: ApiPickupRestaurantLocationCoordinatesV5?) {

    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Latitude is written before longitude in every output.
    writer.beginObject()
    writer.name("latitude")
    bigDecimalAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    bigDecimalAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
