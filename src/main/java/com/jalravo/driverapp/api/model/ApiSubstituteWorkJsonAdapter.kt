/*
 * Reads and writes ApiSubstituteWork as a JSON object whose only key is "fountain_link", stored in
 * the property url. Unknown keys are skipped. A null or missing link throws, so an empty object
 * fails.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSubstituteWorkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSubstituteWork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fountain_link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * 39 = 21 for the prefix + 17 for the type name + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiSubstituteWork").append(')') }

  override fun fromJson(reader: JsonReader): ApiSubstituteWork {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the property url and the JSON key, since the two differ.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "fountain_link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name is skipped before its value so the reader ends up on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiSubstituteWork(
        url = url ?: throw Util.missingProperty("url", "fountain_link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSubstituteWork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fountain_link")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
