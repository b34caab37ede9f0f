/*
 * Reads and writes ApiAssignmentAcceptanceModalPayloadV5 as a JSON object with the keys event_name
 * and resource_drn_id. fromJson accepts the keys in any order, skips unknown ones, and throws when
 * either key is null or absent. toJson writes event_name and then resource_drn_id, and throws on a
 * null value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiAssignmentAcceptanceModalPayloadV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAssignmentAcceptanceModalPayloadV5>() {
 private val options: JsonReader.Options = JsonReader.Options.of(
    "event_name",
    "resource_drn_id"
 )

 private val eventNameAdapter: JsonAdapter<ApiAssignmentAcceptanceModalPayloadV5.EventName> =
      moshi.adapter(ApiAssignmentAcceptanceModalPayloadV5.EventName::class.java, emptySet(),
      "eventName")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resourceDrnId")

 override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("ApiAssignmentAcceptanceModalPayloadV5")
        .append(')')
  }

 override fun fromJson(reader: JsonReader): ApiAssignmentAcceptanceModalPayloadV5 {
    var eventName: ApiAssignmentAcceptanceModalPayloadV5.EventName? = null
    var resourceDrnId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null result, such as one from a JSON null, throws and names both eventName and
          // event_name.
          eventName = eventNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventName",
              "event_name", reader)
        }
        1 -> {
          resourceDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceDrnId",
              "resource_drn_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject, so {"event_name":"new_pickup"} is read to
    // the end and then fails on resource_drn_id.
    return ApiAssignmentAcceptanceModalPayloadV5(
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        resourceDrnId = resourceDrnId ?: throw Util.missingProperty("resourceDrnId",
            "resource_drn_id", reader)
    )
  }

 override fun toJson(writer: JsonWriter, value_: ApiAssignmentAcceptanceModalPayloadV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value_.eventName)
    writer.name("resource_drn_id")
    stringAdapter.toJson(writer, value_.resourceDrnId)
    writer.endObject()
  }
}
