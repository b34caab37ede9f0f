/*
 * Reads and writes ApiCompleteRiderDeliveryAgeVerificationV5 objects, handling id and
 * date_of_birth with a nullable String adapter and partial with a nullable Boolean adapter.
 * fromJson uses a three-bit mask to record which keys appeared, then uses either the direct
 * constructor or the reflective defaults constructor. toJson emits the keys in options order.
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
internal class ApiCompleteRiderDeliveryAgeVerificationV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiCompleteRiderDeliveryAgeVerificationV5>() {
  /**
   * selectName returns the index in this list, and that index picks both the when branch and the
   * mask bit: 0 and bit 1, 1 and bit 2, 2 and bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "partial", "date_of_birth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Boolean type lets partial stay null instead of being coerced to false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "partial")

  @Volatile
  private var constructorRef: Constructor<ApiCompleteRiderDeliveryAgeVerificationV5>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ApiCompleteRiderDeliveryAgeVerificationV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiCompleteRiderDeliveryAgeVerificationV5 {
    var id: String? = null
    var partial: Boolean? = null
    var dateOfBirth: String? = null
    // Only the low three bits matter. Each key read clears its bit, whatever its value, and keys
    // that never appear keep their bits set.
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
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A JSON null here yields partial = null while still marking the key as present.
          partial = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          dateOfBirth = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were read. An object with only id gives 0xfffffffe, which
    // leaves bits 2 and 4 set, so partial and dateOfBirth get their defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiCompleteRiderDeliveryAgeVerificationV5(
        id = id,
        partial = partial,
        dateOfBirth = dateOfBirth
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiCompleteRiderDeliveryAgeVerificationV5> =
          this.constructorRef ?:
          ApiCompleteRiderDeliveryAgeVerificationV5::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the parameter types above: three fields, the mask, then null
      // for the marker.
      localConstructor.newInstance(
          id,
          partial,
          dateOfBirth,
          mask0,
          null
      )
    }
  }

  /**
   * Writes id, partial and date_of_birth in that order; null fields go through the nullable
   * adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: ApiCompleteRiderDeliveryAgeVerificationV5?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("partial")
    nullableBooleanAdapter.toJson(writer, value_.partial)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.endObject()
  }
}
