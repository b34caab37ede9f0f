/*
 * Converts a rider slot between its Kotlin object and a JSON object with the keys slot_id,
 * slot_drn_id, zone_code, starts_at, duration and timezone. Reading loops over the keys in any
 * order and routes each through an adapter chosen by JSON type: a Long for slot_id, an Int for
 * duration, a nullable String for slot_drn_id, and one non-null String adapter for the three
 * remaining text fields. Only slot_drn_id may be absent or null. Every other field is checked
 * twice: for an explicit null while reading, and for absence once the object is closed.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeFeedItem_Planner_RiderSlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Planner.RiderSlot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slot_id", "slot_drn_id",
      "zone_code", "starts_at", "duration", "timezone")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "slot_id")

  /**
   * Unlike the other adapters here, this one accepts JSON null and returns a null String instead
   * of throwing.
   */
  private val slotDrnIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slot_drn_id")

  /**
   * Despite its name, this adapter also reads and writes starts_at and timezone, since all three
   * are plain non-null strings.
   */
  private val zoneCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zone_code")

  private val durationAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "duration")

  public override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Planner.RiderSlot {
    var slotId: Long? = null
    var slotDrnId: String? = null
    var zoneCode: String? = null
    var startsAt: String? = null
    var duration: Int? = null
    var timezone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slotId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slot_id",
            "slot_id", reader)
        // No null check here: both an explicit null and a missing key leave slotDrnId as null,
        // which passes straight to the constructor.
        1 -> slotDrnId = slotDrnIdAdapter.fromJson(reader)
        2 -> zoneCode = zoneCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zone_code",
            "zone_code", reader)
        3 -> startsAt = zoneCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starts_at",
            "starts_at", reader)
        // duration goes through an Int adapter, so a number that does not fit in an Int, or has a
        // fractional part, fails to read rather than being truncated.
        4 -> duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)
        5 -> timezone = zoneCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiHomeFeedItem.Planner.RiderSlot(
        slotId = slotId ?: throw Util.missingProperty("slot_id", "slot_id", reader),
        slotDrnId = slotDrnId,
        zoneCode = zoneCode ?: throw Util.missingProperty("zone_code", "zone_code", reader),
        startsAt = startsAt ?: throw Util.missingProperty("starts_at", "starts_at", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Planner.RiderSlot?): Unit
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slot_id")
    longAdapter.toJson(writer, value_.slotId)
    writer.name("slot_drn_id")
    slotDrnIdAdapter.toJson(writer, value_.slotDrnId)
    writer.name("zone_code")
    zoneCodeAdapter.toJson(writer, value_.zoneCode)
    writer.name("starts_at")
    zoneCodeAdapter.toJson(writer, value_.startsAt)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("timezone")
    zoneCodeAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Planner.RiderSlot").append(')') }
}
