/*
 * Maps ApiReboundReturnLaterTcsAndCsV5 to and from a JSON object holding the required string keys
 * title and content. Parsing accepts keys in any order, discards unrecognized ones and builds the
 * object only after the closing brace. Serialization always writes title first, then content.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiReboundReturnLaterTcsAndCsV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiReboundReturnLaterTcsAndCsV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * 53 is the exact length of the result: the 21-character prefix, the 31-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ApiReboundReturnLaterTcsAndCsV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiReboundReturnLaterTcsAndCsV5 {
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, so an unknown key with a compound
          // value leaves the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left past this object for any enclosing
    // adapter.
    reader.endObject()
    return ApiReboundReturnLaterTcsAndCsV5(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiReboundReturnLaterTcsAndCsV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
