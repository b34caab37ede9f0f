/*
 * Converts ApiAssignmentAcceptanceBoostRejectionV5 to and from a JSON object, using one String
 * adapter for all four fields. fromJson keeps each field in a nullable local as names arrive in
 * any order and ignores unknown names. It builds the object only after the closing brace, and
 * fails if any field was absent. toJson writes the four names in a fixed order and rejects a null
 * value instead of writing JSON null.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ApiAssignmentAcceptanceBoostRejectionV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiAssignmentAcceptanceBoostRejectionV5>() {
 /**
  * selectName returns the index of a name in this list, so the branches 0 to 3 below must stay in
  * the same order; reordering one without the other would store values in the wrong fields.
  */
 private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "message",
    "confirm_button",
    "cancel_button"
 )

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

 override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("ApiAssignmentAcceptanceBoostRejectionV5")
        .append(')')
  }

 override fun fromJson(reader: JsonReader): ApiAssignmentAcceptanceBoostRejectionV5 {
    var title: String? = null
    var message: String? = null
    var confirmButton: String? = null
    var cancelButton: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws right away, naming both the Kotlin and the JSON property,
          // rather than being treated as a missing key.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
              reader)
        }
        2 -> {
          confirmButton = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("confirmButton", "confirm_button", reader)
        }
        3 -> {
          cancelButton = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cancelButton", "cancel_button", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the key and skipValue drops its whole value,
          // nested objects included, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key overwrites the earlier value, and a key never seen leaves its local null and
    // throws here; for example, an object without cancel_button fails on that field.
    return ApiAssignmentAcceptanceBoostRejectionV5(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        confirmButton = confirmButton ?: throw Util.missingProperty("confirmButton", "confirm_button",
            reader),
        cancelButton = cancelButton ?: throw Util.missingProperty("cancelButton", "cancel_button",
            reader)
    )
  }

 override fun toJson(writer: JsonWriter, value_: ApiAssignmentAcceptanceBoostRejectionV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("confirm_button")
    stringAdapter.toJson(writer, value_.confirmButton)
    writer.name("cancel_button")
    stringAdapter.toJson(writer, value_.cancelButton)
    writer.endObject()
  }
}
