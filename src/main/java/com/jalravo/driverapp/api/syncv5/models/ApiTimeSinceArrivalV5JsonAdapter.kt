/*
 * Converts ApiTimeSinceArrivalV5 to and from a JSON object with the required string keys "type"
 * and "arrived_at". Both keys share one String adapter from Moshi. fromJson accepts the names in
 * any order, skips unknown ones and checks that both are present only after the object ends.
 * toJson writes both keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiTimeSinceArrivalV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiTimeSinceArrivalV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "arrived_at")

  /**
   * This same String adapter is reused for "arrived_at" below, even though it is requested under
   * the name "type".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiTimeSinceArrivalV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiTimeSinceArrivalV5 {
    var type: String? = null
    var arrivedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // arrived_at is kept as the raw string. No date parsing happens here, so any string value
        // is accepted.
        1 -> arrivedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("arrivedAt",
            "arrived_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both presence checks run only after endObject, so a missing key is reported after the whole
    // object has been read.
    return ApiTimeSinceArrivalV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        arrivedAt = arrivedAt ?: throw Util.missingProperty("arrivedAt", "arrived_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiTimeSinceArrivalV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("arrived_at")
    stringAdapter.toJson(writer, value_.arrivedAt)
    writer.endObject()
  }
}
