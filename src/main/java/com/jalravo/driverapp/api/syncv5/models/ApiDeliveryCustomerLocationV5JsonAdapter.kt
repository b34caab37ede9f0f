/*
 * Converts ApiDeliveryCustomerLocationV5 to and from JSON field by field with Moshi, reusing one
 * child adapter for each distinct type. fromJson collects fields into nullable locals and builds
 * the object once the JSON object closes, rejecting required fields that are absent or null.
 * toJson writes all six keys in declaration order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

public class ApiDeliveryCustomerLocationV5JsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiDeliveryCustomerLocationV5>() {
  /**
   * selectName returns each name's index in this list, so reordering it means renumbering the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_note", "post_code",
      "position", "address", "name", "phone")

  /**
   * Shared by delivery_note and post_code. Because it is nullable, a JSON null in either passes
   * through without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "deliveryNote")

  private val listOfBigDecimalAdapter: JsonAdapter<List<BigDecimal>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BigDecimal::class.java),
      emptySet(), "position")

  /**
   * Shared by address and name. A JSON null for either is rejected in fromJson by the
   * unexpectedNull check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "phone")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiDeliveryCustomerLocationV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiDeliveryCustomerLocationV5 {
    // Every field starts as null, so a required local that is still null after the loop means its
    // key never appeared.
    var deliveryNote: String? = null
    var postCode: String? = null
    var position: List<BigDecimal>? = null
    var address: String? = null
    var name: String? = null
    var phone: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryNote = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          postCode = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // The list length is not checked, so position may hold any number of BigDecimal values,
          // including none.
          position = listOfBigDecimalAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("position", "position", reader)
        }
        3 -> {
          address = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("address", "address", reader)
        }
        4 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
          phone = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("phone", "phone", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing and null keys fail in different ways: a null value already threw unexpectedNull
    // inside the loop, while an absent key throws missingProperty here. An absent delivery_note or
    // post_code just stays null.
    return ApiDeliveryCustomerLocationV5(
        deliveryNote = deliveryNote,
        postCode = postCode,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        address = address ?: throw Util.missingProperty("address", "address", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  /**
   * Nullable fields go through nullableStringAdapter, so a null note or post code is written as
   * JSON null, subject to the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: ApiDeliveryCustomerLocationV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_note")
    nullableStringAdapter.toJson(writer, value_.deliveryNote)
    writer.name("post_code")
    nullableStringAdapter.toJson(writer, value_.postCode)
    writer.name("position")
    listOfBigDecimalAdapter.toJson(writer, value_.position)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("phone")
    listOfStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
