/*
 * Converts ApiAssignmentV5 to and from JSON by dispatching on key indices instead of reflecting
 * over properties. Each property has its own delegate adapter, taken from the Moshi instance at
 * construction. fromJson gathers values into locals and rejects explicit nulls and absent keys for
 * the five required properties. It records which of the three optional properties appeared in a
 * bit mask and then picks the primary constructor or a reflectively found defaults constructor.
 * toJson writes every property in declaration order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class ApiAssignmentV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiAssignmentV5>() {
  /**
   * The key order fixes the indices that selectName returns below, from 0 for assignment_drn_id to
   * 7 for rebounds, so reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assignment_drn_id", "status",
      "pickups", "deliveries", "inflight_positive_handover", "fees", "acceptance_boost",
      "rebounds")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "assignmentDrnId")

  private val statusAdapter: JsonAdapter<ApiAssignmentV5.Status?> =
      moshi.adapter(ApiAssignmentV5.Status::class.java, emptySet(), "status")

  private val listOfApiPickupV5Adapter: JsonAdapter<List<ApiPickupV5>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPickupV5::class.java, ), emptySet(),
      "pickups")

  private val listOfApiDeliveryV5Adapter: JsonAdapter<List<ApiDeliveryV5>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiDeliveryV5::class.java, ), emptySet(),
      "deliveries")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "inflightPositiveHandover")

  private val nullableApiFeesV5Adapter: JsonAdapter<ApiFeesV5?> = moshi.adapter(ApiFeesV5::class.java,
      emptySet(), "fees")

  private val nullableApiAcceptanceBoostV5Adapter: JsonAdapter<ApiAcceptanceBoostV5?> =
      moshi.adapter(ApiAcceptanceBoostV5::class.java, emptySet(), "acceptanceBoost")

  private val nullableListOfApiReboundV5Adapter: JsonAdapter<List<ApiReboundV5>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiReboundV5::class.java, ), emptySet(),
      "rebounds")

  @Volatile
  private var constructorRef: Constructor<ApiAssignmentV5>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiAssignmentV5"})"

  override fun fromJson(reader: JsonReader): ApiAssignmentV5? {
    reader.beginObject()
    // Starts with every bit set. Bits 5, 6 and 7 stand for fees, acceptanceBoost and rebounds,
    // which are constructor parameters 5 to 7. Each bit is cleared once its key is read, so a bit
    // left set means "use the default".
    var mask0 = -1
    var assignmentDrnId: String? = null
    var status: ApiAssignmentV5.Status? = null
    var pickups: List<ApiPickupV5>? = null
    var deliveries: List<ApiDeliveryV5>? = null
    var inflightPositiveHandover: Boolean? = null
    var fees: ApiFeesV5? = null
    var acceptanceBoost: ApiAcceptanceBoostV5? = null
    var rebounds: List<ApiReboundV5>? = null
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped together with their values, and a repeated key
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          assignmentDrnId = stringAdapter.fromJson(reader)
          // A present key holding JSON null fails here as an unexpected null, unlike an absent
          // key, which fails only after the object ends.
          if (assignmentDrnId == null) {
            throw Util.unexpectedNull("assignmentDrnId",
                "assignment_drn_id", reader)
          }
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        2 -> {
          pickups = listOfApiPickupV5Adapter.fromJson(reader)
          if (pickups == null) {
            throw Util.unexpectedNull("pickups", "pickups", reader)
          }
        }
        3 -> {
          deliveries = listOfApiDeliveryV5Adapter.fromJson(reader)
          if (deliveries == null) {
            throw Util.unexpectedNull("deliveries", "deliveries", reader)
          }
        }
        4 -> {
          inflightPositiveHandover = booleanAdapter.fromJson(reader)
          if (inflightPositiveHandover == null) {
            throw Util.unexpectedNull("inflightPositiveHandover",
                "inflight_positive_handover", reader)
          }
        }
        5 -> {
          fees = nullableApiFeesV5Adapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null is passed on
          // as null and does not take the default.
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          acceptanceBoost = nullableApiAcceptanceBoostV5Adapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          rebounds = nullableListOfApiReboundV5Adapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff1f is -1 with bits 5 to 7 cleared, meaning all three optional keys were seen.
    // Example: with only fees and rebounds present the mask is 0xffffff5f, bit 6 is still set, and
    // control falls through to the defaults constructor.
    if (mask0 == 0xffffff1f.toInt()) {
      // Every optional property was read, so the constructor can be called directly
      if (assignmentDrnId == null) {
        throw Util.missingProperty("assignmentDrnId",
            "assignment_drn_id", reader)
      }
      if (status == null) {
        throw Util.missingProperty("status", "status", reader)
      }
      if (pickups == null) {
        throw Util.missingProperty("pickups", "pickups", reader)
      }
      if (deliveries == null) {
        throw Util.missingProperty("deliveries", "deliveries", reader)
      }
      if (inflightPositiveHandover == null) {
        throw Util.missingProperty("inflightPositiveHandover", "inflight_positive_handover", reader)
      }
      return ApiAssignmentV5(
          assignmentDrnId = assignmentDrnId,
          status = status,
          pickups = pickups,
          deliveries = deliveries,
          inflightPositiveHandover = inflightPositiveHandover,
          fees = fees,
          acceptanceBoost = acceptanceBoost,
          rebounds = rebounds
      )
    }
    // Some optional properties are missing: use the synthetic constructor that fills in defaults by mask
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      // The parameter types must match Kotlin's synthetic defaults constructor: the eight
      // properties, then the Int mask, then the marker type. Any change to the data class
      // parameters has to be mirrored here, or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      constructorRef = ApiAssignmentV5::class.java.getDeclaredConstructor(String::class.java,
          ApiAssignmentV5.Status::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          ApiFeesV5::class.java, ApiAcceptanceBoostV5::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
    }
    // The required values are checked again inline because this path runs whenever an optional key
    // is missing, so a missing required key still raises missingProperty before the constructor is
    // invoked.
    return constructorRef.newInstance(
        assignmentDrnId ?: throw Util.missingProperty("assignmentDrnId",
            "assignment_drn_id", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        pickups ?: throw Util.missingProperty("pickups", "pickups", reader),
        deliveries ?: throw Util.missingProperty("deliveries", "deliveries", reader),
        inflightPositiveHandover ?:
            throw Util.missingProperty("inflightPositiveHandover", "inflight_positive_handover", reader),
        fees,
        acceptanceBoost,
        rebounds,
        mask0,
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: ApiAssignmentV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight keys are written in declaration order. A null optional goes through its nullable
    // delegate, and whether it appears as an explicit null depends on the writer's serializeNulls
    // setting.
    writer.beginObject()
    writer.name("assignment_drn_id")
    stringAdapter.toJson(writer, value_.assignmentDrnId)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("pickups")
    listOfApiPickupV5Adapter.toJson(writer, value_.pickups)
    writer.name("deliveries")
    listOfApiDeliveryV5Adapter.toJson(writer, value_.deliveries)
    writer.name("inflight_positive_handover")
    booleanAdapter.toJson(writer, value_.inflightPositiveHandover)
    writer.name("fees")
    nullableApiFeesV5Adapter.toJson(writer, value_.fees)
    writer.name("acceptance_boost")
    nullableApiAcceptanceBoostV5Adapter.toJson(writer, value_.acceptanceBoost)
    writer.name("rebounds")
    nullableListOfApiReboundV5Adapter.toJson(writer, value_.rebounds)
    writer.endObject()
  }
}
