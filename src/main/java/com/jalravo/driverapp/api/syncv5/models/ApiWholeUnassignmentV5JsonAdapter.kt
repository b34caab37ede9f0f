/*
 * Converts ApiWholeUnassignmentV5 to and from JSON with Moshi. fromJson reads the four keys into
 * local variables and uses a bit mask to track which of the optional keys appeared. If all three
 * appeared, it calls the primary constructor directly. Otherwise it calls a constructor found by
 * reflection that takes the mask, so the class's own defaults fill the missing parameters. toJson
 * writes all four keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ApiWholeUnassignmentV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiWholeUnassignmentV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("event_name", "title", "message",
      "confirmation_text")

  private val eventNameAdapter: JsonAdapter<ApiWholeUnassignmentV5.EventName> =
      moshi.adapter(ApiWholeUnassignmentV5.EventName::class.java, emptySet(), "eventName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ApiWholeUnassignmentV5>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ApiWholeUnassignmentV5").append(')')
       }

  override fun fromJson(reader: JsonReader): ApiWholeUnassignmentV5 {
    var eventName: ApiWholeUnassignmentV5.EventName? = null
    var title: String? = null
    var message: String? = null
    var confirmationText: String? = null

    // mask0 starts with every bit set. Bits 1, 2 and 3 stand for title, message and
    // confirmationText, and each bit is cleared when its key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventName = eventNameAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventName", "event_name", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          confirmationText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 means bits 1 to 3 are all cleared, so every optional key was present. If, say,
    // only title was read, mask0 is 0xfffffffd and the reflection path runs instead.
    if (mask0 == 0xfffffff1.toInt()) {
      return ApiWholeUnassignmentV5(
        eventName = eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
        title = title,
        message = message,
        confirmationText = confirmationText
      )
    } else {
      @Suppress("BlockingMethodInNonBlockingContext", "BanUncheckedReflection")
      val localConstructor: Constructor<ApiWholeUnassignmentV5> = this.constructorRef ?:
          ApiWholeUnassignmentV5::class.java.getDeclaredConstructor(ApiWholeUnassignmentV5.EventName::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which parameters to replace with their defaults, and the
      // trailing null fills the marker parameter. eventName is still checked before the call and
      // throws missingProperty if it is absent.
      return localConstructor.newInstance(
          eventName ?: throw Util.missingProperty("eventName", "event_name", reader),
          title,
          message,
          confirmationText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiWholeUnassignmentV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_name")
    eventNameAdapter.toJson(writer, value_.eventName)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("confirmation_text")
    nullableStringAdapter.toJson(writer, value_.confirmationText)
    writer.endObject()
  }
}
