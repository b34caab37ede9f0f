/*
 * Converts ApiArriveRiderPickupV5 to and from a JSON object with three optional keys. fromJson
 * records in a bitmask which keys were seen, and calls the constructor directly when every key was
 * seen. Otherwise it calls Kotlin's default-argument constructor, which it looks up by reflection
 * on first need and keeps in constructorRef. Both boolean keys share one nullable adapter.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ApiArriveRiderPickupV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiArriveRiderPickupV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rider_position",
      "arrived_geo_fence", "swiped_arrived_at_restaurant_manually")

  /**
   * This adapter is declared nullable and its result is not checked, so a JSON null for
   * rider_position is stored as null rather than raising an error.
   */
  private val nullableApiAcceptRiderPickupRiderPositionV5Adapter:
      JsonAdapter<ApiAcceptRiderPickupRiderPositionV5?> =
      moshi.adapter(ApiAcceptRiderPickupRiderPositionV5::class.java, emptySet(), "riderPosition")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "arrivedGeoFence")

  @Volatile
  private var constructorRef: Constructor<ApiArriveRiderPickupV5>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiArriveRiderPickupV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiArriveRiderPickupV5 {
    var riderPosition: ApiAcceptRiderPickupRiderPositionV5? = null
    var arrivedGeoFence: Boolean? = null
    var swipedArrivedAtRestaurantManually: Boolean? = null
    // Bits 0, 1 and 2 stand for rider_position, arrived_geo_fence and the swiped flag, matching
    // the options order; reading a key clears its bit whatever its value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          riderPosition = nullableApiAcceptRiderPickupRiderPositionV5Adapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          arrivedGeoFence = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          swipedArrivedAtRestaurantManually = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared, which means every key appeared. For
    // example, a body with only rider_position yields 0xfffffffe, so both flags take their
    // defaults.
    return if (mask0 == 0xfffffff8.toInt()) {
      ApiArriveRiderPickupV5(
          riderPosition = riderPosition,
          arrivedGeoFence = arrivedGeoFence,
          swipedArrivedAtRestaurantManually = swipedArrivedAtRestaurantManually
      )
    } else {
      // The parameter types must follow the constructor's order plus the int mask and marker, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<ApiArriveRiderPickupV5> =
          this.constructorRef ?:
              ApiArriveRiderPickupV5::class.java.getDeclaredConstructor(ApiAcceptRiderPickupRiderPositionV5::class.java,
              Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          riderPosition,
          arrivedGeoFence,
          swipedArrivedAtRestaurantManually,
          mask0,
          null
      )
    }
  }

  /**
   * For null fields, whether the name appears with null or is dropped depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiArriveRiderPickupV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rider_position")
    nullableApiAcceptRiderPickupRiderPositionV5Adapter.toJson(writer, value_.riderPosition)
    writer.name("arrived_geo_fence")
    nullableBooleanAdapter.toJson(writer, value_.arrivedGeoFence)
    writer.name("swiped_arrived_at_restaurant_manually")
    nullableBooleanAdapter.toJson(writer, value_.swipedArrivedAtRestaurantManually)
    writer.endObject()
  }
}
