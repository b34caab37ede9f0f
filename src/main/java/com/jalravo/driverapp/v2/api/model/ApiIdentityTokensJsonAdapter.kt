/*
 * Converts ApiIdentityTokens to and from a JSON object with snake_case keys. fromJson reads keys
 * in any order into local nullable slots, skips unknown keys, and only builds the object after the
 * whole object is consumed. It throws if a required key is missing or holds null. toJson writes
 * all five keys in a fixed order. The adapter fields are created once per Moshi instance and
 * reused on every call.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiIdentityTokensJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiIdentityTokens>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "access_token",
      "refresh_token",
      "sub_drn",
      "sub_drn_id",
      "expires_in"
  )

  /**
   * Used for both access_token and refresh_token, because both are non-null strings.
   */
  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Used for both sub_drn and sub_drn_id, the two keys that may be absent or null.
   */
  private val subDrnAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subDrn")

  /**
   * Resolved for the primitive long type.
   */
  private val expiresInAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "expiresIn")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): ApiIdentityTokens {
    // A null slot means the key has not been seen yet. If a key appears twice, the later value
    // overwrites the earlier one.
    var accessToken: String? = null
    var refreshToken: String? = null
    var subDrn: String? = null
    var subDrnId: String? = null
    var expiresIn: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unmatched name and its value must be consumed, or the next hasNext or
          // selectName would be reading the wrong token.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for a required key fails at once with unexpectedNull, which names both the
        // Kotlin property and the JSON key.
        0 -> accessToken = accessTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "access_token", reader)
        1 -> refreshToken = accessTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refresh_token", reader)
        2 -> subDrn = subDrnAdapter.fromJson(reader)
        3 -> subDrnId = subDrnAdapter.fromJson(reader)
        4 -> expiresIn = expiresInAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in",
            reader)
      }
    }
    reader.endObject()
    // Required keys that never appeared are reported through missingProperty here. An absent
    // sub_drn or sub_drn_id simply stays null.
    return ApiIdentityTokens(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
        subDrn = subDrn,
        subDrnId = subDrnId,
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiIdentityTokens?) {
    if (value == null) {
      // Null is rejected at the top level. Nullable output has to come from a nullSafe wrapper
      // around this adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    accessTokenAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    accessTokenAdapter.toJson(writer, value.refreshToken)
    writer.name("sub_drn")
    subDrnAdapter.toJson(writer, value.subDrn)
    writer.name("sub_drn_id")
    subDrnAdapter.toJson(writer, value.subDrnId)
    writer.name("expires_in")
    expiresInAdapter.toJson(writer, value.expiresIn)
    writer.endObject()
  }

  /**
   * The capacity 39 is exactly the length of the result: 21 characters for the prefix, 17 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiIdentityTokens").append(')') }
}
