/*
 * Reads and writes ApiReboundLocationV5 as a JSON object with two required string keys, address
 * and name. fromJson collects both into nullable locals and skips unknown keys. It fails if either
 * key is JSON null or absent. toJson writes address, then name.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiReboundLocationV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiReboundLocationV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "name")

  /**
   * One String adapter is looked up once and reused for both the address and name fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiReboundLocationV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiReboundLocationV5 {
    var address: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, because each branch simply reassigns the
      // local.
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit JSON null has already failed through unexpectedNull, so a null local here means
    // the key never appeared, which fails through missingProperty.
    return ApiReboundLocationV5(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiReboundLocationV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
