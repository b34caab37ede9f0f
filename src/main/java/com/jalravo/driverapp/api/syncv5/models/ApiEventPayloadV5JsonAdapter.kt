/*
 * Reads and writes ApiEventPayloadV5 as a JSON object with seven snake_case keys. fromJson walks
 * the object once, matches keys by index against options, skips unknown keys and records in a bit
 * mask which optional fields arrived. When all six optional keys were seen it builds the payload
 * through the primary constructor. Otherwise it uses a cached reflective constructor that fills
 * the absent fields with their null defaults. toJson writes every key in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

internal class ApiEventPayloadV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiEventPayloadV5>() {
  /**
   * Indices 0 to 6 of this list are the branch numbers in fromJson, so the list and the branches
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_name",
      "title", "message", "accept_text", "reject_text", "confirmation_text", "resource_drn_id")

  private val eventNameAdapter: JsonAdapter<ApiEventPayloadV5.EventName> =
      moshi.adapter(ApiEventPayloadV5.EventName::class.java, emptySet(), "eventName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Resolved lazily on the first payload that lacks an optional key, then reused; concurrent first
   * reads may each resolve it.
   */
  @Volatile
  private var constructorRef: Constructor<ApiEventPayloadV5>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ApiEventPayloadV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiEventPayloadV5 {
    var eventName: ApiEventPayloadV5.EventName? = null
    var title: String? = null
    var message: String? = null
    var acceptText: String? = null
    var rejectText: String? = null
    var confirmationText: String? = null
    var resourceDrnId: String? = null
    // Bit n stands for optional key n, so title is bit 1 and resourceDrnId is bit 6. eventName has
    // no default, so bit 0 stays set. A JSON null for an optional key still clears its bit, which
    // keeps null rather than the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, while a missing key is caught only
        // after the loop, with missingProperty.
        0 -> eventName = eventNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventName", "event_name", reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          acceptText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          rejectText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          confirmationText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          resourceDrnId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff81 means bits 1 to 6 are all cleared. Example: with only event_name and title
    // present, -1 and 0xfffffffd gives 0xfffffffd, which differs, so the reflective path runs and
    // the five absent strings take their null defaults.
    if (mask0 == 0xffffff81.toInt()) {
      return ApiEventPayloadV5(
          eventName = eventName ?: throw Util.missingProperty("eventName",
              "event_name", reader),
          title = title,
          message = message,
          acceptText = acceptText,
          rejectText = rejectText,
          confirmationText = confirmationText,
          resourceDrnId = resourceDrnId
      )
    }
    // The synthetic default-arguments constructor takes the seven field types, the int mask and a
    // marker argument, which is passed as null below.
    val localConstructor: Constructor<ApiEventPayloadV5> = this.constructorRef ?:
        ApiEventPayloadV5::class.java.getDeclaredConstructor(ApiEventPayloadV5.EventName::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        eventName ?: throw Util.missingProperty("eventName", "event_name",
            reader),
        title,
        message,
        acceptText,
        rejectText,
        confirmationText,
        resourceDrnId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiEventPayloadV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, even for null fields; whether a null shows up in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value_.eventName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("accept_text")
    nullableStringAdapter.toJson(writer, value_.acceptText)
    writer.name("reject_text")
    nullableStringAdapter.toJson(writer, value_.rejectText)
    writer.name("confirmation_text")
    nullableStringAdapter.toJson(writer, value_.confirmationText)
    writer.name("resource_drn_id")
    nullableStringAdapter.toJson(writer, value_.resourceDrnId)
    writer.endObject()
  }
}
