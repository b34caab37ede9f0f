/*
 * Converts ApiHomeFeedItem.Actions to and from a JSON object holding "has_error" and "data".
 * fromJson accepts the keys in any order and uses a bit mask to track whether "has_error" arrived.
 * It then calls either the plain constructor or a reflective one that applies the class's default
 * for the missing value. toJson always writes both keys.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class ApiHomeFeedItem_ActionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Actions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_error", "data")

  private val hasErrorAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_error")

  private val dataAdapter: JsonAdapter<List<ApiHomeAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiHomeAction::class.java),
      emptySet(), "data")

  @Volatile
  private var constructorCache: Constructor<ApiHomeFeedItem.Actions>? = null

  override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Actions {
    var hasError: Boolean? = false
    var data: List<ApiHomeAction>? = null
    // -1 sets every bit, which marks every parameter as missing. Reading "has_error" clears bit 0,
    // giving 0xfffffffe (-2).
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
    // The mask only reaches -2 after the null check has passed, so the !! below cannot fail.
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiHomeFeedItem.Actions(
          hasError = hasError!!,
          actions = data
      )
    } else {
      // The constructor is looked up by reflection on the first miss and then cached. It takes the
      // properties plus the mask and a marker, and it uses the declared default wherever a mask
      // bit is set.
      val localConstructor: Constructor<ApiHomeFeedItem.Actions> = this.constructorCache ?:
          ApiHomeFeedItem.Actions::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
          hasError,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_error")
    hasErrorAdapter.toJson(writer, value_.hasError)
    // The property is named actions, but its JSON key is "data".
    writer.name("data")
    dataAdapter.toJson(writer, value_.actions)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Actions").append(')') }
}
