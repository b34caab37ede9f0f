/*
 * Converts ApiAcceptRiderPickupV5 to and from a JSON object whose only known key is
 * "rider_position", and hands the nested value to the adapter moshi supplies for
 * ApiAcceptRiderPickupRiderPositionV5. fromJson uses one mask bit to track whether the key
 * appeared. If it did, the plain constructor is used; if not, the cached defaults constructor is
 * used, so riderPosition takes its declared default of null. Unknown keys are skipped, and toJson
 * always writes the key.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAcceptRiderPickupV5JsonAdapter(
  moshi: Moshi,
): JsonAdapter<ApiAcceptRiderPickupV5>() {
  @Volatile
  private var constructorRef: Constructor<ApiAcceptRiderPickupV5>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("rider_position")

  private val nullableApiAcceptRiderPickupRiderPositionV5Adapter: JsonAdapter<ApiAcceptRiderPickupRiderPositionV5?> =
      moshi.adapter(ApiAcceptRiderPickupRiderPositionV5::class.java, emptySet(), "riderPosition")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiAcceptRiderPickupV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAcceptRiderPickupV5 {
    var riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
    // Bit 0 stays set only while "rider_position" is absent; an explicit null still clears it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          riderPosition = nullableApiAcceptRiderPickupRiderPositionV5Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"rider_position": {...}} leaves 0xfffffffe and takes the plain constructor, while
    // {} keeps -1 and goes to the defaults constructor below, which fills riderPosition with null.
    if (mask0 == 0xfffffffe.toInt()) {
      return ApiAcceptRiderPickupV5(
          riderPosition = riderPosition
      )
    }
    @Suppress("LocalVariableName")
    val localConstructorRef = this.constructorRef
    // Looked up by reflection only while constructorRef is still empty, then stored for later
    // calls.
    return (localConstructorRef ?: ApiAcceptRiderPickupV5::class.java.getDeclaredConstructor(ApiAcceptRiderPickupRiderPositionV5::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(
          riderPosition,
          mask0,
          null
      )
  }

  /**
   * Rejects a null value itself; callers that want null output must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiAcceptRiderPickupV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableApiAcceptRiderPickupRiderPositionV5Adapter.toJson(writer, value_.riderPosition)
    writer.endObject()
  }
}
