/*
 * Reads and writes ApiUnassignRiderPickupV5, handing the string and position values to adapters
 * obtained from Moshi. fromJson clears one mask bit for each recognised key. It then picks the
 * direct constructor when both keys appeared, or the cached defaults constructor otherwise. toJson
 * emits both names in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ApiUnassignRiderPickupV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUnassignRiderPickupV5>() {
  /**
   * The order fixes the indices: 0 is reason_code and 1 is rider_position, matching the cases and
   * mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason_code", "rider_position")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "reasonCode")

  private val nullableApiAcceptRiderPickupRiderPositionV5Adapter:
      JsonAdapter<ApiAcceptRiderPickupRiderPositionV5?> =
      moshi.adapter<ApiAcceptRiderPickupRiderPositionV5?>(ApiAcceptRiderPickupRiderPositionV5::class.java,
      emptySet(), "riderPosition")

  @Volatile
  private var constructorRef: Constructor<ApiUnassignRiderPickupV5>? = null

  /**
   * A capacity of 46 equals the length of the finished string, which is 21 + 24 + 1 characters.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiUnassignRiderPickupV5").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiUnassignRiderPickupV5 {
    var reasonCode: String? = null
    var riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // reason_code
          reasonCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // rider_position
          riderPosition = nullableApiAcceptRiderPickupRiderPositionV5Adapter.fromJson(reader)
          // Clears bit 1, so reading both keys yields 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, if only reason_code is present the mask is 0xfffffffe; bit 1 is still set, so
    // the defaults constructor supplies riderPosition.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were read, call the primary constructor directly
      return ApiUnassignRiderPickupV5(
          reasonCode = reasonCode,
          riderPosition = riderPosition
      )
    }
    // The parameter list mirrors the constructor's property types, followed by the int mask and a
    // marker argument that is passed as null.
    val localConstructor: Constructor<ApiUnassignRiderPickupV5> = this.constructorRef ?:
        ApiUnassignRiderPickupV5::class.java.getDeclaredConstructor(String::class.java,
        ApiAcceptRiderPickupRiderPositionV5::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        reasonCode,
        riderPosition,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiUnassignRiderPickupV5?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even for null values; the writer's serializeNulls setting decides whether
    // such pairs appear in the output.
    writer.name("reason_code")
    nullableStringAdapter.toJson(writer, value.reasonCode)
    writer.name("rider_position")
    nullableApiAcceptRiderPickupRiderPositionV5Adapter.toJson(writer, value.riderPosition)
    writer.endObject()
  }
}
