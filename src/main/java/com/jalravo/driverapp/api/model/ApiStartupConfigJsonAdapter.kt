/*
 * Reads and writes ApiStartupConfig as a JSON object with the single key "enabled". fromJson
 * matches each name against options and passes the value to a Boolean adapter from the given
 * Moshi. It skips any other key, and it throws when "enabled" is null or absent. toJson always
 * writes that one key.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStartupConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStartupConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * 38 is the exact length of the result: 21 for the prefix, 16 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiStartupConfig").append(')') }

  override fun fromJson(reader: JsonReader): ApiStartupConfig {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiStartupConfig(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiStartupConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
