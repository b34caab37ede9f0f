/*
 * Converts ApiPickupCheckInV5 to and from JSON with Moshi. Both fields are required, so reading
 * fails on a JSON null or a missing key, while unknown keys are skipped. Writing emits both fields
 * in order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

public class ApiPickupCheckInV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPickupCheckInV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "cards")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val listOfApiCardV5Adapter: JsonAdapter<List<ApiCardV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiCardV5::class.java), emptySet(),
      "cards")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiPickupCheckInV5").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiPickupCheckInV5 {
    // These locals are nullable so that, after the loop, a missing key can be told apart from a
    // value that was read.
    var enabled: Boolean? = null
    var cards: List<ApiCardV5>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           // A JSON null for enabled throws here, at the value, instead of defaulting to false.
           enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        }
        1 -> {
           cards = listOfApiCardV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject, so an object lacking cards fails only after
    // it has been fully consumed.
    return ApiPickupCheckInV5(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiPickupCheckInV5?): Unit {
    // Nullable values need a nullSafe wrapper, because this adapter writes only real objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("cards")
    listOfApiCardV5Adapter.toJson(writer, value_.cards)
    writer.endObject()
  }
}
