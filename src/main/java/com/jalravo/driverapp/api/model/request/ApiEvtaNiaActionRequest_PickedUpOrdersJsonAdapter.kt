/*
 * Converts the PickedUpOrders request to and from a JSON object with Moshi, using cached delegate
 * adapters. fromJson collects values into locals by matching key names. device_battery,
 * volume_level and restaurant_assignment_id are required and go to the constructor. altitude,
 * gps_accuracy, location_time and speed are assigned afterwards, and only when their keys appear.
 * toJson writes all seven keys in the order of the options table.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [ApiEvtaNiaActionRequest.PickedUpOrders].
 *
 * @see ApiEvtaNiaActionRequest.PickedUpOrders
 */
internal class ApiEvtaNiaActionRequest_PickedUpOrdersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEvtaNiaActionRequest.PickedUpOrders>() {

  /**
   * Each name's position is the index selectName returns, matched by the when branches in
   * fromJson, so the order here and those branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_battery",
        "volume_level", "restaurant_assignment_id", "altitude", "gps_accuracy", "location_time",
        "speed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "device_battery")

  /**
   * A primitive long adapter, so restaurant_assignment_id cannot be null, unlike location_time,
   * which uses the nullable Long adapter below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "restaurant_assignment_id")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

  @Volatile
  private var constructorRef: Constructor<ApiEvtaNiaActionRequest.PickedUpOrders>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.PickedUpOrders").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.PickedUpOrders {
    reader.beginObject()
    var device_battery: Int? = null
    var volume_level: Int? = null
    var restaurant_assignment_id: Long? = null
    var altitude: Double? = null
    var gps_accuracy: Float? = null
    var location_time: Long? = null
    var speed: Float? = null
    // Flags mark keys seen in the input, so an explicit null can overwrite a property while an
    // absent key leaves it untouched.
    var altitude_set = false
    var gps_accuracy_set = false
    var location_time_set = false
    var speed_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> device_battery = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_battery",
              "device_battery", reader)) 
        1 -> volume_level = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume_level",
              "volume_level", reader)) 
        // A null value fails here at once with unexpectedNull, naming this key; an absent key
        // fails only after endObject, through missingProperty.
        2 -> restaurant_assignment_id = (longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant_assignment_id",
              "restaurant_assignment_id", reader)) 
        3 -> {
          altitude = nullableDoubleAdapter.fromJson(reader)
          altitude_set = true
        }
        4 -> {
          gps_accuracy = nullableFloatAdapter.fromJson(reader)
          gps_accuracy_set = true
        }
        5 -> {
          location_time = nullableLongAdapter.fromJson(reader)
          location_time_set = true
        }
        6 -> {
          speed = nullableFloatAdapter.fromJson(reader)
          speed_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the three required locals is still null only if its key never appeared, and then
    // construction aborts with missingProperty.
    val _result = ApiEvtaNiaActionRequest.PickedUpOrders(
        device_battery = device_battery ?: throw Util.missingProperty("device_battery",
            "device_battery", reader),
        volume_level = volume_level ?: throw Util.missingProperty("volume_level",
            "volume_level", reader),
        restaurant_assignment_id = restaurant_assignment_id ?: throw Util.missingProperty("restaurant_assignment_id",
            "restaurant_assignment_id", reader)
    )

    // Set the properties that were present in the JSON.
    _result.apply {
      // For {"device_battery":90,"volume_level":2,"restaurant_assignment_id":7,"speed":4.5} only
      // speed is assigned; the other three keep the constructor's values.
      if (altitude_set) {
        this.altitude = altitude
      }
      if (gps_accuracy_set) {
        this.gps_accuracy = gps_accuracy
      }
      if (location_time_set) {
        this.location_time = location_time
      }
      if (speed_set) {
        this.speed = speed
      }
    }
    return _result
  }

  /**
   * Keys are written in a fixed order; whether null-valued names appear depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter,
      value_: ApiEvtaNiaActionRequest.PickedUpOrders?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_battery")
    intAdapter.toJson(writer, value_.device_battery)
    writer.name("volume_level")
    intAdapter.toJson(writer, value_.volume_level)
    writer.name("restaurant_assignment_id")
    longAdapter.toJson(writer, value_.restaurant_assignment_id)
    writer.name("altitude")
    nullableDoubleAdapter.toJson(writer, value_.altitude)
    writer.name("gps_accuracy")
    nullableFloatAdapter.toJson(writer, value_.gps_accuracy)
    writer.name("location_time")
    nullableLongAdapter.toJson(writer, value_.location_time)
    writer.name("speed")
    nullableFloatAdapter.toJson(writer, value_.speed)
    writer.endObject()
  }
}
