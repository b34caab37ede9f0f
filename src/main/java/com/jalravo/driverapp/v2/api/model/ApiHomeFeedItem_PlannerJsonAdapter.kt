/*
 * Converts ApiHomeFeedItem.Planner to and from a JSON object with "has_error" and "data",
 * delegating "data" to the Planner.Data adapter. fromJson clears a mask bit when "has_error" is
 * read. It then either calls the constructor directly or, if the key was absent, calls the
 * reflective defaults constructor, which is looked up once and cached.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ApiHomeFeedItem_PlannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.Planner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_error", "data")

  private val hasErrorAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_error")

  private val dataAdapter: JsonAdapter<ApiHomeFeedItem.Planner.Data> =
      moshi.adapter(ApiHomeFeedItem.Planner.Data::class.java, emptySet(), "data")

  @Volatile
  private var constructorCache: Constructor<ApiHomeFeedItem.Planner>? = null

  override fun fromJson(reader: JsonReader): ApiHomeFeedItem.Planner {
    // false is a placeholder; while bit 0 is still set, the defaults constructor substitutes the
    // declared default for it.
    var hasError: Boolean? = false
    var data: ApiHomeFeedItem.Planner.Data? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasError = hasErrorAdapter.fromJson(reader)
          // This check must come before the mask update, because a null would otherwise clear bit
          // 0 and later reach hasError!!.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiHomeFeedItem.Planner(
          hasError = hasError!!,
          data = data
      )
    } else {
      // A cache miss costs one getDeclaredConstructor call. The parameter list (Boolean, Data,
      // Int, marker) must match the class's synthetic constructor exactly, or the lookup throws.
      val localConstructor: Constructor<ApiHomeFeedItem.Planner> = this.constructorCache ?:
          ApiHomeFeedItem.Planner::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ApiHomeFeedItem.Planner.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      localConstructor.newInstance(
          hasError,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.Planner?) {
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
   * 45 = 21 + 23 for "ApiHomeFeedItem.Planner" + 1.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.Planner").append(')') }
}
