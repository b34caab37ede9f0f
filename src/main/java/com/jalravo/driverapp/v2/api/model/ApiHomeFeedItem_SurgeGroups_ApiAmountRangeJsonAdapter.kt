/*
 * Reads and writes an amount range as a JSON object with two numbers, min and max. Both are
 * required, and both are handled as Double by a single adapter from Moshi. Keys may come in any
 * order, and unknown keys are skipped. The order of the two values is not checked against each
 * other.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeFeedItem_SurgeGroups_ApiAmountRangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups.ApiAmountRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "min")

  public override fun fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups.ApiAmountRange {
    var min: Double? = null
    var max: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An integer such as 5 in the JSON is accepted and stored as 5.0, while a JSON null throws
        // instead of counting as a missing value.
        0 -> min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        1 -> max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, only after the whole object has been read.
    return ApiHomeFeedItem.SurgeGroups.ApiAmountRange(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.SurgeGroups.ApiAmountRange?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    doubleAdapter.toJson(writer, value_.min)
    writer.name("max")
    doubleAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups.ApiAmountRange").append(')')
      }
}
