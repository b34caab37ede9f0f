package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Adapter for ApiPickupsUnassignSuccessV5. All three keys are required, and no property has a
 * default, so the primary constructor is always used.
 */
public class ApiPickupsUnassignSuccessV5JsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiPickupsUnassignSuccessV5>() {
  /**
   * The index of each name is its branch number in fromJson, so this order must match the when
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignments", "rider_state",
      "on_call")

  private val listOfApiAssignmentV5Adapter: JsonAdapter<List<ApiAssignmentV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiAssignmentV5::class.java),
      emptySet(), "assignments")

  private val apiRiderStateV5Adapter: JsonAdapter<ApiRiderStateV5> =
      moshi.adapter(ApiRiderStateV5::class.java, emptySet(), "riderState")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "onCall")

  /**
   * Capacity 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiPickupsUnassignSuccessV5").append(')') 
  }

  override fun fromJson(reader: JsonReader): ApiPickupsUnassignSuccessV5 {
    var assignments: List<ApiAssignmentV5>? = null
    var riderState: ApiRiderStateV5? = null
    // Nullable so that a missing on_call can be told apart from false.
    var onCall: Boolean? = null
    reader.beginObject()
    // Unknown keys are skipped, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // assignments was declared non-null, so fromJson shouldn't return null, except if the
          // input actually contains null. Moshi doesn't check for this situation, so we have to.
          assignments = listOfApiAssignmentV5Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("assignments", "assignments", reader)
        }
        1 -> {
          // riderState was declared non-null, so fromJson shouldn't return null, except if the
          // input actually contains null. Moshi doesn't check for this situation, so we have to.
          riderState = apiRiderStateV5Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("riderState", "rider_state", reader)
        }
        2 -> {
          // onCall was declared non-null, so fromJson shouldn't return null, except if the input
          // actually contains null. Moshi doesn't check for this situation, so we have to.
          onCall = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("onCall", "on_call", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are checked only after endObject, so the whole object is consumed before any
    // missing-property error.
    reader.endObject()
    return ApiPickupsUnassignSuccessV5(
        assignments = assignments ?: throw Util.missingProperty("assignments", "assignments",
            reader),
        riderState = riderState ?: throw Util.missingProperty("riderState", "rider_state", reader),
        onCall = onCall ?: throw Util.missingProperty("onCall", "on_call", reader)
    )
  }

  /**
   * Rejects a null value. Callers that must write null should wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiPickupsUnassignSuccessV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assignments")
    listOfApiAssignmentV5Adapter.toJson(writer, value_.assignments)
    writer.name("rider_state")
    apiRiderStateV5Adapter.toJson(writer, value_.riderState)
    writer.name("on_call")
    booleanAdapter.toJson(writer, value_.onCall)
    writer.endObject()
  }
}
