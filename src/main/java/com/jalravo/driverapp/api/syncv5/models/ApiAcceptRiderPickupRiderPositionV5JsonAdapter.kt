/*
 * Reads and writes a rider position as a JSON object with optional "latitude" and "longitude"
 * numbers, and one nullable BigDecimal adapter handles both values. fromJson records in a bit mask
 * which keys appeared. When both appeared it calls the plain constructor; otherwise it calls the
 * constructor that fills defaults, which is found once by reflection and cached in constructorRef.
 * toJson always writes both names and passes null values to the same adapter.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ApiAcceptRiderPickupRiderPositionV5JsonAdapter(
  moshi: Moshi,
): JsonAdapter<ApiAcceptRiderPickupRiderPositionV5>() {
  /**
   * Volatile, so a constructor cached by one thread is visible to the others; two threads racing
   * on first use may both look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ApiAcceptRiderPickupRiderPositionV5>? = null

  /**
   * Key order sets the indexes selectName returns: 0 for latitude, 1 for longitude, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "latitude")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ApiAcceptRiderPickupRiderPositionV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiAcceptRiderPickupRiderPositionV5 {
    var latitude: BigDecimal? = null
    var longitude: BigDecimal? = null
    // Starts with every bit set; a cleared bit means that key was read, even when its value was
    // JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          latitude = nullableBigDecimalAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          longitude = nullableBigDecimalAdapter.fromJson(reader)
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
    // Both low bits cleared means both keys were present. Example: if only "latitude" is sent, the
    // mask is 0xfffffffe, so control falls through and the still-set bit 1 tells the constructor
    // to use longitude's default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ApiAcceptRiderPickupRiderPositionV5(
          latitude = latitude,
          longitude = longitude
      )
    }
    @Suppress("LocalVariableName")
    val localConstructorRef = this.constructorRef
    // Arguments follow Kotlin's defaults-constructor shape: the values, then the mask, then a null
    // marker.
    return (localConstructorRef ?: ApiAcceptRiderPickupRiderPositionV5::class.java.getDeclaredConstructor(BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }).newInstance(
          latitude,
          longitude,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value_: ApiAcceptRiderPickupRiderPositionV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    nullableBigDecimalAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableBigDecimalAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
