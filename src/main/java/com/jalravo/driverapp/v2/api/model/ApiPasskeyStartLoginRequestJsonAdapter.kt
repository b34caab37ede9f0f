/*
 * Converts ApiPasskeyStartLoginRequest to and from JSON, where provider has a constructor default.
 * fromJson reads the two known keys, skips unknown ones, and tracks in an int mask whether
 * provider was supplied. If it was, the primary constructor is called. If not, a cached reflective
 * constructor is called with the mask, and it fills in the default. toJson always writes both
 * keys.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiPasskeyStartLoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPasskeyStartLoginRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "security_principal_id",
      "provider"
  )

  private val securityPrincipalIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "securityPrincipalId")

  /**
   * The reflective constructor, cached after the first call that needs it, and volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPasskeyStartLoginRequest>? = null

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): ApiPasskeyStartLoginRequest {
    var securityPrincipalId: String? = null
    var provider: String? = null
    // All bits set means every defaulted parameter uses its default. Bit 1 belongs to provider,
    // parameter 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> securityPrincipalId = securityPrincipalIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("securityPrincipalId", "security_principal_id", reader)
        1 -> {
          provider = securityPrincipalIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("provider", "provider", reader)
          // -1 and 0xfffffffd = 0xfffffffd, which clears only bit 1. This happens only after a
          // non-null provider has been stored.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when provider was read, so the cast below cannot see null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPasskeyStartLoginRequest(
          securityPrincipalId = securityPrincipalId ?:
              throw Util.missingProperty("securityPrincipalId", "security_principal_id", reader),
          provider = provider as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, caching it for later calls
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<ApiPasskeyStartLoginRequest> =
          constructorRef ?: ApiPasskeyStartLoginRequest::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Example: {"security_principal_id":"x"} leaves mask0 = -1, so provider goes in as null with
      // bit 1 set and the constructor uses "rider_passkey". A missing security_principal_id throws
      // before the call.
      return localConstructor.newInstance(securityPrincipalId ?:
          throw Util.missingProperty("securityPrincipalId", "security_principal_id", reader), provider, mask0, null)
    }
  }

  /**
   * Null is rejected at the top level. Use nullSafe for nullable output.
   */
  override fun toJson(writer: JsonWriter, value: ApiPasskeyStartLoginRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("security_principal_id")
    securityPrincipalIdAdapter.toJson(writer, value.securityPrincipalId)
    writer.name("provider")
    securityPrincipalIdAdapter.toJson(writer, value.provider)
    writer.endObject()
  }

  /**
   * The capacity 49 equals the output length: 21 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiPasskeyStartLoginRequest").append(')') }
}
