/*
 * Converts ApiFeesV5 to and from JSON with Moshi. fromJson walks the object once, sends each name
 * through the options table to a child adapter, and records in a bit mask which defaulted
 * properties appeared. It then builds the object either with the primary constructor or with the
 * Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson writes all
 * five properties in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiFeesV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiFeesV5>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for items
   * through 4 for error_message, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "items", "additional", "items_fees", "additional_fees", "error_message")

  private val listOfApiFeeItemV5Adapter: JsonAdapter<List<ApiFeeItemV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiFeeItemV5::class.java),
      emptySet(), "items")

  private val nullableListOfApiFeeItemV5Adapter: JsonAdapter<List<ApiFeeItemV5>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiFeeItemV5::class.java),
      emptySet(), "additional")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "itemsFees")

  /**
   * Holds the result of the reflective constructor lookup; it is stored after the first miss so
   * later reads skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiFeesV5>? = null

  /**
   * The capacity of 31 is the exact length of GeneratedJsonAdapter(ApiFeesV5).
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiFeesV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiFeesV5 {
    var items: List<ApiFeeItemV5>? = null
    var additional: List<ApiFeeItemV5>? = null
    var itemsFees: String? = null
    var additionalFees: String? = null
    var errorMessage: String? = null
    // Each set bit marks a defaulted parameter that was not read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // items has no default, so a JSON null here fails at once, while an absent key is only
        // reported after endObject as a missing property.
        0 -> items = listOfApiFeeItemV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
            "items", reader)
        1 -> {
          additional = nullableListOfApiFeeItemV5Adapter.fromJson(reader)
          // Clears bit 1; bits 1 to 4 map to the four defaulted parameters in declaration order,
          // and an explicit JSON null still counts as read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          itemsFees = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          additionalFees = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe1 is the start value with bits 1 to 4 cleared; bit 0 belongs to items and is never
    // cleared. Example: if additional_fees was absent, bit 3 stays set, the mask is 0xffffffe9 and
    // the defaults path runs.
    if (mask0 == 0xffffffe1.toInt()) {
      // All defaulted parameters were read, so the primary constructor is used directly.
      return ApiFeesV5(
          items = items ?: throw Util.missingProperty("items", "items", reader),
          additional = additional,
          itemsFees = itemsFees,
          additionalFees = additionalFees,
          errorMessage = errorMessage
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<ApiFeesV5> = this.constructorRef
        ?: ApiFeesV5::class.java.getDeclaredConstructor(List::class.java, List::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which arguments to replace with their declared defaults, and
    // the final null fills the marker parameter.
    return localConstructor.newInstance(
        items ?: throw Util.missingProperty("items", "items", reader),
        additional,
        itemsFees,
        additionalFees,
        errorMessage,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiFeesV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfApiFeeItemV5Adapter.toJson(writer, value_.items)
    writer.name("additional")
    nullableListOfApiFeeItemV5Adapter.toJson(writer, value_.additional)
    writer.name("items_fees")
    nullableStringAdapter.toJson(writer, value_.itemsFees)
    writer.name("additional_fees")
    nullableStringAdapter.toJson(writer, value_.additionalFees)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
