/*
 * Converts ApiCompleteRiderDeliveryV5 to and from JSON with Moshi. The two nested objects are
 * handled by adapters resolved from the same Moshi instance, and the flag by a nullable Boolean
 * adapter. fromJson clears one bit of mask0 for each of the three keys it meets and skips unknown
 * keys. When all three keys appeared it calls the constructor directly; otherwise it calls a
 * cached synthetic constructor that fills in defaults for the missing ones. toJson writes the
 * three fields in declaration order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class ApiCompleteRiderDeliveryV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiCompleteRiderDeliveryV5>() {
  /**
   * The order of these names fixes the indexes 0, 1 and 2 that selectName returns and that the
   * when branches below expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("leave_order",
      "age_verification", "collected_cash")

  private val nullableApiCompleteRiderDeliveryLeaveOrderV5Adapter:
      JsonAdapter<ApiCompleteRiderDeliveryLeaveOrderV5?> =
      moshi.adapter(ApiCompleteRiderDeliveryLeaveOrderV5::class.java, emptySet(),
      "leaveOrder")

  private val nullableApiCompleteRiderDeliveryAgeVerificationV5Adapter:
      JsonAdapter<ApiCompleteRiderDeliveryAgeVerificationV5?> =
      moshi.adapter(ApiCompleteRiderDeliveryAgeVerificationV5::class.java, emptySet(),
      "ageVerification")

  /**
   * javaObjectType asks for the boxed Boolean adapter, so a JSON null can be read as null instead
   * of failing as a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "collectedCash")

  @Volatile
  private var constructorRef: Constructor<ApiCompleteRiderDeliveryV5>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiCompleteRiderDeliveryV5").append(')')
      }

  override fun fromJson(reader: JsonReader): ApiCompleteRiderDeliveryV5 {
    var leaveOrder: ApiCompleteRiderDeliveryLeaveOrderV5? = null
    var ageVerification: ApiCompleteRiderDeliveryAgeVerificationV5? = null
    var collectedCash: Boolean? = null
    // Bit 0 stands for leaveOrder, bit 1 for ageVerification and bit 2 for collectedCash; a set
    // bit means that key was not seen.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          leaveOrder = nullableApiCompleteRiderDeliveryLeaveOrderV5Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ageVerification = nullableApiCompleteRiderDeliveryAgeVerificationV5Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          collectedCash = nullableBooleanAdapter.fromJson(reader)
          // 0xfffffffb clears only bit 2. If a key repeats, clearing the same bit again changes
          // nothing, and the last value read wins.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has the low three bits cleared, meaning every key appeared. A body with only
    // collected_cash leaves 0xfffffffb, so the synthetic constructor gets that mask and defaults
    // leaveOrder and ageVerification.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiCompleteRiderDeliveryV5(
          leaveOrder = leaveOrder,
          ageVerification = ageVerification,
          collectedCash = collectedCash
      )
    } else {
      // The parameter types must match the data class's constructor in order, followed by the int
      // mask and the marker class. Otherwise getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<ApiCompleteRiderDeliveryV5> = this.constructorRef ?:
          ApiCompleteRiderDeliveryV5::class.java.getDeclaredConstructor(
          ApiCompleteRiderDeliveryLeaveOrderV5::class.java,
          ApiCompleteRiderDeliveryAgeVerificationV5::class.java, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Call the synthetic constructor with positional arguments and the constructor marker
      localConstructor.newInstance(
          leaveOrder,
          ageVerification,
          collectedCash,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected. Nested objects and the flag go through the same adapters that
   * fromJson uses, so both directions stay symmetric.
   */
  override fun toJson(writer: JsonWriter, value: ApiCompleteRiderDeliveryV5?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leave_order")
    nullableApiCompleteRiderDeliveryLeaveOrderV5Adapter.toJson(writer, value.leaveOrder)
    writer.name("age_verification")
    nullableApiCompleteRiderDeliveryAgeVerificationV5Adapter.toJson(writer, value.ageVerification)
    writer.name("collected_cash")
    nullableBooleanAdapter.toJson(writer, value.collectedCash)
    writer.endObject()
  }
}
