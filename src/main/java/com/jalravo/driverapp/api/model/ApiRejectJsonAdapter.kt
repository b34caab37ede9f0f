/*
 * Reads and writes ApiReject as JSON through Moshi, recognising only the name on_call. fromJson
 * keeps a bit mask that records whether on_call was seen. It then builds the object with the plain
 * constructor, or with Kotlin's defaults constructor, which it looks up by reflection once and
 * caches. toJson writes on_call every time.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class ApiRejectJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiReject>() {
  /**
   * selectName returns 0 for on_call and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("on_call")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "on_call")

  /**
   * Caches the defaults constructor, and Volatile makes a stored reference visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<ApiReject>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiReject").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiReject {
    var on_call: Boolean? = false
    // Starts with all bits set, meaning every field is still missing, and clears bit 0 once
    // on_call has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips unknown names together with their values, so extra fields do not make parsing
          // fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Throws when on_call decodes to null instead of storing the null.
          on_call = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("on_call", "on_call",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means only bit 0 was cleared, so on_call was present. For example,
    // {"on_call":true} gives ApiReject(on_call = true).
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiReject(
        on_call = on_call!!
      )
    } else {
      // on_call was absent: use the defaults constructor so the declared default applies
      val localConstructor = constructorRef ?:
          ApiReject::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later parses skip the reflective lookup.
        constructorRef = it
      }
      // For example, {} leaves mask0 at -1, and the set bit 0 makes the constructor ignore the
      // passed false and use the declared default.
      localConstructor.newInstance(
          on_call,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiReject?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("on_call")
      // Writes on_call even when it equals its default of false.
      booleanAdapter.toJson(writer, value.on_call)
      writer.endObject()
  }
}
