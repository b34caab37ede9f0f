/*
 * Reads and writes ApiHomeFeedItem.OrderForecast as a JSON object with "has_error" and "data",
 * passing "data" to the OrderForecast.Data adapter. Unknown keys are skipped and a null
 * "has_error" throws. A missing "has_error" is handled by invoking the class's defaults
 * constructor through reflection, which is cached after first use. toJson writes both keys in a
 * fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class ApiHomeFeedItem_OrderForecastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiHomeFeedItem.OrderForecast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("has_error", "data")

  private val hasErrorAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "has_error")

  private val dataAdapter: JsonAdapter<ApiHomeFeedItem.OrderForecast.Data> =
      moshi.adapter(ApiHomeFeedItem.OrderForecast.Data::class.java, emptySet(), "data")

  /**
   * The field is volatile so that a constructor stored by one thread is visible to others. If two
   * threads miss at the same time, both look it up and store an equivalent result.
   */
  @Volatile
  private var constructorCache: Constructor<ApiHomeFeedItem.OrderForecast>? = null

  override fun fromJson(reader: JsonReader): ApiHomeFeedItem.OrderForecast {
    var hasError: Boolean? = false
    var data: ApiHomeFeedItem.OrderForecast.Data? = null
    // Bit 0 stands for has_error, and a set bit means the key is absent. For example, input
    // {"data":{...}} leaves mask0 at -1, so the else branch runs, while {"has_error":true} turns
    // it into -2 and the direct call runs.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      ApiHomeFeedItem.OrderForecast(
          hasError = hasError!!,
          data = data
      )
    } else {
      val localConstructor: Constructor<ApiHomeFeedItem.OrderForecast> = this.constructorCache ?:
          ApiHomeFeedItem.OrderForecast::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ApiHomeFeedItem.OrderForecast.Data::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // The arguments follow the constructor's parameter order: the two properties, the mask, then
      // null for the marker parameter.
      localConstructor.newInstance(
          hasError,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiHomeFeedItem.OrderForecast?) {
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

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.OrderForecast").append(')') }
}
