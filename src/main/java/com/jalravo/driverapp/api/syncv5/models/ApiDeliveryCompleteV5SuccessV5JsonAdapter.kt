/*
 * Converts ApiDeliveryCompleteV5SuccessV5 to and from JSON with Moshi, handing each field to a
 * child adapter that is built once in the constructor. fromJson reads keys in any order, skips
 * unknown ones, and records in a bit mask which optional keys appeared. The mask then decides
 * which constructor builds the result. toJson writes all four keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.jalravo.driverapp.api.model.ApiFeedback
import com.jalravo.driverapp.api.model.ApiSelfHelp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiDeliveryCompleteV5SuccessV5JsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiDeliveryCompleteV5SuccessV5>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignments", "rider_state",
      "self_help", "feedback")

  private val listOfApiAssignmentV5Adapter: JsonAdapter<List<ApiAssignmentV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssignmentV5::class.java),
      emptySet(), "assignments")

  private val apiRiderStateV5Adapter: JsonAdapter<ApiRiderStateV5> =
      moshi.adapter(ApiRiderStateV5::class.java, emptySet(), "riderState")

  private val nullableApiSelfHelpAdapter: JsonAdapter<ApiSelfHelp?> =
      moshi.adapter(ApiSelfHelp::class.java, emptySet(), "selfHelp")

  private val nullableApiDeliveryFeedbackV5Adapter: JsonAdapter<ApiFeedback?> =
      moshi.adapter(ApiFeedback::class.java, emptySet(), "feedback")

  /**
   * Caches the default-argument constructor, which is found by reflection the first time an
   * optional key is missing and then reused; it is volatile so other threads see the stored
   * reference.
   */
  @Volatile
  private var constructorRef: Constructor<ApiDeliveryCompleteV5SuccessV5>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ApiDeliveryCompleteV5SuccessV5").append(')') }

  override fun fromJson(reader: JsonReader): ApiDeliveryCompleteV5SuccessV5 {
    var assignments: List<ApiAssignmentV5>? = null
    var riderState: ApiRiderStateV5? = null
    var selfHelp: ApiSelfHelp? = null
    var feedback: ApiFeedback? = null
    // All bits start set: bit 2 stands for self_help and bit 3 for feedback. Each bit is cleared
    // when its key is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws at once. A repeated key simply overwrites the
          // earlier value.
          assignments = listOfApiAssignmentV5Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("assignments", "assignments", reader)
        }
        1 -> {
          riderState = apiRiderStateV5Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("riderState", "rider_state", reader)
        }
        2 -> {
          selfHelp = nullableApiSelfHelpAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          feedback = nullableApiDeliveryFeedbackV5Adapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff3 only when both optional keys were read, so in that case the
    // primary constructor is called directly.
    if (mask0 == 0xfffffff3.toInt()) {
      return ApiDeliveryCompleteV5SuccessV5(
        assignments = assignments ?: throw Util.missingProperty("assignments", "assignments", reader),
        riderState = riderState ?: throw Util.missingProperty("riderState", "rider_state", reader),
        selfHelp = selfHelp,
        feedback = feedback
      )
    } else {
      // Some optional properties were present; use the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<ApiDeliveryCompleteV5SuccessV5> =
          this.constructorRef ?: ApiDeliveryCompleteV5SuccessV5::class.java.getDeclaredConstructor(List::class.java,
              ApiRiderStateV5::class.java, ApiSelfHelp::class.java, ApiFeedback::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask and a marker, and each bit still set makes it use
      // that parameter's default. For example, if only self_help appeared, the mask is 0xfffffffb;
      // bit 3 is still set, so feedback gets its default of null.
      return localConstructor.newInstance(
          assignments ?: throw Util.missingProperty("assignments", "assignments", reader),
          riderState ?: throw Util.missingProperty("riderState", "rider_state", reader),
          selfHelp,
          feedback,
          mask0,
          null
      )
    }
  }

  /**
   * Required properties go through non-null adapters. Whether a null self_help or feedback keeps
   * its key in the output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: ApiDeliveryCompleteV5SuccessV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assignments")
    listOfApiAssignmentV5Adapter.toJson(writer, value_.assignments)
    writer.name("rider_state")
    apiRiderStateV5Adapter.toJson(writer, value_.riderState)
    writer.name("self_help")
    nullableApiSelfHelpAdapter.toJson(writer, value_.selfHelp)
    writer.name("feedback")
    nullableApiDeliveryFeedbackV5Adapter.toJson(writer, value_.feedback)
    writer.endObject()
  }
}
