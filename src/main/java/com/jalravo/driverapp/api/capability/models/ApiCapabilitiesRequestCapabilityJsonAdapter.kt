/*
 * Reads and writes ApiCapabilitiesRequestCapability JSON and hands the nested object to the Moshi
 * adapter for ApiCapabilitiesRequestCapabilitiesCapability. fromJson skips unknown names, and it
 * throws unless capabilities is both present and non-null. toJson writes the single capabilities
 * field.
 */
package com.jalravo.driverapp.api.capability.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiCapabilitiesRequestCapabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCapabilitiesRequestCapability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

  private val apiCapabilitiesRequestCapabilitiesCapabilityAdapter:
      JsonAdapter<ApiCapabilitiesRequestCapabilitiesCapability> =
      moshi.adapter(ApiCapabilitiesRequestCapabilitiesCapability::class.java, emptySet(),
      "capabilities")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiCapabilitiesRequestCapability"})"

  override fun fromJson(reader: JsonReader): ApiCapabilitiesRequestCapability {
    // Stays null until the capabilities name is read; a repeated name overwrites the earlier
    // value.
    var capabilities: ApiCapabilitiesRequestCapabilitiesCapability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails at once, and the error carries both the Kotlin name and
          // the JSON name.
          capabilities = apiCapabilitiesRequestCapabilitiesCapabilityAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after the whole object has been consumed.
    return ApiCapabilitiesRequestCapability(
        capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCapabilitiesRequestCapability?) {
    // A null top-level value is rejected here, so callers must wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capabilities")
    apiCapabilitiesRequestCapabilitiesCapabilityAdapter.toJson(writer, value_.capabilities)
    writer.endObject()
  }
}
