/*
 * Converts ApiUpdateStatePayloadV5 to and from JSON and treats both fields as required. fromJson
 * collects values into nullable locals. It rejects an explicit null at once and rejects an absent
 * key after the object closes. No mask or reflective constructor is needed because no property has
 * a default.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.jalravo.driverapp.api.syncv5.models.ApiUpdateStatePayloadV5.EventName
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiUpdateStatePayloadV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUpdateStatePayloadV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "resource_drn_id")

  private val eventNameAdapter: JsonAdapter<EventName> =
      moshi.adapter<EventName>(EventName::class.java, emptySet(), "eventName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "resourceDrnId")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiUpdateStatePayloadV5").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiUpdateStatePayloadV5 {
    var eventName: EventName? = null
    var resourceDrnId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for event_name fails immediately through Util.unexpectedNull instead of
        // being stored.
        0 -> eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
            "event_name", reader)
        1 -> resourceDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceDrnId",
            "resource_drn_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appeared, its local is still null and Util.missingProperty reports it; for
    // duplicate keys, the last value read wins.
    return ApiUpdateStatePayloadV5(
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        resourceDrnId = resourceDrnId ?: throw Util.missingProperty("resourceDrnId",
            "resource_drn_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiUpdateStatePayloadV5?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both values are non-null by their types, so each pair is always written with a real value.
    writer.beginObject()
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value.eventName)
    writer.name("resource_drn_id")
    stringAdapter.toJson(writer, value.resourceDrnId)
    writer.endObject()
  }
}
