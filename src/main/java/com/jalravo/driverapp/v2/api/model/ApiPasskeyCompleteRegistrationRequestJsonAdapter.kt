/*
 * Converts ApiPasskeyCompleteRegistrationRequest to and from JSON while honouring the two
 * constructor defaults, provider and clientExtensionJson. fromJson collects values into local
 * slots and records in an int mask which defaulted parameters the JSON supplied. If both were
 * supplied it calls the primary constructor. Otherwise it calls, by reflection, the constructor
 * that accepts the mask and fills in the defaults itself. That constructor is looked up once and
 * cached in a volatile field shared across calls. toJson writes all six keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApiPasskeyCompleteRegistrationRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiPasskeyCompleteRegistrationRequest>() {
  /**
   * The index of each key is both its when branch in fromJson and its parameter position in the
   * constructor, which is the bit used in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "security_principal_id",
      "provider",
      "attestation_object",
      "client_data_json",
      "client_extension_json",
      "transports"
  )

  /**
   * Shared by all four non-null string fields: security_principal_id, provider, attestation_object
   * and client_data_json.
   */
  private val securityPrincipalIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "securityPrincipalId")

  private val clientExtensionJsonAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "clientExtensionJson")

  private val transportsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "transports")

  /**
   * Stores the reflective constructor after the first lookup. Concurrent first calls may each look
   * it up and store it, and whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPasskeyCompleteRegistrationRequest>? = null

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): ApiPasskeyCompleteRegistrationRequest {
    var securityPrincipalId: String? = null
    var provider: String? = null
    var attestationObject: String? = null
    var clientDataJson: String? = null
    var clientExtensionJson: String? = null
    var transports: List<String>? = null
    // Starting from -1 sets every bit, meaning "use the default" for every parameter. Bit i
    // corresponds to constructor parameter i.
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
          // Provider is parameter 1, so -1 and 0xfffffffd gives 0xfffffffd, which clears bit 1.
          // The bit is cleared only after a non-null value has been stored.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> attestationObject = securityPrincipalIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attestationObject", "attestation_object", reader)
        3 -> clientDataJson = securityPrincipalIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientDataJson", "client_data_json", reader)
        4 -> {
          clientExtensionJson = clientExtensionJsonAdapter.fromJson(reader)
          // Bit 4 is cleared even when the JSON value is null, so an explicit null counts as
          // supplied rather than falling back to the default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> transports = transportsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transports",
            "transports", reader)
      }
    }
    reader.endObject()
    // 0xffffffed has bits 1 and 4 clear, so this holds only when both provider and
    // client_extension_json were read. The cast of provider then cannot fail, since bit 1 is
    // cleared only after a non-null assignment.
    if (mask0 == 0xffffffed.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiPasskeyCompleteRegistrationRequest(
          securityPrincipalId = securityPrincipalId ?:
              throw Util.missingProperty("securityPrincipalId", "security_principal_id", reader),
          provider = provider as String,
          attestationObject = attestationObject ?:
              throw Util.missingProperty("attestationObject", "attestation_object", reader),
          clientDataJson = clientDataJson ?: throw Util.missingProperty("clientDataJson", "client_data_json", reader),
          clientExtensionJson = clientExtensionJson,
          transports = transports ?: throw Util.missingProperty("transports", "transports", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, caching it for later calls
      @Suppress("UNCHECKED_CAST", "RemoveExplicitTypeArguments")
      val localConstructor: Constructor<ApiPasskeyCompleteRegistrationRequest> =
          constructorRef ?:
              ApiPasskeyCompleteRegistrationRequest::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Example: a body without provider but with client_extension_json gives mask0 = 0xffffffef.
      // Bit 1 is still set, so provider is passed as null and the constructor substitutes
      // "rider_passkey". Missing required keys still throw before the call, because the arguments
      // are evaluated first.
      return localConstructor.newInstance(
          securityPrincipalId ?: throw Util.missingProperty("securityPrincipalId", "security_principal_id",
              reader),
          provider,
          attestationObject ?: throw Util.missingProperty("attestationObject", "attestation_object", reader),
          clientDataJson ?: throw Util.missingProperty("clientDataJson", "client_data_json", reader),
          clientExtensionJson,
          transports ?: throw Util.missingProperty("transports", "transports", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Null is rejected at the top level. Use nullSafe for nullable output.
   */
  override fun toJson(writer: JsonWriter, value: ApiPasskeyCompleteRegistrationRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("security_principal_id")
    securityPrincipalIdAdapter.toJson(writer, value.securityPrincipalId)
    writer.name("provider")
    // Provider is always written, even when it holds the default value.
    securityPrincipalIdAdapter.toJson(writer, value.provider)
    writer.name("attestation_object")
    securityPrincipalIdAdapter.toJson(writer, value.attestationObject)
    writer.name("client_data_json")
    securityPrincipalIdAdapter.toJson(writer, value.clientDataJson)
    writer.name("client_extension_json")
    clientExtensionJsonAdapter.toJson(writer, value.clientExtensionJson)
    writer.name("transports")
    transportsAdapter.toJson(writer, value.transports)
    writer.endObject()
  }

  /**
   * The capacity 59 equals the output length: 21 + 37 + 1.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ApiPasskeyCompleteRegistrationRequest").append(')') }
}
