/*
 * Parses and writes ZalmeRixSaveResultResponse with Moshi through three delegate adapters: a
 * Boolean adapter for success, one String adapter shared by check_id and fail_reason, and Moshi's
 * adapter for ApiZalmeRixCheck. fromJson fills nullable locals in any key order. After endObject
 * it requires success and identity_check_status to be present, so the response fails to parse
 * rather than holding a default. toJson writes the four keys in their declared order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZalmeRixSaveResultResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZalmeRixSaveResultResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "check_id",
      "fail_reason", "identity_check_status")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "ixsafenCheckId")

  private val identityCheckStatusAdapter: JsonAdapter<ApiZalmeRixCheck>
      = moshi.adapter<ApiZalmeRixCheck>(ApiZalmeRixCheck::class.java, emptySet(),
      "identityCheckStatus")

  override fun fromJson(reader: JsonReader): ZalmeRixSaveResultResponse? {
    reader.beginObject()
    var success: Boolean? = null
    var ixsafenCheckId: String? = null
    var failReason: String? = null
    var identityCheckStatus: ApiZalmeRixCheck? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null success fails here with a JsonDataException that names the property and the
          // key. A key that never appears is caught by missingProperty below.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
        }
        1 -> {
          ixsafenCheckId = stringAdapter.fromJson(reader)
        }
        2 -> {
          failReason = stringAdapter.fromJson(reader)
        }
        3 -> {
          // The same rule applies as for success: {"success":true,"identity_check_status":null}
          // throws here rather than at construction.
          identityCheckStatus = identityCheckStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("identityCheckStatus", "identity_check_status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: {"success":false,"fail_reason":"x"} has no identity_check_status, so
    // construction throws missingProperty even though success was read.
    return ZalmeRixSaveResultResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        ixsafenCheckId = ixsafenCheckId,
        failReason = failReason,
        identityCheckStatus = identityCheckStatus ?: throw
            Util.missingProperty("identityCheckStatus", "identity_check_status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZalmeRixSaveResultResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("check_id")
    stringAdapter.toJson(writer, value_.ixsafenCheckId)
    writer.name("fail_reason")
    stringAdapter.toJson(writer, value_.failReason)
    writer.name("identity_check_status")
    identityCheckStatusAdapter.toJson(writer, value_.identityCheckStatus)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ZalmeRixSaveResultResponse").append(')')
      }
}
