/*
 * Converts ApiFeedback to and from a JSON object holding one "reasons" array, delegating element
 * conversion to Moshi's adapter for ApiFeedbackReason arrays.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiFeedbackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiFeedback>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reasons")

  private val arrayOfApiFeedbackReasonAdapter: JsonAdapter<Array<ApiFeedbackReason>> =
      moshi.adapter(Types.arrayOf(ApiFeedbackReason::class.java), emptySet(), "reasons")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiFeedback").append(')') }

  /**
   * Reads the object's fields in any order, ignoring unknown keys; a null reasons value throws at
   * once, and a missing one throws after the object closes.
   */
  override fun fromJson(reader: JsonReader): ApiFeedback {
    var reasons: Array<ApiFeedbackReason>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "reasons" and -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> reasons = arrayOfApiFeedbackReasonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("reasons", "reasons", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiFeedback(
        reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiFeedback?) {
    // Writing a null ApiFeedback fails here rather than emitting a JSON null, so nullable output
    // needs the nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasons")
    arrayOfApiFeedbackReasonAdapter.toJson(writer, value.reasons)
    writer.endObject()
  }
}
