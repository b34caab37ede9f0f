/*
 * Reads and writes SubcontractorApiModel as a JSON object with Moshi, sharing one String adapter
 * across all five properties. fromJson walks the object's names, matches each one against options
 * by index and stores its value in a local. No key is required, so a missing key stays null and no
 * missing-property error is raised. toJson writes all five names in a fixed order, whatever order
 * they were read in.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubcontractorApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubcontractorApiModel>() {
  /**
   * The index order here must match the when branches in fromJson: position 0 is the UUID key and
   * position 4 is the email key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("substitute_account_uuid",
      "first_name", "last_name", "phone_number", "email_address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "substitute_account_uuid")

  override fun fromJson(reader: JsonReader): SubcontractorApiModel? {
    reader.beginObject()
    var substituteAccountUuid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var emailAddress: String? = null
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          substituteAccountUuid = stringAdapter.fromJson(reader)
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader)
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader)
        }
        3 -> {
          phoneNumber = stringAdapter.fromJson(reader)
        }
        4 -> {
          emailAddress = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so both the name and its value must
          // be skipped to keep the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubcontractorApiModel(
        substituteAccountUuid = substituteAccountUuid,
        firstName = firstName,
        lastName = lastName,
        phoneNumber = phoneNumber,
        emailAddress = emailAddress
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubcontractorApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("substitute_account_uuid")
    stringAdapter.toJson(writer, value_.substituteAccountUuid)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("email_address")
    stringAdapter.toJson(writer, value_.emailAddress)
    writer.endObject()
  }

  /**
   * The capacity of 43 is 21 characters of prefix, 21 of the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubcontractorApiModel").append(')') }
}
