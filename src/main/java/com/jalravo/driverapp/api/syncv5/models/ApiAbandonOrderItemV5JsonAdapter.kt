/*
 * Converts ApiAbandonOrderItemV5 to and from a JSON object by streaming through Moshi's JsonReader
 * and JsonWriter. fromJson gathers each known key into a nullable local and checks them all only
 * after the object closes. toJson writes the same eight names in declaration order. One string
 * adapter and one string-list adapter are resolved from Moshi once, at construction, and both
 * directions use them.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiAbandonOrderItemV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAbandonOrderItemV5>() {
  /**
   * selectName returns an index into this list, so "footer" yields 5; the when branches below must
   * keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "path", "title", "header",
      "bullets", "footer", "action_title", "warning")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The parameterized List<String> type lets Moshi supply the adapter for both the bullets and
   * footer arrays.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "bullets")

  /**
   * The capacity 43 is the exact length of the result: 21 characters of prefix, 21 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiAbandonOrderItemV5").append(')') }

  public override fun fromJson(reader: JsonReader): ApiAbandonOrderItemV5 {
    var `type`: String? = null
    var path: String? = null
    var title: String? = null
    var header: String? = null
    var bullets: List<String>? = null
    var footer: List<String>? = null
    var actionTitle: String? = null
    var warning: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name missing from options gives -1, and both the name and its value are skipped, so
      // extra keys are ignored.
      when (reader.selectName(options)) {
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      // An explicit JSON null throws at once, while an absent key is caught only after the loop; a
      // repeated key overwrites the earlier value.
      0 -> `type` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
          reader)
      1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
          reader)
      2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
          reader)
      3 -> header = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
          reader)
      4 -> bullets = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bullets",
          "bullets", reader)
      5 -> footer = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footer",
          "footer", reader)
      6 -> actionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionTitle",
          "action_title", reader)
      7 -> warning = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
          "warning", reader)
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, and the first such field in declaration order
    // raises missingProperty.
    return ApiAbandonOrderItemV5(
      `type` = `type` ?: throw Util.missingProperty("type", "type", reader),
      path = path ?: throw Util.missingProperty("path", "path", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      header = header ?: throw Util.missingProperty("header_", "header", reader),
      bullets = bullets ?: throw Util.missingProperty("bullets", "bullets", reader),
      footer = footer ?: throw Util.missingProperty("footer", "footer", reader),
      actionTitle = actionTitle ?: throw Util.missingProperty("actionTitle", "action_title",
          reader),
      warning = warning ?: throw Util.missingProperty("warning", "warning", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiAbandonOrderItemV5?): Unit {
    // Null input is rejected here; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("bullets")
    listOfStringAdapter.toJson(writer, value_.bullets)
    writer.name("footer")
    listOfStringAdapter.toJson(writer, value_.footer)
    writer.name("action_title")
    stringAdapter.toJson(writer, value_.actionTitle)
    writer.name("warning")
    stringAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
