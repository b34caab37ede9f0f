/*
 * Moshi adapter for CreatePasskeyResponseData. fromJson scans the object's keys through a fixed
 * Options table. It sends the nested object to the Response adapter and every string field to one
 * shared String adapter, then builds the data class after the object closes. toJson writes the
 * five keys back in a fixed order.
 */
package com.jalravo.driverapp.passkey.feature.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreatePasskeyResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePasskeyResponseData>() {
  /**
   * The order of these names fixes the indices selectName returns, 0 for response through 4 for
   * type. Reordering them without changing the when branches would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response",
      "authenticatorAttachment", "id", "rawId", "type")

  private val responseAdapter: JsonAdapter<CreatePasskeyResponseData.Response> =
      moshi.adapter(CreatePasskeyResponseData.Response::class.java, emptySet(), "response")

  /**
   * A single String adapter serves all four string properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authenticatorAttachment")

  override fun fromJson(reader: JsonReader): CreatePasskeyResponseData {
    // Each local starts null, so a null after the loop means that key never appeared.
    var response: CreatePasskeyResponseData.Response? = null
    var authenticatorAttachment: String? = null
    var id: String? = null
    var rawId: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null value throws unexpectedNull at once. A repeated key
      // overwrites the earlier value: {"id":"a","id":"b"} yields id "b".
      when (reader.selectName(options)) {
        0 -> response = responseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        1 -> authenticatorAttachment = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("authenticatorAttachment", "authenticatorAttachment", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> rawId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawId", "rawId",
            reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here throws missingProperty. For example, an object lacking "rawId"
    // fails even if every other key parsed.
    return CreatePasskeyResponseData(
        response = response ?: throw Util.missingProperty("response", "response", reader),
        authenticatorAttachment = authenticatorAttachment ?:
            throw Util.missingProperty("authenticatorAttachment", "authenticatorAttachment",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        rawId = rawId ?: throw Util.missingProperty("rawId", "rawId", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreatePasskeyResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order the input had.
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("authenticatorAttachment")
    stringAdapter.toJson(writer, value_.authenticatorAttachment)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("rawId")
    stringAdapter.toJson(writer, value_.rawId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreatePasskeyResponseData").append(')') }
}
