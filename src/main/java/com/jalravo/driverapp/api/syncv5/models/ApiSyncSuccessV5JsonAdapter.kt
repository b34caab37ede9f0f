/*
 * Reads and writes ApiSyncSuccessV5 as a JSON object with four keys, each handled by its own
 * adapter obtained from Moshi at construction. fromJson records in the bit mask mask0 which
 * optional keys were seen. It then calls the primary constructor directly, or, when one is
 * missing, calls the default-arguments constructor through reflection so that Kotlin's declared
 * null defaults apply. That constructor is looked up once and cached in constructorRef. toJson
 * writes every key in a fixed order and passes null sections to their nullable adapters.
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

internal class ApiSyncSuccessV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSyncSuccessV5>() {
  /**
   * selectName returns the index into this list, so the order here must match the when branches 0
   * to 3 in fromJson.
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

  private val nullableApiFeedbackAdapter: JsonAdapter<ApiFeedback?> =
      moshi.adapter(ApiFeedback::class.java, emptySet(), "feedback")

  /**
   * It is volatile so that a constructor cached by one thread is seen by other threads. Two
   * threads racing here only repeat the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiSyncSuccessV5>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiSyncSuccessV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSyncSuccessV5 {
    var assignments: List<ApiAssignmentV5>? = null
    var riderState: ApiRiderStateV5? = null
    var selfHelp: ApiSelfHelp? = null
    var feedback: ApiFeedback? = null
    // mask0 starts with every bit set. Bits 2 and 3 match the parameter positions of selfHelp and
    // feedback, and each is cleared when its key is read, even if the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          assignments = listOfApiAssignmentV5Adapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assignments", "assignments", reader)
        }
        1 -> {
          riderState = apiRiderStateV5Adapter.fromJson(reader) ?: throw
              Util.unexpectedNull("riderState", "rider_state", reader)
        }
        2 -> {
          // Unlike the required keys, a JSON null is kept here as null, and the key still counts
          // as present.
          selfHelp = nullableApiSelfHelpAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          feedback = nullableApiFeedbackAdapter.fromJson(reader)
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
    // Both optional properties were read, so no defaults are needed.
    if (mask0 == 0xfffffff3.toInt()) {
      // Example: when both optional keys are present, clearing bits 2 and 3 from -1 gives
      // 0xfffffff3, so this plain constructor call is taken.
      return ApiSyncSuccessV5(
          assignments = assignments ?: throw Util.missingProperty("assignments", "assignments", reader),
          riderState = riderState ?: throw Util.missingProperty("riderState", "rider_state", reader),
          selfHelp = selfHelp,
          feedback = feedback
      )
    } else {
      // Let the synthetic default-arguments constructor fill in the missing optional properties.
      val localConstructor: Constructor<ApiSyncSuccessV5> =
          this.constructorRef ?:
          ApiSyncSuccessV5::class.java.getDeclaredConstructor(List::class.java,
          ApiRiderStateV5::class.java, ApiSelfHelp::class.java, ApiFeedback::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Example: when only "self_help" is present, mask0 is 0xfffffffb. Bit 3 is still set, so the
      // constructor supplies the default null for feedback. The trailing null fills the marker
      // parameter, and the required properties are still checked before the call.
      return localConstructor.newInstance(assignments ?: throw
          Util.missingProperty("assignments", "assignments", reader), riderState ?: throw
          Util.missingProperty("riderState", "rider_state", reader), selfHelp, feedback, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSyncSuccessV5?) {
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
    nullableApiFeedbackAdapter.toJson(writer, value_.feedback)
    writer.endObject()
  }
}
