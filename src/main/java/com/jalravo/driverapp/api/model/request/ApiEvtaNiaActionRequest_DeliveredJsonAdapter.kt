/*
 * Converts the Delivered request to and from a JSON object with Moshi. fromJson reads the object
 * one key at a time and matches each name against a fixed options table. The matched position
 * picks the branch that stores the value in a local. It then builds the object from seven
 * constructor arguments and assigns altitude, gps_accuracy, location_time and speed afterwards,
 * but only if their keys were present. toJson writes all eleven keys in one fixed order. Both
 * directions use delegate adapters that are resolved once from the Moshi instance when the adapter
 * is built.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [ApiEvtaNiaActionRequest.Delivered].
 *
 * @see ApiEvtaNiaActionRequest.Delivered
 */
internal class ApiEvtaNiaActionRequest_DeliveredJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEvtaNiaActionRequest.Delivered>() {

  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering or inserting a name without renumbering those
   * branches sends values into the wrong locals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_battery",
        "volume_level",
        "order_assignment_id",
        "leave_order",
        "age_verification",
        "handover_verification",
        "collected_cash",
        "altitude",
        "gps_accuracy",
        "location_time",
        "speed")

  /**
   * Built for the primitive int type and shared by device_battery and volume_level; if it yields
   * null, fromJson turns that into an unexpectedNull error at that key.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "device_battery")

  /**
   * Shared by order_assignment_id and location_time; likewise the float adapter below serves both
   * gps_accuracy and speed.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "order_assignment_id")

  private val nullableLeaveOrderAdapter: JsonAdapter<LeaveOrder?> =
      moshi.adapter(LeaveOrder::class.java, emptySet(), "leave_order")

  private val nullableAgeVerificationAdapter: JsonAdapter<AgeVerification?> =
      moshi.adapter(AgeVerification::class.java, emptySet(), "age_verification")

  private val nullableHandoverVerificationAdapter: JsonAdapter<HandoverVerification?> =
      moshi.adapter(HandoverVerification::class.java, emptySet(), "handover_verification")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "collected_cash")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "altitude")

  private val nullableFloatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "gps_accuracy")

  @Volatile
  private var constructorRef: Constructor<ApiEvtaNiaActionRequest.Delivered>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ApiEvtaNiaActionRequest.Delivered").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiEvtaNiaActionRequest.Delivered {
    reader.beginObject()
    var device_battery: Int? = null
    var volume_level: Int? = null
    var order_assignment_id: Long? = null
    var leave_order: LeaveOrder? = null
    var age_verification: AgeVerification? = null
    var handover_verification: HandoverVerification? = null
    var collected_cash: Boolean? = null
    var altitude: Double? = null
    var gps_accuracy: Float? = null
    var location_time: Long? = null
    var speed: Float? = null
    // These flags record whether a key appeared at all, so an explicit JSON null can be told apart
    // from an absent key, which a nullable local alone cannot show.
    var altitude_set = false
    var gps_accuracy_set = false
    var location_time_set = false
    var speed_set = false
    // A repeated key overwrites the earlier local, so its last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> device_battery = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device_battery",
              "device_battery", reader)) 
        1 -> volume_level = (intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("volume_level",
              "volume_level", reader)) 
        // For these five fields an absent key and a null value end the same way: the local stays
        // null and null goes to the constructor.
        2 -> order_assignment_id = nullableLongAdapter.fromJson(reader)
        3 -> leave_order = nullableLeaveOrderAdapter.fromJson(reader)
        4 -> age_verification = nullableAgeVerificationAdapter.fromJson(reader)
        5 -> handover_verification = nullableHandoverVerificationAdapter.fromJson(reader)
        6 -> collected_cash = nullableBooleanAdapter.fromJson(reader)
        7 -> {
          altitude = nullableDoubleAdapter.fromJson(reader)
          altitude_set = true
        }
        8 -> {
          gps_accuracy = nullableFloatAdapter.fromJson(reader)
          gps_accuracy_set = true
        }
        9 -> {
          location_time = nullableLongAdapter.fromJson(reader)
          location_time_set = true
        }
        10 -> {
          speed = nullableFloatAdapter.fromJson(reader)
          speed_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader also moves past the unknown key's value
          // before the next hasNext.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, so a missing
    // device_battery or volume_level raises missingProperty here rather than at any key.
    reader.endObject()
    val _result = ApiEvtaNiaActionRequest.Delivered(
        device_battery = device_battery ?: throw Util.missingProperty("device_battery",
            "device_battery", reader),
        volume_level = volume_level ?: throw Util.missingProperty("volume_level",
            "volume_level", reader),
        order_assignment_id = order_assignment_id,
        leave_order = leave_order,
        age_verification = age_verification,
        handover_verification = handover_verification,
        collected_cash = collected_cash
    )

    // Set the properties that were present in the JSON.
    _result.apply {
      // Only keys that were read are assigned; input
      // {"device_battery":80,"volume_level":3,"altitude":null} sets altitude to null but leaves
      // gps_accuracy, location_time and speed with whatever the constructor gave them.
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
   * Every field is written, nulls included, in the order of the options table; Moshi drops a name
   * followed by null unless the writer has serializeNulls on, so a null altitude, gps_accuracy,
   * location_time or speed then reads back as the constructor's value.
   */
  override fun toJson(writer: JsonWriter,
      value_: ApiEvtaNiaActionRequest.Delivered?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_battery")
    intAdapter.toJson(writer, value_.device_battery)
    writer.name("volume_level")
    intAdapter.toJson(writer, value_.volume_level)
    writer.name("order_assignment_id")
    nullableLongAdapter.toJson(writer, value_.order_assignment_id)
    writer.name("leave_order")
    nullableLeaveOrderAdapter.toJson(writer, value_.leave_order)
    writer.name("age_verification")
    nullableAgeVerificationAdapter.toJson(writer, value_.age_verification)
    writer.name("handover_verification")
    nullableHandoverVerificationAdapter.toJson(writer, value_.handover_verification)
    writer.name("collected_cash")
    nullableBooleanAdapter.toJson(writer, value_.collected_cash)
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
