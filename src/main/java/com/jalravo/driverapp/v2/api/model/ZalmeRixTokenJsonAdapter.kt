/*
 * Reads and writes ZalmeRixToken as a JSON object with one optional token string, delegating the
 * value itself to Moshi's String adapter. Unknown keys are skipped, so an object with extra fields
 * still yields just the token.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZalmeRixTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZalmeRixToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * Nothing is required here, so an empty object {} parses to ZalmeRixToken(token = null)
   * and never throws for absence.
   */
  override fun fromJson(reader: JsonReader): ZalmeRixToken? {
    reader.beginObject()
    var token: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = tokenAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because selectName leaves an unmatched name unconsumed; for
          // example, {"expires":5,"token":"t"} skips expires and its value, then reads t.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZalmeRixToken(
        token = token
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZalmeRixToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The token key is always written, and a null token goes through the String adapter as a JSON
    // null value.
    writer.beginObject()
    writer.name("token")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ZalmeRixToken").append(')') }
}
