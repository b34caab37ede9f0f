/*
 * Reads and writes ValidateCodeRequest as a JSON object with a single required string key,
 * validation_code. fromJson stores the value while it scans the keys and checks it again once the
 * object has ended. Because of this, both an explicit null and a missing key raise an error
 * instead of producing a request, and unknown keys are skipped.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidateCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("validation_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "validation_code")

  /**
   * The capacity of 41 is 21 for the prefix, 19 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ValidateCodeRequest").append(')')
    }

  override fun fromJson(reader: JsonReader): ValidateCodeRequest {
    var validation_code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            validation_code = stringAdapter.fromJson(reader)
            // A JSON null throws at once, naming the key and the reader's path.
            if (validation_code == null) {
              throw Util.unexpectedNull("validation_code", "validation_code",
                  reader)
            }
          }
        -1 -> {
            // Other keys are dropped along with their values.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // validation_code can still be null here only if the key never appeared, and a repeated key
    // keeps the last value read.
    return ValidateCodeRequest(
        validation_code = validation_code ?: throw Util.missingProperty("validation_code", "validation_code", reader)
    )
  }

  /**
   * A null request is refused rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ValidateCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("validation_code")
    stringAdapter.toJson(writer, value_.validation_code)
    writer.endObject()
  }
}
