/*
 * Converts ApiScreenAttributes to and from a JSON object with four nullable keys. Because the
 * class declares no default values, fromJson needs no presence mask. Each field starts null, is
 * overwritten when its key is read, and is passed straight to the constructor. toJson writes all
 * four keys in the same fixed order.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiScreenAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiScreenAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slot_id", "slot_drn_id", "zone_code",
      "released_date")

  /**
   * javaObjectType asks for a boxed Long adapter, which is what allows slot_id to be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "slot_id")

  /**
   * One adapter serves all three string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "slot_drn_id")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiScreenAttributes").append(')') }

  override fun fromJson(reader: JsonReader): ApiScreenAttributes? {
    var slot_id: Long? = null
    var slot_drn_id: String? = null
    var zone_code: String? = null
    var released_date: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped.
          reader.skipName()
          reader.skipValue()
        }
        0 -> slot_id = nullableLongAdapter.fromJson(reader)
        1 -> slot_drn_id = nullableStringAdapter.fromJson(reader)
        2 -> zone_code = nullableStringAdapter.fromJson(reader)
        3 -> released_date = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing key and an explicit JSON null both give null here; a repeated key keeps its last
    // value.
    return ApiScreenAttributes(
        slot_id = slot_id,
        slot_drn_id = slot_drn_id,
        zone_code = zone_code,
        released_date = released_date
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiScreenAttributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("slot_id")
    nullableLongAdapter.toJson(writer, value.slot_id)
    writer.name("slot_drn_id")
    nullableStringAdapter.toJson(writer, value.slot_drn_id)
    writer.name("zone_code")
    nullableStringAdapter.toJson(writer, value.zone_code)
    writer.name("released_date")
    nullableStringAdapter.toJson(writer, value.released_date)
    writer.endObject()
  }
}
