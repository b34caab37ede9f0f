/*
 * Converts ApiHomeFeedItem.OrderForecast.Data to and from a JSON object with seven required string
 * keys, "sun" through "sat". One String adapter serves all seven, so every day is converted the
 * same way. fromJson collects values in any order, rejects explicit nulls immediately and reports
 * missing keys only after the object ends. toJson writes the days in a fixed order, starting with
 * Sunday.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiHomeFeedItem_OrderForecast_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.OrderForecast.Data>() {
  /**
   * selectName returns the position in this list, so index 0 is "sun" and 6 is "sat". The when
   * branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sun", "mon", "tue", "wed", "thu",
      "fri", "sat")

  /**
   * The field name passed here is "sun", yet this single instance handles every day.
   */
  private val dayAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sun")

  override fun fromJson(reader: JsonReader): ApiHomeFeedItem.OrderForecast.Data {
    var sun: String? = null
    var mon: String? = null
    var tue: String? = null
    var wed: String? = null
    var thu: String? = null
    var fri: String? = null
    var sat: String? = null
    reader.beginObject()
    // A repeated day key overwrites the earlier value, and any key outside the seven is skipped
    // together with its value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sun = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sun", "sun", reader)
        }
        1 -> {
          mon = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mon", "mon", reader)
        }
        2 -> {
          tue = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tue", "tue", reader)
        }
        3 -> {
          wed = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wed", "wed", reader)
        }
        4 -> {
          thu = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thu", "thu", reader)
        }
        5 -> {
          fri = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fri", "fri", reader)
        }
        6 -> {
          sat = dayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sat", "sat", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so input lacking both "mon" and "fri" reports "mon"
    // first.
    return ApiHomeFeedItem.OrderForecast.Data(
        sun = sun ?: throw Util.missingProperty("sun", "sun", reader),
        mon = mon ?: throw Util.missingProperty("mon", "mon", reader),
        tue = tue ?: throw Util.missingProperty("tue", "tue", reader),
        wed = wed ?: throw Util.missingProperty("wed", "wed", reader),
        thu = thu ?: throw Util.missingProperty("thu", "thu", reader),
        fri = fri ?: throw Util.missingProperty("fri", "fri", reader),
        sat = sat ?: throw Util.missingProperty("sat", "sat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.OrderForecast.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sun")
    dayAdapter.toJson(writer, value_.sun)
    writer.name("mon")
    dayAdapter.toJson(writer, value_.mon)
    writer.name("tue")
    dayAdapter.toJson(writer, value_.tue)
    writer.name("wed")
    dayAdapter.toJson(writer, value_.wed)
    writer.name("thu")
    dayAdapter.toJson(writer, value_.thu)
    writer.name("fri")
    dayAdapter.toJson(writer, value_.fri)
    writer.name("sat")
    dayAdapter.toJson(writer, value_.sat)
    writer.endObject()
  }

  /**
   * 56 = 21 prefix characters + 34 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.OrderForecast.Data").append(')') }
}
