/*
 * Converts ApiAssignmentAcceptanceModalV5 to and from JSON by giving each field its own adapter:
 * one for the Type enum, one for the identifier string and one for the nested payload object.
 * fromJson reads the three keys in any order and skips unknown keys along with their whole values.
 * It builds the result after endObject and throws if any field was null or missing. toJson writes
 * type, unique_identifier and payload in that order and throws on a null value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiAssignmentAcceptanceModalV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAssignmentAcceptanceModalV5>() {
 private val options: JsonReader.Options = JsonReader.Options.of(
    "type",
    "unique_identifier",
    "payload"
 )

 private val typeAdapter: JsonAdapter<ApiAssignmentAcceptanceModalV5.Type> =
      moshi.adapter(ApiAssignmentAcceptanceModalV5.Type::class.java, emptySet(), "type")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueIdentifier")

 /**
  * The payload is parsed by the adapter Moshi returns for its class, so that adapter's
  * required-field checks run inside this loop and their errors come up through this call.
  */
 private val apiAssignmentAcceptanceModalPayloadV5Adapter: JsonAdapter<ApiAssignmentAcceptanceModalPayloadV5> =
      moshi.adapter(ApiAssignmentAcceptanceModalPayloadV5::class.java, emptySet(), "payload")

 override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("ApiAssignmentAcceptanceModalV5")
        .append(')')
  }

 override fun fromJson(reader: JsonReader): ApiAssignmentAcceptanceModalV5 {
    var type: ApiAssignmentAcceptanceModalV5.Type? = null
    var uniqueIdentifier: String? = null
    var payload: ApiAssignmentAcceptanceModalPayloadV5? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          uniqueIdentifier = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("uniqueIdentifier", "unique_identifier", reader)
        }
        2 -> {
          // The nested adapter reads the whole payload object, which leaves the reader at the next
          // key of this object.
          payload = apiAssignmentAcceptanceModalPayloadV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A message without payload, such as
    // {"type":"assignment_acceptance_modal","unique_identifier":"x"}, gets through the loop and
    // throws here on payload.
    return ApiAssignmentAcceptanceModalV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        uniqueIdentifier = uniqueIdentifier ?: throw Util.missingProperty("uniqueIdentifier",
            "unique_identifier", reader),
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

 override fun toJson(writer: JsonWriter, value_: ApiAssignmentAcceptanceModalV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("unique_identifier")
    stringAdapter.toJson(writer, value_.uniqueIdentifier)
    writer.name("payload")
    apiAssignmentAcceptanceModalPayloadV5Adapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
