/*
 * Converts ZalmeRixSaveResultRequest to and from JSON field by field, using one Boolean adapter
 * and one String adapter taken from the Moshi instance. Reading puts each known key into a
 * nullable local and skips unknown keys. The object is built only after the closing brace, so a
 * missing key or an explicit null for any of the five keys throws instead of yielding a partial
 * object. Writing emits all five keys in a fixed order and rejects a null root value.
 */
package com.jalravo.driverapp.v2.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZalmeRixSaveResultRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZalmeRixSaveResultRequest>() {
  /**
   * The order of these names fixes the indexes that selectName returns below: 0 is
   * identity_verified through 4 is ixsafen_attempt_id, so reordering this list means reordering
   * the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identity_verified",
      "face_auth_token", "fail_reason", "tracking_id", "ixsafen_attempt_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "identityVerified")

  /**
   * This one String adapter serves all four string fields, even though the name passed in is the
   * first field's.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zalmeRixToken")

  override fun toString(): String = "GeneratedJsonAdapter(ZalmeRixSaveResultRequest)"

  override fun fromJson(reader: JsonReader): ZalmeRixSaveResultRequest {
    var identityVerified: Boolean? = null
    var zalmeRixToken: String? = null
    var failReason: String? = null
    var trackingId: String? = null
    var ixsafenAttemptId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not listed in options, which sends it to the skip
      // branch.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here with unexpectedNull, separately from a key that
        // never appears, which is caught after the loop.
        0 -> identityVerified = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("identityVerified", "identity_verified", reader)
        1 -> zalmeRixToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("zalmeRixToken", "face_auth_token", reader)
        2 -> failReason = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("failReason", "fail_reason", reader)
        3 -> trackingId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trackingId", "tracking_id", reader)
        4 -> ixsafenAttemptId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ixsafenAttemptId", "ixsafen_attempt_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key simply overwrites the earlier value. Only here is each local checked, and the
    // first one still null throws missingProperty; for example, an object without tracking_id
    // fails at that argument.
    return ZalmeRixSaveResultRequest(
        identityVerified = identityVerified ?: throw Util.missingProperty("identityVerified",
            "identity_verified", reader),
        zalmeRixToken = zalmeRixToken ?: throw Util.missingProperty("zalmeRixToken",
            "face_auth_token", reader),
        failReason = failReason ?: throw Util.missingProperty("failReason", "fail_reason", reader),
        trackingId = trackingId ?: throw Util.missingProperty("trackingId", "tracking_id", reader),
        ixsafenAttemptId = ixsafenAttemptId ?: throw Util.missingProperty("ixsafenAttemptId",
            "ixsafen_attempt_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZalmeRixSaveResultRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in this order, whatever order they were read in.
    writer.name("identity_verified")
    booleanAdapter.toJson(writer, value_.identityVerified)
    writer.name("face_auth_token")
    stringAdapter.toJson(writer, value_.zalmeRixToken)
    writer.name("fail_reason")
    stringAdapter.toJson(writer, value_.failReason)
    writer.name("tracking_id")
    stringAdapter.toJson(writer, value_.trackingId)
    writer.name("ixsafen_attempt_id")
    stringAdapter.toJson(writer, value_.ixsafenAttemptId)
    writer.endObject()
  }
}
