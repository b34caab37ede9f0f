/*
 * Converts ApiSlot, a mutable class built with a no-argument constructor, to and from a JSON
 * object with twelve keys. fromJson reads each recognised key into a local and notes that it
 * appeared, then creates an ApiSlot and copies over only what was read, so absent keys keep the
 * class defaults. Nullable fields accept JSON null, while duration and the three flags use
 * primitive adapters and reject null with an error that names the field.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSlot>() {
  private val options = JsonReader.Options.of(
    "slot_id",
          "slot_drn_id",
          "micro_contract_id",
          "micro_contract_drn_id",
          "zone_code",
          "starts_at",
          "timezone",
          "duration",
          "assigned",
          "notified",
          "availability",
          "uncapped")

  /**
   * Serves both slot_id and micro_contract_id; the "slot_id" label does not limit it to one field.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "slot_id")

  /**
   * This one adapter serves all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "slot_drn_id")

  /**
   * javaPrimitiveType gives an adapter for the primitive long, matching the non-null duration
   * property.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")

  /**
   * Serves assigned, notified and uncapped.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "assigned")

  /**
   * 29 is 21 + 7 for ApiSlot + 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("ApiSlot").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSlot {
    var slotId: Long? = null
    var microContractId: Long? = null
    var slotDrnId: String? = null
    var microContractDrnId: String? = null
    var zoneCode: String? = null
    var startsAt: String? = null
    var timezone: String? = null
    // Primitive-backed fields are held as nullable locals, so null can mean that the key never
    // appeared.
    var duration: Long? = null
    var assigned: Boolean? = null
    var notified: Boolean? = null
    var availability: String? = null
    var uncapped: Boolean? = null

    // These flags separate an absent key from an explicit JSON null, because both cases leave the
    // nullable local at null.
    var slot_id_set = false
    var slot_drn_id_set = false
    var micro_contract_id_set = false
    var micro_contract_drn_id_set = false
    var zone_code_set = false
    var starts_at_set = false
    var timezone_set = false
    var availability_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          slotId = nullableLongAdapter.fromJson(reader)
          slot_id_set = true
        }
        1 ->  {
          slotDrnId = nullableStringAdapter.fromJson(reader)
          slot_drn_id_set = true
        }
        2 ->  {
          microContractId= nullableLongAdapter.fromJson(reader)
          micro_contract_id_set = true
        }
        3 ->  {
          microContractDrnId = nullableStringAdapter.fromJson(reader)
          micro_contract_drn_id_set = true
        }
        4 ->  {
          zoneCode = nullableStringAdapter.fromJson(reader)
          zone_code_set = true
        }
        5 ->  {
          startsAt = nullableStringAdapter.fromJson(reader)
          starts_at_set = true
        }
        6 ->  {
          timezone = nullableStringAdapter.fromJson(reader)
          timezone_set = true
        }
        // An explicit null duration throws through Util.unexpectedNull instead of being stored,
        // and the same rule holds for the three boolean flags.
        7 -> duration = longAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("duration", "duration", reader)
        8 -> assigned = booleanAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("assigned", "assigned", reader)
        9 -> notified = booleanAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("notified", "notified", reader)
        10 -> {
          availability = nullableStringAdapter.fromJson(reader)
          availability_set = true
        }
        11 -> uncapped = booleanAdapter.fromJson(reader)
               ?: throw Util.unexpectedNull("uncapped", "uncapped", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // Values are applied only after the whole object has been read. For example,
    // {"slot_id":7,"duration":30} sets slot_id to 7 and duration to 30, while assigned stays false
    // and zone_code stays null.
    return ApiSlot().apply {
      if (slot_id_set) {
        this.slot_id = slotId
      }

      if (slot_drn_id_set) {
        this.slot_drn_id = slotDrnId

      }

      if (micro_contract_id_set) {
        this.micro_contract_id = microContractId
      }

      if (micro_contract_drn_id_set) {
        this.micro_contract_drn_id = microContractDrnId
      }

      if (zone_code_set) {
        this.zone_code = zoneCode
      }

      if (starts_at_set) {
        this.starts_at = startsAt
      }

      // Inside apply, the bare name timezone resolves to the local variable, because Kotlin
      // prefers locals over receiver members; this.timezone is the property.
      if (timezone_set) {
        this.timezone = timezone
      }

      // A null local here means the key was absent, so the property keeps its default of 0 or
      // false.
      this.duration = duration ?: this.duration
      this.assigned = assigned ?: this.assigned
      this.notified = notified ?: this.notified

      if (availability_set) {
        this.availability = availability
      }

      this.uncapped = uncapped ?: this.uncapped
    }
  }

  /**
   * Every key is written even if it was never set. The primitive fields always emit a value, while
   * null strings and longs follow the writer's serializeNulls handling.
   */
  override fun toJson(writer: JsonWriter, value_: ApiSlot?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("slot_id")
    nullableLongAdapter.toJson(writer, value_.slot_id)
    writer.name("slot_drn_id")
    nullableStringAdapter.toJson(writer, value_.slot_drn_id)
    writer.name("micro_contract_id")
    nullableLongAdapter.toJson(writer, value_.micro_contract_id)
    writer.name("micro_contract_drn_id")
    nullableStringAdapter.toJson(writer, value_.micro_contract_drn_id)
    writer.name("zone_code")
    nullableStringAdapter.toJson(writer, value_.zone_code)
    writer.name("starts_at")
    nullableStringAdapter.toJson(writer, value_.starts_at)
    writer.name("timezone")
    nullableStringAdapter.toJson(writer, value_.timezone)
    writer.name("duration")
    longAdapter.toJson(writer, value_.duration)
    writer.name("assigned")
    booleanAdapter.toJson(writer, value_.assigned)
    writer.name("notified")
    booleanAdapter.toJson(writer, value_.notified)
    writer.name("availability")
    nullableStringAdapter.toJson(writer, value_.availability)
    writer.name("uncapped")
    booleanAdapter.toJson(writer, value_.uncapped)
    writer.endObject()
  }
}
