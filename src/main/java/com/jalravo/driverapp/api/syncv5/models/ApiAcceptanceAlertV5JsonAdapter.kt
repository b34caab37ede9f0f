/*
 * Converts ApiAcceptanceAlertV5 to and from a JSON object with the keys type, unique_identifier
 * and payload, passing each value to a Moshi adapter that is looked up once in the constructor.
 * Reading stores each key's value in a nullable local and builds the object only after the whole
 * object has been consumed, so the keys may arrive in any order. Writing emits the three keys in a
 * fixed order and rejects a null value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiAcceptanceAlertV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAcceptanceAlertV5>() {
  /**
   * The position of each name here is what the when branches in fromJson match: selectName returns
   * 0 for type, 1 for unique_identifier, 2 for payload and -1 for any other key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "unique_identifier", "payload")

  private val typeAdapter: JsonAdapter<ApiAcceptanceAlertV5.Type> =
      moshi.adapter(ApiAcceptanceAlertV5.Type::class.java, kotlin.collections.emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "uniqueIdentifier")

  private val payloadAdapter: JsonAdapter<ApiAcceptanceAlertPayloadV5> =
      moshi.adapter(ApiAcceptanceAlertPayloadV5::class.java, kotlin.collections.emptySet(), "payload")

  /**
   * The capacity of 42 is exactly the length of GeneratedJsonAdapter(ApiAcceptanceAlertV5), which
   * is 21 + 20 + 1 characters.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiAcceptanceAlertV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAcceptanceAlertV5 {
    var type: ApiAcceptanceAlertV5.Type? = null
    var uniqueIdentifier: String? = null
    var payload: ApiAcceptanceAlertPayloadV5? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once instead of being treated as absent,
        // while a repeated key overwrites the value read earlier.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> uniqueIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueIdentifier",
            "unique_identifier", reader)
        2 -> payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiAcceptanceAlertV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        uniqueIdentifier = uniqueIdentifier ?: throw Util.missingProperty("uniqueIdentifier",
            "unique_identifier", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAcceptanceAlertV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("unique_identifier")
    stringAdapter.toJson(writer, value_.uniqueIdentifier)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
