/*
 * Converts ApiHomeInfoZoneSurge to and from JSON, using one nullable string adapter for all four
 * fields. fromJson fills whichever of timezone, title, starts_at and ends_at appear, in any order,
 * and skips other keys. toJson writes the same four keys back in that order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiHomeInfoZoneSurgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiHomeInfoZoneSurge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timezone", "title",
      "starts_at", "ends_at")

  /**
   * Because it is nullable, a JSON null for any of the four keys is accepted as null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "timezone")

  public override fun fromJson(reader: JsonReader): ApiHomeInfoZoneSurge? {
    var timezone: String? = null
    var title: String? = null
    var startsAt: String? = null
    var endsAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timezone = stringAdapter.fromJson(reader)

        1 -> title = stringAdapter.fromJson(reader)

        2 -> startsAt = stringAdapter.fromJson(reader)

        3 -> endsAt = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object yields a surge with all four values null instead of
    // an error.
    return ApiHomeInfoZoneSurge(
        timezone = timezone,
        title = title,
        startsAt = startsAt,
        endsAt = endsAt
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiHomeInfoZoneSurge?) {
    // Only non-null values can be written here; wrapping the adapter with nullSafe handles null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timezone")
    stringAdapter.toJson(writer, value.timezone)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("starts_at")
    stringAdapter.toJson(writer, value.startsAt)
    writer.name("ends_at")
    stringAdapter.toJson(writer, value.endsAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiHomeInfoZoneSurge").append(')') }
}
