/*
 * Converts ApiCompleteRiderDeliveryLeaveOrderV5 to and from a JSON object with Moshi. fromJson
 * reads each known key into a local and clears one mask bit per key seen. It then builds the
 * object with the plain constructor when both keys appeared, or with Kotlin's synthetic
 * default-argument constructor when either is missing; that constructor is found by reflection and
 * cached. toJson writes both fields under their keys.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ApiCompleteRiderDeliveryLeaveOrderV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCompleteRiderDeliveryLeaveOrderV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("note", "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "note")

  @Volatile
  private var constructorRef: Constructor<ApiCompleteRiderDeliveryLeaveOrderV5>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiCompleteRiderDeliveryLeaveOrderV5").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiCompleteRiderDeliveryLeaveOrderV5 {
    var note: String? = null
    var code: String? = null
    // Starts with every bit set. Bit 0 is cleared when note is read and bit 1 when code is read,
    // so a bit still set marks a parameter that takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          note = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // selectName returns -1 for any key not in options, so both the name and its whole value
          // are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were present, even if their values were
    // null. With only note present, mask0 is 0xfffffffe and the synthetic constructor gives code
    // its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiCompleteRiderDeliveryLeaveOrderV5(
          note = note,
          code = code
      )
    } else {
      // The reflective lookup normally runs once. The @Volatile field lets other threads see the
      // cached constructor, and a race only repeats the lookup.
      val localConstructor: Constructor<ApiCompleteRiderDeliveryLeaveOrderV5> =
          this.constructorRef ?:
          ApiCompleteRiderDeliveryLeaveOrderV5::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Call the synthetic constructor with positional arguments and the constructor marker
      localConstructor.newInstance(
          note,
          code,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiCompleteRiderDeliveryLeaveOrderV5?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("note")
    nullableStringAdapter.toJson(writer, value.note)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
