/*
 * Converts between JSON objects and ApiPickupsUnassignSuccessRiderStateV5 with Moshi, using
 * delegate adapters from the Moshi instance for the step, the event list and the three optional id
 * strings. fromJson accepts keys in any order and requires step and events. It records in a bit
 * mask which optional ids were read. When all three were read it calls the constructor directly;
 * otherwise it uses a cached reflective constructor that fills the absent ones from their
 * defaults. toJson writes all five keys in one fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ApiPickupsUnassignSuccessRiderStateV5JsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiPickupsUnassignSuccessRiderStateV5>() {
  /**
   * The key order fixes the indices selectName returns in fromJson, 0 for step through 4 for
   * active_pickup_drn_id, so reordering it means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("step", "events",
      "active_assignment_drn_id", "active_delivery_drn_id", "active_pickup_drn_id")

  private val stepAdapter: JsonAdapter<ApiPickupsUnassignSuccessRiderStateV5.Step> =
      moshi.adapter(ApiPickupsUnassignSuccessRiderStateV5.Step::class.java, emptySet(), "step")

  private val listOfApiRiderStateEventsInnerV5Adapter:
      JsonAdapter<List<ApiRiderStateEventsInnerV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiRiderStateEventsInnerV5::class.java), emptySet(), "events")

  /**
   * This one nullable adapter serves all three id fields, so an explicit JSON null is accepted for
   * each of them.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activeAssignmentDrnId")

  /**
   * The constructor is looked up on the first read that lacks an optional id and is reused after
   * that. Being volatile makes a stored reference visible to other threads, and concurrent first
   * calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiPickupsUnassignSuccessRiderStateV5>? = null

  /**
   * 59 is the exact result length: the 21-character prefix, the 37-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("ApiPickupsUnassignSuccessRiderStateV5").append(')') 
  }

  override fun fromJson(reader: JsonReader): ApiPickupsUnassignSuccessRiderStateV5 {
    var step: ApiPickupsUnassignSuccessRiderStateV5.Step? = null
    var events: List<ApiRiderStateEventsInnerV5>? = null
    var activeAssignmentDrnId: String? = null
    var activeDeliveryDrnId: String? = null
    var activePickupDrnId: String? = null
    // All bits start set, and reading an optional id clears its bit (4, 8 or 0x10), so a bit still
    // set later means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // step was declared non-null, so fromJson shouldn't return null, except if the input
          // actually contains null. Moshi doesn't check for this situation, so we have to.
          step = stepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
        }
        1 -> {
          // events was declared non-null, so fromJson shouldn't return null, except if the input
          // actually contains null. Moshi doesn't check for this situation, so we have to.
          events = listOfApiRiderStateEventsInnerV5Adapter.fromJson(reader) ?:
              throw Util.unexpectedNull("events", "events", reader)
        }
        2 -> {
          activeAssignmentDrnId = nullableStringAdapter.fromJson(reader)
          // An explicit null here still clears the bit, so null is passed rather than the
          // constructor default.
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          activeDeliveryDrnId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          activePickupDrnId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 4, 8 and 16 cleared is -29, which means all three ids were present. If only
    // active_delivery_drn_id is present, the mask is -9 and the reflective branch runs.
    if (mask0 == -29) {
      @Suppress("UNCHECKED_CAST")
      return ApiPickupsUnassignSuccessRiderStateV5(
        step = step ?: throw Util.missingProperty("step", "step", reader),
        events = events ?: throw Util.missingProperty("events", "events", reader),
        activeAssignmentDrnId = activeAssignmentDrnId,
        activeDeliveryDrnId = activeDeliveryDrnId,
        activePickupDrnId = activePickupDrnId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiPickupsUnassignSuccessRiderStateV5> =
          this.constructorRef ?: ApiPickupsUnassignSuccessRiderStateV5::class.java.getDeclaredConstructor(ApiPickupsUnassignSuccessRiderStateV5.Step::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask tells the synthetic constructor which parameters to take from defaults, and the
      // trailing null fills its marker parameter.
      return localConstructor.newInstance(
        step ?: throw Util.missingProperty("step", "step", reader),
        events ?: throw Util.missingProperty("events", "events", reader),
        activeAssignmentDrnId,
        activeDeliveryDrnId,
        activePickupDrnId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiPickupsUnassignSuccessRiderStateV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("step")
    stepAdapter.toJson(writer, value_.step)
    writer.name("events")
    listOfApiRiderStateEventsInnerV5Adapter.toJson(writer, value_.events)
    writer.name("active_assignment_drn_id")
    // Null ids go through nullValue, which Moshi writes or drops together with the name according
    // to the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.activeAssignmentDrnId)
    writer.name("active_delivery_drn_id")
    nullableStringAdapter.toJson(writer, value_.activeDeliveryDrnId)
    writer.name("active_pickup_drn_id")
    nullableStringAdapter.toJson(writer, value_.activePickupDrnId)
    writer.endObject()
  }
}
