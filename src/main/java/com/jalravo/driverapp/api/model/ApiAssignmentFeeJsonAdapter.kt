/*
 * Reads and writes ApiAssignmentFee as a JSON object through Moshi. Both items and additional go
 * through one list adapter, which is built from a parameterized List<ApiAssignmentFeeItem> type
 * and hands each element to Moshi's adapter for ApiAssignmentFeeItem. info goes to the
 * ApiAssignmentFeeInfo adapter. fromJson matches keys by their index in options, so that list and
 * the when branches must stay in the same order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiAssignmentFeeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAssignmentFee>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "info", "error_message",
      "additional")

  /**
   * The parameterized type carries the element class at runtime. A bare List class would not tell
   * Moshi what each element is.
   */
  private val nullableListOfApiAssignmentFeeItemAdapter: JsonAdapter<List<ApiAssignmentFeeItem>?>
      = moshi.adapter<List<ApiAssignmentFeeItem>?>(Types.newParameterizedType(List::class.java,
      ApiAssignmentFeeItem::class.java), emptySet(), "items")

  private val nullableApiAssignmentFeeInfoAdapter: JsonAdapter<ApiAssignmentFeeInfo?> =
      moshi.adapter<ApiAssignmentFeeInfo?>(ApiAssignmentFeeInfo::class.java, emptySet(), "info")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "error_message")

  /**
   * 38 = 21 prefix characters + 16 for the type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiAssignmentFee").append(')') }

  override fun fromJson(reader: JsonReader): ApiAssignmentFee {
    var items: List<ApiAssignmentFeeItem>? = null
    var info: ApiAssignmentFeeInfo? = null
    var error_message: String? = null
    var additional: List<ApiAssignmentFeeItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. Absent ones stay null, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> items = nullableListOfApiAssignmentFeeItemAdapter.fromJson(reader)
        1 -> info = nullableApiAssignmentFeeInfoAdapter.fromJson(reader)
        2 -> error_message = nullableStringAdapter.fromJson(reader)
        3 -> additional = nullableListOfApiAssignmentFeeItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAssignmentFee(
        items = items,
        info = info,
        error_message = error_message,
        additional = additional
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAssignmentFee?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order, each through the same adapter used to read it.
    writer.beginObject()
    writer.name("items")
    nullableListOfApiAssignmentFeeItemAdapter.toJson(writer, value_.items)
    writer.name("info")
    nullableApiAssignmentFeeInfoAdapter.toJson(writer, value_.info)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.error_message)
    writer.name("additional")
    nullableListOfApiAssignmentFeeItemAdapter.toJson(writer, value_.additional)
    writer.endObject()
  }
}
