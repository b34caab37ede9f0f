/*
 * Converts ApiTimeoutRiderPickupV5 to and from JSON, handing the position value to a nested
 * adapter obtained from Moshi. fromJson scans the object and records which keys appeared in a bit
 * mask. It then calls either the plain constructor or the Kotlin defaults constructor, which is
 * cached in constructorRef after the first reflective lookup. toJson always writes the
 * rider_position name.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ApiTimeoutRiderPickupV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiTimeoutRiderPickupV5>() {
  /**
   * Index 0 from selectName means rider_position; any other key makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position")

  private val nullableApiAcceptRiderPickupRiderPositionV5Adapter:
      JsonAdapter<ApiAcceptRiderPickupRiderPositionV5?> =
      moshi.adapter<ApiAcceptRiderPickupRiderPositionV5?>(ApiAcceptRiderPickupRiderPositionV5::class.java,
      emptySet(), "riderPosition")

  /**
   * Looked up lazily on first need; concurrent first calls may each do the reflective lookup and
   * store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ApiTimeoutRiderPickupV5>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiTimeoutRiderPickupV5").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiTimeoutRiderPickupV5 {
    var riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
    reader.beginObject()
    // Every bit starts set, meaning the parameter's default applies; reading a key clears its bit,
    // so key index 0 clears bit 0.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // rider_position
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
    // If rider_position was seen, even as JSON null, the mask is 0xfffffffe; if it was absent, the
    // mask stays -1 and the defaults constructor fills the value in.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters were read, call the primary constructor directly
      return ApiTimeoutRiderPickupV5(
          riderPosition = riderPosition
      )
    }
    val localConstructor: Constructor<ApiTimeoutRiderPickupV5> = this.constructorRef ?:
        ApiTimeoutRiderPickupV5::class.java.getDeclaredConstructor(ApiAcceptRiderPickupRiderPositionV5::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        riderPosition,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiTimeoutRiderPickupV5?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableApiAcceptRiderPickupRiderPositionV5Adapter.toJson(writer, value.riderPosition)
    writer.endObject()
  }
}
