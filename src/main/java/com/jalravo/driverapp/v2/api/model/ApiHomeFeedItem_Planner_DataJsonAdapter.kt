/*
 * Converts the planner data object to and from a JSON object with the keys surges and rider_slots.
 * Each key holds a list, and the element conversion is handed to list adapters obtained from the
 * Moshi instance at construction. Reading collects both lists in any order and skips unknown keys.
 * The result is built only once the object is closed, so a missing or null list fails the read
 * instead of yielding a partial object.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiHomeFeedItem_Planner_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Planner.Data>() {
  /**
   * selectName returns each name's position in this list, 0 for surges and 1 for rider_slots, and
   * fromJson branches on exactly those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surges", "rider_slots")

  private val surgesAdapter: JsonAdapter<List<ApiHomeFeedItem.Planner.PlannerSurge>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiHomeFeedItem.Planner.PlannerSurge::class.java), emptySet(), "surges")

  private val riderSlotsAdapter: JsonAdapter<List<ApiHomeFeedItem.Planner.RiderSlot>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiHomeFeedItem.Planner.RiderSlot::class.java), emptySet(), "rider_slots")

  public override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Planner.Data {
    var surges: List<ApiHomeFeedItem.Planner.PlannerSurge>? = null
    var riderSlots: List<ApiHomeFeedItem.Planner.RiderSlot>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either list throws at once rather than being stored, since both
        // constructor arguments are non-null.
        0 -> surges = surgesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surges",
            "surges", reader)
        1 -> riderSlots = riderSlotsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rider_slots", "rider_slots", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, so absence can only be detected here, after the whole object
    // has been consumed.
    return ApiHomeFeedItem.Planner.Data(
        surges = surges ?: throw Util.missingProperty("surges", "surges", reader),
        riderSlots = riderSlots ?: throw Util.missingProperty("rider_slots", "rider_slots", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Planner.Data?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("surges")
    surgesAdapter.toJson(writer, value_.surges)
    writer.name("rider_slots")
    riderSlotsAdapter.toJson(writer, value_.riderSlots)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Planner.Data").append(')') }
}
