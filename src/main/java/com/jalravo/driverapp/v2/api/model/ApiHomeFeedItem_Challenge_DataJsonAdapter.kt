/*
 * Converts ApiHomeFeedItem.Challenge.Data to and from a JSON object whose single required key,
 * "challenge", is delegated to the ApiChallenge adapter. The object is always built with the plain
 * constructor.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiHomeFeedItem_Challenge_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Challenge.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge")

  private val challengeAdapter: JsonAdapter<ApiChallenge> =
      moshi.adapter(ApiChallenge::class.java, emptySet(), "challenge")

  override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Challenge.Data {
    var challenge: ApiChallenge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null throws at once, and a repeated key simply overwrites the earlier
          // value.
          challenge = challengeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challenge",
              "challenge", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence can only be detected after the whole object is read, so missingProperty is raised
    // here rather than inside the loop.
    return ApiHomeFeedItem.Challenge.Data(
        challenge = challenge ?: throw Util.missingProperty("challenge", "challenge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Challenge.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge")
    challengeAdapter.toJson(writer, value_.challenge)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix, 30 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Challenge.Data").append(')') }
}
