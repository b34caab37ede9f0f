/*
 * Converts AddSubcontractorsApi to and from a JSON object with snake_case keys. fromJson walks the
 * object once and matches each key by its index in a fixed options table. It keeps values in local
 * nullables and builds the data class only after the object closes. toJson writes the five keys in
 * a fixed order through one shared string adapter. Unknown keys are skipped, an explicit JSON null
 * fails at once, and an absent key fails only after the whole object has been read.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddSubcontractorsApiJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddSubcontractorsApi>() {
  /**
   * Position in this list is the index selectName returns, so the order must match the when
   * branches: 0 is first_name through 4 is date_of_birth.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "first_name", "last_name", "phone_number", "email_address", "date_of_birth")

  /**
   * One non-null String adapter serves all five fields, both for reading and for writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "first_name")

  public override fun toString(): String = "GeneratedJsonAdapter(AddSubcontractorsApi)"

  public override fun fromJson(reader: JsonReader): AddSubcontractorsApi {
    reader.beginObject()
    var first_name: String? = null
    var last_name: String? = null
    var phone_number: String? = null
    var email_address: String? = null
    var date_of_birth: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null throws here straight away instead of reaching the missing-key check, e.g.
        // {"first_name": null} fails in this branch.
        0 -> first_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first_name", "first_name",
            reader)
        1 -> last_name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("last_name", "last_name",
            reader)
        2 -> phone_number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone_number",
            "phone_number", reader)
        3 -> email_address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email_address",
            "email_address", reader)
        4 -> date_of_birth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date_of_birth",
            "date_of_birth", reader)
        else -> continue
      }
    }
    reader.endObject()
    // A key seen more than once keeps its last value; a key never seen throws missingProperty,
    // e.g. an object without date_of_birth fails here after endObject.
    return AddSubcontractorsApi(
        firstName = first_name ?: throw Util.missingProperty("first_name", "first_name", reader),
        lastName = last_name ?: throw Util.missingProperty("last_name", "last_name", reader),
        phoneNumber = phone_number ?: throw Util.missingProperty("phone_number", "phone_number", reader),
        emailAddress = email_address ?: throw Util.missingProperty("email_address", "email_address", reader),
        dateOfBirth = date_of_birth ?: throw Util.missingProperty("date_of_birth", "date_of_birth", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddSubcontractorsApi?) {
    // Null input is rejected rather than written as a JSON null; callers that need null support
    // wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email_address")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.endObject()
  }
}
