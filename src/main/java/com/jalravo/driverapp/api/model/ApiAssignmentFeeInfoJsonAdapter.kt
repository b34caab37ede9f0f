/*
 * Reads and writes ApiAssignmentFeeInfo as a JSON object through Moshi. Keys are matched by their
 * index in options, so that list and the when branches must keep one order (0 title, 1 message).
 * Both fields share one nullable String adapter.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAssignmentFeeInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAssignmentFeeInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * 42 is the exact length of the result: 21 prefix characters, 20 for the type name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAssignmentFeeInfo").append(')') }

  override fun fromJson(reader: JsonReader): ApiAssignmentFeeInfo {
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A missing key leaves its field null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAssignmentFeeInfo(
        title = title,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAssignmentFeeInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
