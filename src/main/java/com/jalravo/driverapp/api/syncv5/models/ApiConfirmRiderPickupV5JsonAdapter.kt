/*
 * Reads and writes ApiConfirmRiderPickupV5 as a JSON object through Moshi, passing the nested
 * rider position to an adapter taken from the given Moshi instance. fromJson records in a mask
 * whether rider_position appeared and skips unknown keys. It uses the ordinary constructor if the
 * key appeared, or a reflectively found, cached default-argument constructor if it did not.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ApiConfirmRiderPickupV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiConfirmRiderPickupV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position")

  private val nullableApiAcceptRiderPickupRiderPositionV5Adapter:
      JsonAdapter<ApiAcceptRiderPickupRiderPositionV5?> =
      moshi.adapter(ApiAcceptRiderPickupRiderPositionV5::class.java, emptySet(),
      "riderPosition")

  @Volatile
  private var constructorRef: Constructor<ApiConfirmRiderPickupV5>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiConfirmRiderPickupV5").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiConfirmRiderPickupV5 {
    var riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
    // -1 means no key seen yet, so the single parameter is still marked for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          riderPosition = nullableApiAcceptRiderPickupRiderPositionV5Adapter.fromJson(reader)
          // With one parameter the mask is assigned outright rather than ANDed, which gives the
          // same result as clearing bit 0 of -1.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when rider_position appeared in the input, even with a null value. An empty
    // object leaves mask0 at -1, so the else branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiConfirmRiderPickupV5(
          riderPosition = riderPosition
      )
    } else {
      // The cached constructor takes the position, the int mask and the marker. Passing -1 makes
      // it apply the declared default for riderPosition.
      val localConstructor: Constructor<ApiConfirmRiderPickupV5> = this.constructorRef ?:
          ApiConfirmRiderPickupV5::class.java.getDeclaredConstructor(
          ApiAcceptRiderPickupRiderPositionV5::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Call the synthetic constructor with positional arguments and the constructor marker
      localConstructor.newInstance(
          riderPosition,
          mask0,
          null
      )
    }
  }

  /**
   * Writes exactly one key; the rider position's own adapter decides how its nested fields appear.
   */
  override fun toJson(writer: JsonWriter, value: ApiConfirmRiderPickupV5?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableApiAcceptRiderPickupRiderPositionV5Adapter.toJson(writer, value.riderPosition)
    writer.endObject()
  }
}
