/*
 * Converts ApiFoodReadyEstimateV5 to and from JSON with Moshi. fromJson reads both properties
 * through one shared String adapter, skips unknown names, and requires both keys to be present and
 * non-null. toJson writes them back under the same JSON names.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiFoodReadyEstimateV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiFoodReadyEstimateV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "estimated_ready_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The capacity of 44 equals the length of GeneratedJsonAdapter(ApiFoodReadyEstimateV5).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiFoodReadyEstimateV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiFoodReadyEstimateV5 {
    var type: String? = null
    var estimatedReadyTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull at once, while an absent key is only caught after
        // endObject by missingProperty.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> estimatedReadyTime = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("estimatedReadyTime", "estimated_ready_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither parameter has a default, so the primary constructor is always used and no bit mask
    // or reflective constructor is needed.
    return ApiFoodReadyEstimateV5(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        estimatedReadyTime = estimatedReadyTime ?: throw
            Util.missingProperty("estimatedReadyTime", "estimated_ready_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiFoodReadyEstimateV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("estimated_ready_time")
    stringAdapter.toJson(writer, value_.estimatedReadyTime)
    writer.endObject()
  }
}
