/*
 * Converts a surge time slot between its Kotlin object and a JSON object holding starts_at and
 * ends_at. Both are kept as raw strings through one String adapter from Moshi. Reading accepts the
 * keys in any order and skips others, and writing always emits starts_at before ends_at.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiHomeFeedItem_SurgeGroups_ApiHomeFeedSurgeTimeSlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot>() {
  /**
   * Each name's position here is the branch number used in fromJson, so reordering this list means
   * reordering the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("starts_at", "ends_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "starts_at")

  public override fun
      fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot {
    var startsAt: String? = null
    var endsAt: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null time fails immediately, which separates it from an absent key; an absent key
        // fails only after endObject.
        0 -> startsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("starts_at",
            "starts_at", reader)
        1 -> endsAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ends_at",
            "ends_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any two strings are accepted; nothing here parses the times or compares them.
    return ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot(
        startsAt = startsAt ?: throw Util.missingProperty("starts_at", "starts_at", reader),
        endsAt = endsAt ?: throw Util.missingProperty("ends_at", "ends_at", reader)
    )
  }

  public override fun
      toJson(writer: JsonWriter, value_: ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("starts_at")
    stringAdapter.toJson(writer, value_.startsAt)
    writer.name("ends_at")
    stringAdapter.toJson(writer, value_.endsAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups.ApiHomeFeedSurgeTimeSlot").append(')')
      }
}
