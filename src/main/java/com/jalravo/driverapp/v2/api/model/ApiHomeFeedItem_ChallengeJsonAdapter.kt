/*
 * Maps ApiHomeFeedItem.Challenge to and from a JSON object with "has_error" and "data", handing
 * "data" to the Challenge.Data adapter. Keys may arrive in any order, and unknown ones are
 * skipped. A missing "has_error" sends construction through a cached reflective constructor so the
 * class default applies, while an explicit null there throws.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ApiHomeFeedItem_ChallengeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Challenge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_error", "data")

  private val hasErrorAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_error")

  private val dataAdapter: JsonAdapter<ApiHomeFeedItem.Challenge.Data> =
      moshi.adapter(ApiHomeFeedItem.Challenge.Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorCache: Constructor<ApiHomeFeedItem.Challenge>? = null

  override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Challenge {
    // This is only a placeholder: if the key never arrives, mask bit 0 stays set and the
    // constructor ignores this value.
    var hasError: Boolean? = false
    var data: ApiHomeFeedItem.Challenge.Data? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasError = hasErrorAdapter.fromJson(reader)
          if (hasError == null) {
            throw Util.unexpectedNull("has_error", "has_error", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Unlike has_error, this value is not null-checked, and an absent key leaves it null.
          data = dataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe (-2) only after bit 0 was cleared by a successful has_error read.
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiHomeFeedItem.Challenge(
          hasError = hasError!!,
          data = data
      )
    } else {
      val localConstructor: Constructor<ApiHomeFeedItem.Challenge> = this.constructorCache ?:
          ApiHomeFeedItem.Challenge::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ApiHomeFeedItem.Challenge.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
          hasError,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Challenge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_error")
    hasErrorAdapter.toJson(writer, value_.hasError)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 47 is the exact result length: 21 for "GeneratedJsonAdapter(", 25 for the type name and 1 for
   * ")".
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Challenge").append(')') }
}
