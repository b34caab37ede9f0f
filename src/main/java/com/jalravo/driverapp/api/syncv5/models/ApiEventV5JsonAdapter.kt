/*
 * Converts ApiEventV5 to and from a JSON object with the keys type, unique_identifier and payload.
 * Each value goes to a Moshi adapter for its type, and each adapter is looked up once when this
 * one is built. Reading gathers the three values into nullable locals in any key order and builds
 * the event only after the closing brace, so all three keys must be present and non-null. Writing
 * emits the keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [ApiEventV5].
 */
public class ApiEventV5JsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<ApiEventV5>() {
  /**
   * The position of each name is the index selectName returns: 0 is type, 1 is unique_identifier
   * and 2 is payload. The list must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "unique_identifier", "payload")

  private val typeAdapter: JsonAdapter<ApiEventV5.Type> =
      moshi.adapter<ApiEventV5.Type>(ApiEventV5.Type::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "uniqueIdentifier")

  private val apiEventPayloadV5Adapter: JsonAdapter<ApiEventPayloadV5> =
      moshi.adapter<ApiEventPayloadV5>(ApiEventPayloadV5::class.java, emptySet(), "payload")

  /**
   * The capacity of 32 is the exact length of the result: 21 characters for the prefix, 10 for the
   * class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiEventV5").append(')') }

  public override fun fromJson(reader: JsonReader): ApiEventV5 {
    var type: ApiEventV5.Type? = null
    var uniqueIdentifier: String? = null
    var payload: ApiEventPayloadV5? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is repeated in the input, it is read again and the later value replaces the
      // earlier one.
      when (reader.selectName(this.options)) {
        0 -> {
          type =
              this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "type", reader)
        }
        1 -> {
          uniqueIdentifier =
              this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueIdentifier",
              "unique_identifier", reader)
        }
        2 -> {
          payload =
              this.apiEventPayloadV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unknown key and skipValue drops its whole value, nested objects
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws here. A key given as JSON null
    // has already thrown inside the loop through unexpectedNull.
    return ApiEventV5(
        type = type ?: throw Util.missingProperty("type", "type",
            reader),
        uniqueIdentifier = uniqueIdentifier ?: throw Util.missingProperty("uniqueIdentifier",
            "unique_identifier", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiEventV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.typeAdapter.toJson(writer, value_.type)
    writer.name("unique_identifier")
    this.stringAdapter.toJson(writer, value_.uniqueIdentifier)
    writer.name("payload")
    this.apiEventPayloadV5Adapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
