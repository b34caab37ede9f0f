/*
 * Converts the response body to and from JSON; its single required property belmeMex lives under
 * the key "tax_documents". Parsing and writing of the nested page go to the ApiBelmeMexPageTax
 * adapter obtained from Moshi, so this class handles only the enclosing object.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiBelmeMexResponseBodyTaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBelmeMexResponseBodyTax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tax_documents")

  private val apiBelmeMexPageTaxAdapter: JsonAdapter<ApiBelmeMexPageTax> =
      moshi.adapter<ApiBelmeMexPageTax>(ApiBelmeMexPageTax::class.java, emptySet(),
      "belmeMex")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiBelmeMexResponseBodyTax").append(')') }

  public override fun fromJson(reader: JsonReader): ApiBelmeMexResponseBodyTax {
    var belmeMex: ApiBelmeMexPageTax? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key because they differ here. A null
        // value fails at once, while an absent key fails only after endObject.
        0 -> belmeMex = apiBelmeMexPageTaxAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("belmeMex", "tax_documents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiBelmeMexResponseBodyTax(
        belmeMex = belmeMex ?: throw Util.missingProperty("belmeMex", "tax_documents",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiBelmeMexResponseBodyTax?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tax_documents")
    // The page is written through the delegated adapter, so its JSON shape is whatever that
    // adapter produces.
    apiBelmeMexPageTaxAdapter.toJson(writer, value_.belmeMex)
    writer.endObject()
  }
}
