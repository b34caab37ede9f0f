/*
 * Converts ApiAcceptanceAlertPayloadV5 to and from a JSON object with five required keys. One enum
 * adapter and one shared String adapter, both obtained from moshi in the constructor, do the
 * per-value work. fromJson reads keys in any order into nullable locals and skips unknown keys,
 * then builds the object only once every field is set. toJson writes all five keys in a fixed
 * order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAcceptanceAlertPayloadV5JsonAdapter(
  moshi: Moshi,
): JsonAdapter<ApiAcceptanceAlertPayloadV5>() {
  /**
   * selectName maps these keys to 0 through 4 in this order, so the when branches below must keep
   * the same numbering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "title",
      "message", "accept_text", "reject_text")

  private val eventNameAdapter: JsonAdapter<ApiAcceptanceAlertPayloadV5.EventName> =
      moshi.adapter(ApiAcceptanceAlertPayloadV5.EventName::class.java, emptySet(), "eventName")

  /**
   * One adapter serves title, message, accept_text and reject_text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiAcceptanceAlertPayloadV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAcceptanceAlertPayloadV5 {
    var eventName: ApiAcceptanceAlertPayloadV5.EventName? = null
    var title: String? = null
    var message: String? = null
    var acceptText: String? = null
    var rejectText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, which names both the Kotlin
        // property and the JSON key; a repeated key simply overwrites the earlier value.
        0 -> eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event_name", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> acceptText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acceptText",
            "accept_text", reader)
        4 -> rejectText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rejectText",
            "reject_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null and triggers the matching missingProperty
    // exception; arguments are evaluated in order, so the first missing field in this list is the
    // one reported. Example: {"event_name":"unresponsive","title":"t"} fails on message.
    return ApiAcceptanceAlertPayloadV5(
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        acceptText = acceptText ?: throw Util.missingProperty("acceptText", "accept_text", reader),
        rejectText = rejectText ?: throw Util.missingProperty("rejectText", "reject_text", reader)
    )
  }

  /**
   * Null is refused here; wrap the adapter with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: ApiAcceptanceAlertPayloadV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value_.eventName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("accept_text")
    stringAdapter.toJson(writer, value_.acceptText)
    writer.name("reject_text")
    stringAdapter.toJson(writer, value_.rejectText)
    writer.endObject()
  }
}
