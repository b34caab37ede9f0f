/*
 * Reads and writes an ApiAlertV5 as a JSON object with the keys type, unique_identifier and
 * payload, passing each value to an adapter obtained from the Moshi instance at construction.
 * fromJson collects the values while scanning keys in any order and builds the object only after
 * the closing brace is consumed. toJson writes the three keys back in a fixed order, and all three
 * are required in both directions.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiAlertV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiAlertV5>() {
  /**
   * The positions in this list are the indices that selectName returns and that the branches in
   * fromJson match on, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "unique_identifier",
      "payload")

  private val typeAdapter: JsonAdapter<ApiAlertV5.Type> = moshi.adapter(ApiAlertV5.Type::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueIdentifier")

  private val apiAlertPayloadV5Adapter: JsonAdapter<ApiAlertPayloadV5> =
      moshi.adapter(ApiAlertPayloadV5::class.java, emptySet(), "payload")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ApiAlertV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiAlertV5 {
    var type: ApiAlertV5.Type? = null
    var uniqueIdentifier: String? = null
    var payload: ApiAlertPayloadV5? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only caught after the
        // loop; a repeated key overwrites the earlier value.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> uniqueIdentifier = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uniqueIdentifier", "unique_identifier", reader)
        2 -> payload = apiAlertPayloadV5Adapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payload", "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen becomes a missingProperty error that names both the Kotlin property and
    // its JSON key.
    return ApiAlertV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        uniqueIdentifier = uniqueIdentifier ?: throw Util.missingProperty("uniqueIdentifier",
            "unique_identifier", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAlertV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("unique_identifier")
    stringAdapter.toJson(writer, value_.uniqueIdentifier)
    writer.name("payload")
    apiAlertPayloadV5Adapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
