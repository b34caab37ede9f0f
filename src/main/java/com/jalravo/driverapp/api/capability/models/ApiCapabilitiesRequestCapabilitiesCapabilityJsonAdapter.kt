/*
 * Converts ApiCapabilitiesRequestCapabilitiesCapability to and from JSON through Moshi. fromJson
 * reads the object one name at a time and skips unknown names. It records in a bitmask whether
 * inflight_pickup_stack appeared, then picks a constructor based on that mask. toJson writes the
 * one field from the value.
 */
package com.jalravo.driverapp.api.capability.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiCapabilitiesRequestCapabilitiesCapabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCapabilitiesRequestCapabilitiesCapability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inflight_pickup_stack")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inflightPickupStack")

  @Volatile
  private var constructorRef: Constructor<ApiCapabilitiesRequestCapabilitiesCapability>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${"ApiCapabilitiesRequestCapabilitiesCapability"}" + ")"

  override fun fromJson(reader: JsonReader): ApiCapabilitiesRequestCapabilitiesCapability {
    var inflightPickupStack: Boolean? = null
    // All bits set means no field has been seen yet. Reading inflight_pickup_stack clears bit 0,
    // so -1 becomes 0xfffffffe.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          inflightPickupStack = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()

    // The field was present, so the plain constructor gets its parsed value, even when that value
    // was a JSON null.
    if (mask == 0xfffffffe.toInt()) {
      return ApiCapabilitiesRequestCapabilitiesCapability(
          inflightPickupStack = inflightPickupStack
      )
    }

    // The field was absent, so the constructor that takes a mask lets the Kotlin default apply. It
    // is looked up once and cached in the volatile constructorRef.
    val localConstructor: Constructor<ApiCapabilitiesRequestCapabilitiesCapability> =
        constructorRef
            ?: ApiCapabilitiesRequestCapabilitiesCapability::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
    // Passing the unchanged mask of -1 marks the parameter as defaulted; the trailing null fills
    // the marker argument.
    return localConstructor.newInstance(
          inflightPickupStack,
          mask,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: ApiCapabilitiesRequestCapabilitiesCapability?) {
    // A null top-level value is rejected; callers must wrap this adapter with nullSafe() to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inflight_pickup_stack")
    nullableBooleanAdapter.toJson(writer, value_.inflightPickupStack)
    writer.endObject()
  }
}
