/*
 * Maps a planner surge between its Kotlin object and a flat JSON object of five string fields:
 * message, amount, starts_at, ends_at and timezone. One String adapter from Moshi serves every
 * field, so all five are read and written as JSON strings, and amount and the times are not parsed
 * into numbers or dates here. fromJson accepts the keys in any order and ignores extra ones, but
 * each of the five must be present and non-null. toJson always writes all five in the fixed order
 * above.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeFeedItem_Planner_PlannerSurgeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Planner.PlannerSurge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "amount", "starts_at",
      "ends_at", "timezone")

  /**
   * Shared by all five fields, even though it was requested under the name message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Planner.PlannerSurge {
    var message: String? = null
    var amount: String? = null
    var startsAt: String? = null
    var endsAt: String? = null
    var timezone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null value throws here, while a value that is not a string fails inside
        // the adapter itself.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> startsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starts_at",
            "starts_at", reader)
        3 -> endsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ends_at",
            "ends_at", reader)
        4 -> timezone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timezone",
            "timezone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, since each branch simply overwrites its local.
    return ApiHomeFeedItem.Planner.PlannerSurge(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        startsAt = startsAt ?: throw Util.missingProperty("starts_at", "starts_at", reader),
        endsAt = endsAt ?: throw Util.missingProperty("ends_at", "ends_at", reader),
        timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Planner.PlannerSurge?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("starts_at")
    stringAdapter.toJson(writer, value_.startsAt)
    writer.name("ends_at")
    stringAdapter.toJson(writer, value_.endsAt)
    writer.name("timezone")
    stringAdapter.toJson(writer, value_.timezone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Planner.PlannerSurge").append(')') }
}
