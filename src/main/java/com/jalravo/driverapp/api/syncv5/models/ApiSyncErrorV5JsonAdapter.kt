/*
 * Reads and writes ApiSyncErrorV5 as a JSON object with one required key, "error". The nested
 * value is handed to the ApiSyncErrorErrorV5 adapter that Moshi supplies. fromJson walks the
 * object's names, keeps the "error" value and skips every other name. toJson writes that single
 * key back.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSyncErrorV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSyncErrorV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  private val apiSyncErrorErrorV5Adapter: JsonAdapter<ApiSyncErrorErrorV5> =
      moshi.adapter(ApiSyncErrorErrorV5::class.java, emptySet(), "error")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiSyncErrorV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSyncErrorV5 {
    var error: ApiSyncErrorErrorV5? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "error" fails here at once, even before the object is finished. If the
        // key appears twice, the later value replaces the earlier one.
        0 -> error = apiSyncErrorErrorV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "error" key is only detected here, after the whole object has been consumed.
    return ApiSyncErrorV5(
        error = error ?: throw Util.missingProperty("error", "error", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSyncErrorV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    apiSyncErrorErrorV5Adapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
