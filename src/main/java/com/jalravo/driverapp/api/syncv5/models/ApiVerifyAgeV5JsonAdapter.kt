/*
 * Reads and writes ApiVerifyAgeV5 JSON with Moshi. The type field goes to an enum adapter, and the
 * data field goes to the ApiVerifyAgeDataV5 adapter taken from the same Moshi instance. Both
 * fields are required, unlike the fields inside the data object. fromJson throws if either field
 * is present but null, and also if either field never appears before the object ends.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVerifyAgeV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiVerifyAgeV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val typeAdapter: JsonAdapter<ApiVerifyAgeV5.Type> =
      moshi.adapter(ApiVerifyAgeV5.Type::class.java, emptySet(), "type")

  private val apiVerifyAgeDataV5Adapter: JsonAdapter<ApiVerifyAgeDataV5> =
      moshi.adapter(ApiVerifyAgeDataV5::class.java, emptySet(), "data")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiVerifyAgeV5").append(')')
       }

  override fun fromJson(reader: JsonReader): ApiVerifyAgeV5 {
    var type: ApiVerifyAgeV5.Type? = null
    var `data`: ApiVerifyAgeDataV5? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull fails at once on an explicit JSON null, and its message names both
        // the Kotlin property and the JSON key.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> `data` = apiVerifyAgeDataV5Adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked only after endObject, so the order of keys in the input does not
    // matter; for example, the input {"data":{}} throws missingProperty for type.
    return ApiVerifyAgeV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiVerifyAgeV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("data")
    apiVerifyAgeDataV5Adapter.toJson(writer, value_.`data`)
    writer.endObject()
  }
}
