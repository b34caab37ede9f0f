/*
 * Parses and writes ApiCapabilitiesResponseCapability JSON through a Moshi String adapter.
 * fromJson ignores every name except enqueued_at. It throws when that field is null or absent, so
 * any value it builds holds a non-null string. toJson writes enqueued_at back.
 */
package com.jalravo.driverapp.api.capability.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCapabilitiesResponseCapabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCapabilitiesResponseCapability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enqueued_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "enqueuedAt")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiCapabilitiesResponseCapability"})"

  override fun fromJson(reader: JsonReader): ApiCapabilitiesResponseCapability {
    // Stays null until enqueued_at is read; a repeated name keeps the last value.
    var enqueuedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here; the text is kept as a plain string and is not checked as
          // a timestamp.
          enqueuedAt = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("enqueuedAt", "enqueued_at", reader)
        }
      }
    }
    reader.endObject()
    // A missing enqueued_at is detected only after endObject.
    return ApiCapabilitiesResponseCapability(
        enqueuedAt = enqueuedAt ?: throw Util.missingProperty("enqueuedAt", "enqueued_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCapabilitiesResponseCapability?) {
    // A null value is rejected unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enqueued_at")
    stringAdapter.toJson(writer, value_.enqueuedAt)
    writer.endObject()
  }
}
