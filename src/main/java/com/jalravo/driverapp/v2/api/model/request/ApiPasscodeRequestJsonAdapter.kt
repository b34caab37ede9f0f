/*
 * Maps ApiPasscodeRequest to and from a JSON object holding one required uid string. fromJson
 * ignores unknown keys and rejects a JSON null for uid as soon as it is read. It rejects a missing
 * uid after the object ends. toJson requires a non-null request and writes the single key.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiPasscodeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPasscodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uid")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiPasscodeRequest)"

  public override fun fromJson(reader: JsonReader): ApiPasscodeRequest {
    reader.beginObject()
    var uid: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // options holds only uid, so index 0 is the only match and every other name takes the -1
        // skip path.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        else -> continue
      }
    }
    reader.endObject()
    // For input {} the loop stores nothing, so missingProperty is thrown here.
    return ApiPasscodeRequest(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiPasscodeRequest?) {
    // Null is refused; wrap the adapter in nullSafe() to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
