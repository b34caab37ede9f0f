/*
 * Converts the surge groups feed item, a has_error flag plus an optional data object, between JSON
 * and Kotlin. has_error has a default in the Kotlin constructor, so fromJson records in a bit mask
 * whether has_error was seen. If it was seen, the constructor is called directly. If it was
 * absent, Kotlin's synthetic defaults constructor is called by reflection, so the declared default
 * is used instead of the local false.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ApiHomeFeedItem_SurgeGroupsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.SurgeGroups>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_error", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "has_error")

  private val dataAdapter: JsonAdapter<ApiHomeFeedItem.SurgeGroups.Data> =
      moshi.adapter(ApiHomeFeedItem.SurgeGroups.Data::class.java, emptySet(), "data")

  /**
   * Caches the reflective constructor; concurrent first calls may each look it up, which only
   * repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<ApiHomeFeedItem.SurgeGroups>? = null

  public override fun fromJson(reader: JsonReader): ApiHomeFeedItem.SurgeGroups {
    var hasError: Boolean? = false
    var data: ApiHomeFeedItem.SurgeGroups.Data? = null
    // All bits start set; clearing bit 0 marks has_error as supplied.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hasError = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("has_error",
              "has_error", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // data is nullable and is not tracked in the mask, so a missing or null data object simply
        // stays null.
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means only bit 0 was cleared. For example, input {"has_error":true} reaches here with
    // mask0 of -2 and takes the direct call.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST") return ApiHomeFeedItem.SurgeGroups(
          hasError = hasError!!,
          data = data
      ) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("DEPRECATION") val localConstructor: Constructor<ApiHomeFeedItem.SurgeGroups> =
          this.constructorRef ?: ApiHomeFeedItem.SurgeGroups::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, ApiHomeFeedItem.SurgeGroups.Data::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With mask0 still -1, the constructor sees bit 0 set and substitutes the default for
      // hasError, ignoring the false passed here. The trailing null fills the marker parameter.
      return localConstructor.newInstance(hasError, data, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.SurgeGroups?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("has_error")
    booleanAdapter.toJson(writer, value_.hasError)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.SurgeGroups").append(')') }
}
