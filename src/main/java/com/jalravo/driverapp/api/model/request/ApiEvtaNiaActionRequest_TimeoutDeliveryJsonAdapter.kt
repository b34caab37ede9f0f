/*
 * Converts the TimeoutDelivery request to and from a JSON object with Moshi. fromJson requires
 * only device_battery and volume_level, which it passes to the constructor. It then assigns
 * altitude, gps_accuracy, location_time and speed only for the keys that were present. toJson
 * writes all six keys in the order of the options table, through the same delegate adapters.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [ApiEvtaNiaActionRequest.TimeoutDelivery].
 *
 * @see ApiEvtaNiaActionRequest.TimeoutDelivery
 */
internal class ApiEvtaNiaActionRequest_TimeoutDeliveryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEvtaNiaActionRequest.TimeoutDelivery>() {

  /**
   * selectName returns a name's position in this list, and fromJson branches on that number, so
   * both must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_battery",
        "volume_level", "altitude", "gps_accuracy", "location_time", "speed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "device_battery")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")

  /**
   * Used here only for location_time; the float adapter above is shared by gps_accuracy and speed.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "location_time")

  @Volatile
  private var constructorRef: Constructor<ApiEvtaNiaActionRequest.TimeoutDelivery>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.TimeoutDelivery").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.TimeoutDelivery {
    reader.beginObject()
    var device_battery: Int? = null
    var volume_level: Int? = null
    var altitude: Double? = null
    var gps_accuracy: Float? = null
    var location_time: Long? = null
    var speed: Float? = null
    // Presence flags separate a key sent as null, which overwrites the property, from a key left
    // out, which keeps the constructor's value.
    var altitude_set = false
    var gps_accuracy_set = false
    var location_time_set = false
    var speed_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, while a missing key is caught after the
        // loop by missingProperty.
        0 -> device_battery = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_battery",
              "device_battery", reader)) 
        1 -> volume_level = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume_level",
              "volume_level", reader)) 
        2 -> {
          altitude = nullableDoubleAdapter.fromJson(reader)
          altitude_set = true
        }
        3 -> {
          gps_accuracy = nullableFloatAdapter.fromJson(reader)
          gps_accuracy_set = true
        }
        4 -> {
          location_time = nullableLongAdapter.fromJson(reader)
          location_time_set = true
        }
        5 -> {
          speed = nullableFloatAdapter.fromJson(reader)
          speed_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, or the reader would treat that
          // value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"device_battery":50,"volume_level":0} both required values are present, so construction
    // succeeds and none of the four optional assignments below runs.
    val _result = ApiEvtaNiaActionRequest.TimeoutDelivery(
        device_battery = device_battery ?: throw Util.missingProperty("device_battery",
            "device_battery", reader),
        volume_level = volume_level ?: throw Util.missingProperty("volume_level",
            "volume_level", reader)
    )

    // Set the properties that were present in the JSON.
    _result.apply {
      // Assigned after construction, so these four must be writable properties of TimeoutDelivery.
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
   * Every property is written, nulls included, though Moshi omits null-valued names unless
   * serializeNulls is enabled on the writer.
   */
  override fun toJson(writer: JsonWriter,
      value_: ApiEvtaNiaActionRequest.TimeoutDelivery?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_battery")
    intAdapter.toJson(writer, value_.device_battery)
    writer.name("volume_level")
    intAdapter.toJson(writer, value_.volume_level)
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
