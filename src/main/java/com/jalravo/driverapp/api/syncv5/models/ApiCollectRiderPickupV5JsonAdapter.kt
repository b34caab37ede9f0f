/*
 * Reads and writes ApiCollectRiderPickupV5 objects by passing the rider_position and
 * rider_check_in values to nested adapters that the Moshi instance supplies. fromJson tracks which
 * of the two keys appeared in a bit mask and skips unknown keys with their whole values, nested
 * objects included. With both keys present it calls the constructor directly; otherwise it calls
 * the defaults constructor reflectively. toJson always writes both keys.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE - DO NOT MODIFY BY HAND
 * // Any modifications to this file will be lost upon recompilation.
 * ```
 */
internal class ApiCollectRiderPickupV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCollectRiderPickupV5>() {
  /**
   * The order must match the when branches in fromJson: index 0 is rider_position and index 1 is
   * rider_check_in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position", "rider_check_in")

  private val nullableApiAcceptRiderPickupRiderPositionV5Adapter:
      JsonAdapter<ApiAcceptRiderPickupRiderPositionV5?> =
      moshi.adapter(ApiAcceptRiderPickupRiderPositionV5::class.java, emptySet(), "riderPosition")

  private val nullableApiCollectRiderPickupRiderCheckInV5Adapter:
      JsonAdapter<ApiCollectRiderPickupRiderCheckInV5?> =
      moshi.adapter(ApiCollectRiderPickupRiderCheckInV5::class.java, emptySet(), "riderCheckIn")

  /**
   * Filled on the first object missing a key, then reused for later ones.
   */
  @Volatile
  private var constructorRef: Constructor<ApiCollectRiderPickupV5>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiCollectRiderPickupV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiCollectRiderPickupV5 {
    var riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
    var riderCheckIn: ApiCollectRiderPickupRiderCheckInV5? = null
    // Bit 1 tracks rider_position and bit 2 tracks rider_check_in. A key that is present but null
    // still clears its bit, so null is passed on as given.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          riderPosition = nullableApiAcceptRiderPickupRiderPositionV5Adapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          riderCheckIn = nullableApiCollectRiderPickupRiderCheckInV5Adapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are clear; if only rider_check_in appeared, mask0 is
    // 0xfffffffd, so rider_position takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiCollectRiderPickupV5(
        riderPosition = riderPosition,
        riderCheckIn = riderCheckIn
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCollectRiderPickupV5> = this.constructorRef ?:
          ApiCollectRiderPickupV5::class.java.getDeclaredConstructor(ApiAcceptRiderPickupRiderPositionV5::class.java,
          ApiCollectRiderPickupRiderCheckInV5::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits left set in mask0 select which parameters get their defaults; the final null fills
      // the marker parameter.
      localConstructor.newInstance(
          riderPosition,
          riderCheckIn,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null root; a null field is passed to its nested adapter, which must accept null.
   */
  override fun toJson(writer: JsonWriter, value_: ApiCollectRiderPickupV5?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableApiAcceptRiderPickupRiderPositionV5Adapter.toJson(writer, value_.riderPosition)
    writer.name("rider_check_in")
    nullableApiCollectRiderPickupRiderCheckInV5Adapter.toJson(writer, value_.riderCheckIn)
    writer.endObject()
  }
}
