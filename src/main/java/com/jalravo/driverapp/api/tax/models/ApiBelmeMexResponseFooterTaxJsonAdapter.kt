/*
 * Reads and writes the footer object, whose only property is a required string title. fromJson
 * skips unrecognized keys and throws on an explicit null title. Once the object closes, it throws
 * if title never appeared. toJson rejects a null value and otherwise writes {"title": ...}.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiBelmeMexResponseFooterTaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBelmeMexResponseFooterTax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiBelmeMexResponseFooterTax").append(')') }

  public override fun fromJson(reader: JsonReader): ApiBelmeMexResponseFooterTax {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 only for "title"; if the key repeats, the last occurrence wins.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBelmeMexResponseFooterTax(
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiBelmeMexResponseFooterTax?): Unit {
    // Callers that may pass null must wrap this adapter with nullSafe(), which handles null before
    // this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
