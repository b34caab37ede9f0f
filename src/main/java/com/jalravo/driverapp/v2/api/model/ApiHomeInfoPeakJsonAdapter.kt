/*
 * Converts between ApiHomeInfoPeak and a JSON object whose one required key is type; fromJson
 * skips all other keys and throws if type is null or absent, and toJson writes only type.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class ApiHomeInfoPeakJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHomeInfoPeak>() {

  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
      "type")

  override fun fromJson(reader: JsonReader): ApiHomeInfoPeak {
    reader.beginObject()
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A later duplicate type key replaces the earlier value.
          type = typeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
      }
    }
    reader.endObject()
    // An absent type is detected only here, after endObject has consumed the whole object.
    return ApiHomeInfoPeak(
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeInfoPeak?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the result length: 21 prefix characters, 15 for ApiHomeInfoPeak and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ApiHomeInfoPeak").append(')') }
}
