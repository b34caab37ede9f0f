/*
 * Reads and writes RiderSlotUpdateRequest as a JSON object with the keys assigned and notified.
 * Both properties are nullable and have no defaults, so fromJson needs no mask or reflective
 * constructor. A missing key and a JSON null both leave the value null, and a repeated key keeps
 * the last value read.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RiderSlotUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RiderSlotUpdateRequest>() {
  /**
   * Index 0 selects assigned and index 1 selects notified.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assigned", "notified")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "assigned")

  /**
   * The capacity of 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RiderSlotUpdateRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): RiderSlotUpdateRequest {
    var assigned: Boolean? = null
    var notified: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> assigned = nullableBooleanAdapter.fromJson(reader)
        1 -> notified = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
            // Unknown keys are skipped together with their values.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return RiderSlotUpdateRequest(
        assigned = assigned,
        notified = notified
    )
  }

  /**
   * Both keys are written even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: RiderSlotUpdateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assigned")
    nullableBooleanAdapter.toJson(writer, value_.assigned)
    writer.name("notified")
    nullableBooleanAdapter.toJson(writer, value_.notified)
    writer.endObject()
  }
}
