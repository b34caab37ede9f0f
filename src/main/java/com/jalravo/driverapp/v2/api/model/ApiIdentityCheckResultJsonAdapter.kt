/*
 * Converts ApiIdentityCheckResult to and from JSON. fromJson requires status and result, reads the
 * other three keys as nullable strings, and skips unknown keys. toJson writes the five keys in the
 * options order. The created_at key is stored in updatedAt and written back under created_at, so
 * the key survives a round trip.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiIdentityCheckResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiIdentityCheckResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "result",
      "created_at", "fail_reason", "identity_verification_attempt_id")

  /**
   * Non-null adapter, used only for status and result.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "updatedAt")

  public override fun fromJson(reader: JsonReader): ApiIdentityCheckResult? {
    var status: String? = null
    var result: String? = null
    var createdAt: String? = null
    var failReason: String? = null
    var identityVerificationAttemptId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for status or result fails here with unexpectedNull; a key that
        // never appears fails later with missingProperty.
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)

        1 -> result = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)

        // The value is passed on as the updatedAt argument.
        2 -> createdAt = nullableStringAdapter.fromJson(reader)

        3 -> failReason = nullableStringAdapter.fromJson(reader)

        4 -> identityVerificationAttemptId = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent optional keys stay null, because these constructor parameters have no defaults.
    return ApiIdentityCheckResult(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader),
        updatedAt = createdAt,
        failReason = failReason,
        verificationAttemptId = identityVerificationAttemptId
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiIdentityCheckResult?) {
    // Null is rejected; the nullSafe wrapper is what handles null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("result")
    stringAdapter.toJson(writer, value.result)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("fail_reason")
    nullableStringAdapter.toJson(writer, value.failReason)
    writer.name("identity_verification_attempt_id")
    nullableStringAdapter.toJson(writer, value.verificationAttemptId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiIdentityCheckResult").append(')') }
}
