/*
 * Reads and writes ApiAssignmentFeeItem as a JSON object through Moshi. fromJson matches each key
 * to its index in options, from 0 for type to 5 for currency_decimals, and reads the value with a
 * String, boxed Double or boxed Int adapter. toJson writes all six keys in that same order. The
 * three String fields share one adapter, and the options order must match the when branches.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAssignmentFeeItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAssignmentFeeItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "amount", 
      "currency_code", "currency_symbol", "currency_decimals")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * javaObjectType asks for the boxed java.lang.Double, whose adapter can return null for a JSON
   * null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Reading goes through JsonReader.nextInt, so a fractional number such as 2.5 makes the read
   * fail instead of being truncated.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "currency_decimals")

  /**
   * 42 = 21 prefix characters + 20 for the type name + 1 parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAssignmentFeeItem").append(')') }

  override fun fromJson(reader: JsonReader): ApiAssignmentFeeItem {
    var type: String? = null
    var title: String? = null
    var amount: Double? = null
    var currency_code: String? = null
    var currency_symbol: String? = null
    var currency_decimals: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Absent keys stay null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> amount = nullableDoubleAdapter.fromJson(reader)
        3 -> currency_code = nullableStringAdapter.fromJson(reader)
        4 -> currency_symbol = nullableStringAdapter.fromJson(reader)
        5 -> currency_decimals = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAssignmentFeeItem(
        type = type,
        title = title,
        amount = amount,
        currency_code = currency_code,
        currency_symbol = currency_symbol,
        currency_decimals = currency_decimals
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAssignmentFeeItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, null or not. The writer's serializeNulls setting decides whether
    // null pairs appear in the output.
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("currency_code")
    nullableStringAdapter.toJson(writer, value_.currency_code)
    writer.name("currency_symbol")
    nullableStringAdapter.toJson(writer, value_.currency_symbol)
    writer.name("currency_decimals")
    nullableIntAdapter.toJson(writer, value_.currency_decimals)
    writer.endObject()
  }
}
