/*
 * Converts ApiArriveRiderDeliveryV5 to and from a JSON object with two optional boolean keys, and
 * skips unknown keys. fromJson tracks which keys appeared in a bitmask and uses it to choose
 * between the plain constructor and Kotlin's default-argument constructor. That constructor is
 * found by reflection once and then cached. toJson names both keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ApiArriveRiderDeliveryV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiArriveRiderDeliveryV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("arrived_geo_fence",
      "swiped_arrived_at_customer_manually")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "arrivedGeoFence")

  /**
   * Holds the cached default-argument constructor; Volatile makes a stored reference visible to
   * other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiArriveRiderDeliveryV5>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiArriveRiderDeliveryV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiArriveRiderDeliveryV5 {
    var arrivedGeoFence: Boolean? = null
    var swipedArrivedAtCustomerManually: Boolean? = null
    // Starts with every bit set; reading a key clears its bit, bit 0 for arrived_geo_fence and bit
    // 1 for the swiped flag, even when the JSON value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          arrivedGeoFence = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          swipedArrivedAtCustomerManually = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, so both keys were present. For example, a body with
    // only arrived_geo_fence gives 0xfffffffe and takes the else branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      ApiArriveRiderDeliveryV5(
          arrivedGeoFence = arrivedGeoFence,
          swipedArrivedAtCustomerManually = swipedArrivedAtCustomerManually
      )
    } else {
      val localConstructor: Constructor<ApiArriveRiderDeliveryV5> =
          this.constructorRef ?:
              ApiArriveRiderDeliveryV5::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Set bits in the mask tell this constructor which parameters get their declared defaults;
      // the trailing null fills the marker parameter.
      localConstructor.newInstance(
          arrivedGeoFence,
          swipedArrivedAtCustomerManually,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiArriveRiderDeliveryV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("arrived_geo_fence")
    nullableBooleanAdapter.toJson(writer, value_.arrivedGeoFence)
    writer.name("swiped_arrived_at_customer_manually")
    nullableBooleanAdapter.toJson(writer, value_.swipedArrivedAtCustomerManually)
    writer.endObject()
  }
}
