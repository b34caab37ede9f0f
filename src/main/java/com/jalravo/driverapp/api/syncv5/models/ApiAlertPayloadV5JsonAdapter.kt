/*
 * Maps ApiAlertPayloadV5 to and from a flat JSON object with five required keys: event_name,
 * resource_drn_id, title, message and confirmation_text. The enum value goes through its own
 * adapter, while the four text fields share one String adapter. fromJson gathers values in
 * nullable locals, skips unrecognised keys, and checks that every key was present only after the
 * object is closed. toJson writes the five keys in declaration order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiAlertPayloadV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiAlertPayloadV5>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("event_name", "resource_drn_id", "title", "message", "confirmation_text")

  private val eventNameAdapter: JsonAdapter<ApiAlertPayloadV5.EventName> =
      moshi.adapter(ApiAlertPayloadV5.EventName::class.java, kotlin.collections.emptySet(), "eventName")

  /**
   * The field name passed here is only resourceDrnId, even though this adapter is reused for
   * title, message and confirmation_text.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, kotlin.collections.emptySet(), "resourceDrnId")

  /**
   * 39 = 21 for GeneratedJsonAdapter( + 17 for ApiAlertPayloadV5 + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiAlertPayloadV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAlertPayloadV5 {
    var eventName: ApiAlertPayloadV5.EventName? = null
    var resourceDrnId: String? = null
    var title: String? = null
    var message: String? = null
    var confirmationText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event_name", reader)
        1 -> resourceDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceDrnId",
            "resource_drn_id", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        // Each known key rejects an explicit JSON null through unexpectedNull, which reports both
        // the Kotlin property name and the JSON key, for example confirmationText and
        // confirmation_text.
        4 -> confirmationText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationText",
            "confirmation_text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked in constructor argument order, so an object missing both title and
    // message reports title first.
    return ApiAlertPayloadV5(
        eventName = eventName ?: throw Util.missingProperty("eventName",
            "event_name", reader),
        resourceDrnId = resourceDrnId ?: throw Util.missingProperty("resourceDrnId",
            "resource_drn_id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message",
            reader),
        confirmationText = confirmationText ?: throw Util.missingProperty("confirmationText",
            "confirmation_text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAlertPayloadV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value_.eventName)
    writer.name("resource_drn_id")
    stringAdapter.toJson(writer, value_.resourceDrnId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("confirmation_text")
    stringAdapter.toJson(writer, value_.confirmationText)
    writer.endObject()
  }
}
