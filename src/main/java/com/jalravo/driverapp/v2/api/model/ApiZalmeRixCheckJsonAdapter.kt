/*
 * Converts ApiZalmeRixCheck to and from JSON, mapping six snake_case keys onto the properties,
 * including check_status_v2 for checkStatus. Three adapters are reused by value type, one each for
 * strings, booleans and ints. Every property is optional: absent or null keys stay null, and
 * unknown keys are skipped. toJson writes all six keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiZalmeRixCheckJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiZalmeRixCheck>() {
  private val options: JsonReader.Options = JsonReader.Options.of("check_status_v2", "check_type",
      "manual_review_enabled", "ixsafen_review_enabled", "poll_retries", "poll_wait_time_seconds")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "checkStatus")

  /**
   * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean adapter so that JSON null
   * can decode to null; the trailing name only labels lookup errors, and the same adapter serves
   * both review flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isManualReviewEnabled")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "pollRetries")

  public override fun fromJson(reader: JsonReader): ApiZalmeRixCheck {
    var checkStatus: String? = null
    var checkType: String? = null
    var isManualReviewEnabled: Boolean? = null
    var isIxsafenReviewEnabled: Boolean? = null
    var pollRetries: Int? = null
    var pollWaitTimeSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers follow the order in options, so inserting a key in the middle of that list
      // shifts every later index.
      when (reader.selectName(options)) {
        0 -> checkStatus = stringAdapter.fromJson(reader)
        1 -> checkType = stringAdapter.fromJson(reader)
        2 -> isManualReviewEnabled = booleanAdapter.fromJson(reader)
        3 -> isIxsafenReviewEnabled = booleanAdapter.fromJson(reader)
        // A key that arrives twice overwrites its earlier value; for example, poll_retries 3
        // followed by 5 leaves pollRetries at 5.
        4 -> pollRetries = intAdapter.fromJson(reader)
        5 -> pollWaitTimeSeconds = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiZalmeRixCheck(
        checkStatus = checkStatus,
        checkType = checkType,
        isManualReviewEnabled = isManualReviewEnabled,
        isIxsafenReviewEnabled = isIxsafenReviewEnabled,
        pollRetries = pollRetries,
        pollWaitTimeSeconds = pollWaitTimeSeconds
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiZalmeRixCheck?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check_status_v2")
    stringAdapter.toJson(writer, value_.checkStatus)
    writer.name("check_type")
    stringAdapter.toJson(writer, value_.checkType)
    writer.name("manual_review_enabled")
    booleanAdapter.toJson(writer, value_.isManualReviewEnabled)
    writer.name("ixsafen_review_enabled")
    booleanAdapter.toJson(writer, value_.isIxsafenReviewEnabled)
    writer.name("poll_retries")
    intAdapter.toJson(writer, value_.pollRetries)
    writer.name("poll_wait_time_seconds")
    intAdapter.toJson(writer, value_.pollWaitTimeSeconds)
    writer.endObject()
  }

  /**
   * The capacity is only an initial buffer size; the built string is
   * GeneratedJsonAdapter(ApiZalmeRixCheck) whatever its value.
   */
  public override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("ApiZalmeRixCheck").append(')')
  }
}
