/*
 * Reads and writes ApiParentAccountDetails as a two-key JSON object. fromJson never throws for a
 * missing or null field: its locals start as null and go straight to the constructor. Unknown keys
 * are skipped. toJson passes each value, null included, to the shared nullable String adapter.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiParentAccountDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiParentAccountDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name")

  /**
   * Typed String?, so a JSON null reads back as null instead of failing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "first_name")

  public override fun toString(): String = "GeneratedJsonAdapter(ApiParentAccountDetails)"

  public override fun fromJson(reader: JsonReader): ApiParentAccountDetails {
    reader.beginObject()
    var first_name: String? = null
    var last_name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An absent key leaves its field null, e.g. {} gives both names null, and {"x":1} takes
        // the -1 skip path.
        0 -> first_name = stringAdapter.fromJson(reader)
        1 -> last_name = stringAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return ApiParentAccountDetails(
        firstName = first_name,
        lastName = last_name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiParentAccountDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.endObject()
  }
}
