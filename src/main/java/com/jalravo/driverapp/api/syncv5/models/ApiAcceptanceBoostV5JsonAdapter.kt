/*
 * Reads and writes ApiAcceptanceBoostV5 as a JSON object with a description string and a rejection
 * object, each handled by a Moshi adapter looked up once when this adapter is built. fromJson
 * fills two nullable locals while scanning the keys and skips unknown ones. Only after endObject
 * does it check that both keys were seen, so a missing key and a null value fail with different
 * errors.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiAcceptanceBoostV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAcceptanceBoostV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "rejection")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "description")

  private val rejectionAdapter: JsonAdapter<ApiAssignmentAcceptanceBoostRejectionV5> =
      moshi.adapter(ApiAssignmentAcceptanceBoostRejectionV5::class.java, kotlin.collections.emptySet(),
          "rejection")

  /**
   * The capacity of 42 matches GeneratedJsonAdapter( at 21 characters, plus ApiAcceptanceBoostV5
   * at 20, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAcceptanceBoostV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAcceptanceBoostV5 {
    var description: String? = null
    var rejection: ApiAssignmentAcceptanceBoostRejectionV5? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> rejection = rejectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejection",
            "rejection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next key, so extra keys
          // in the input do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAcceptanceBoostV5(
        description = description ?: throw Util.missingProperty("description",
            "description", reader),
        rejection = rejection ?: throw Util.missingProperty("rejection",
            "rejection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAcceptanceBoostV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // description is always written before rejection, whatever order the keys had in the input
    // that was read.
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("rejection")
    rejectionAdapter.toJson(writer, value_.rejection)
    writer.endObject()
  }
}
