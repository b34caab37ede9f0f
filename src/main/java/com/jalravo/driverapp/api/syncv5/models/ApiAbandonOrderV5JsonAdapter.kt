/*
 * Reads and writes ApiAbandonOrderV5 as a JSON object, using one string adapter obtained from
 * Moshi at construction. fromJson fills five nullable locals from known keys, skips unknown ones
 * and builds the object only after endObject. It throws if any key was null or never appeared.
 * toJson emits the same five keys under the names fromJson reads, so its output parses back.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiAbandonOrderV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiAbandonOrderV5>() {
  /**
   * The position in this list is the index selectName returns, so "description" yields 3 and must
   * match branch 3 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "path", "action_title",
      "description", "warning")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The capacity 39 equals the result length: 21 characters of prefix, 17 for the class name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiAbandonOrderV5").append(')') }

  public override fun fromJson(reader: JsonReader): ApiAbandonOrderV5 {
    var `type`: String? = null
    var path: String? = null
    var actionTitle: String? = null
    var description: String? = null
    var warning: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // An explicit null fails here immediately, whereas a key that never appears fails later, in
      // the constructor call.
      0 -> `type` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
          reader)
      1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
          reader)
      2 -> actionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTitle",
          "action_title", reader)
      3 -> description = stringAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("description", "description", reader)
      4 -> warning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
          "warning", reader)
      }
    }
    reader.endObject()
    return ApiAbandonOrderV5(
      `type` = `type` ?: throw Util.missingProperty("type", "type", reader),
      path = path ?: throw Util.missingProperty("path", "path", reader),
      actionTitle = actionTitle ?: throw Util.missingProperty("actionTitle", "action_title",
          reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader),
      warning = warning ?: throw Util.missingProperty("warning", "warning", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAbandonOrderV5?): Unit {
    // Writing null is an error; nullSafe() is needed around this adapter to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("action_title")
    stringAdapter.toJson(writer, value_.actionTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("warning")
    stringAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
