/*
 * Reads and writes CurrencyFormattingOverrideConfiguration as a JSON object with one required
 * field, handing the map body to a nested Moshi adapter for Map<String, SignCurrencyFormatter>.
 * fromJson scans every name and keeps only currencyOverrides, and toJson writes just that field.
 */
package com.jalravo.driverapp.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// moshi codegen for [CurrencyFormattingOverrideConfiguration].
internal class CurrencyFormattingOverrideConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrencyFormattingOverrideConfiguration>() {
  /**
   * Names matched by selectName; index 0 is currencyOverrides.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currencyOverrides")
  private val mapOfStringSignCurrencyFormatterAdapter: JsonAdapter<Map<String,
      SignCurrencyFormatter>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, SignCurrencyFormatter::class.java), emptySet(), "currencyOverrides")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CurrencyFormattingOverrideConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): CurrencyFormattingOverrideConfiguration {
    var currencyOverrides: Map<String, SignCurrencyFormatter>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the option index, or -1 for any other name, whose name and value are
      // skipped so extra keys never fail parsing.
      when (reader.selectName(options)) {
        0 -> {
          // currencyOverrides
          currencyOverrides = mapOfStringSignCurrencyFormatterAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyOverrides", "currencyOverrides", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that never appeared is rejected here, while an explicit null was already rejected
    // above; e.g. {"other":1} is skipped entirely, leaves currencyOverrides null and throws a
    // missing-property exception.
    return CurrencyFormattingOverrideConfiguration(
        currencyOverrides = currencyOverrides ?: throw Util.missingProperty("currencyOverrides", "currencyOverrides", reader)
    )
  }

  /**
   * Produces {"currencyOverrides": ...}, with the map body written by the nested adapter.
   */
  override fun toJson(writer: JsonWriter, value_: CurrencyFormattingOverrideConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyOverrides")
    mapOfStringSignCurrencyFormatterAdapter.toJson(writer, value_.currencyOverrides)
    writer.endObject()
  }
}
