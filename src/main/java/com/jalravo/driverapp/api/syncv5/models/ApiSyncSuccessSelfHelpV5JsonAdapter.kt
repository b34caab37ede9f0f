/*
 * Converts ApiSyncSuccessSelfHelpV5 to and from a JSON object whose single required key, "orders",
 * holds an array. Element conversion goes to a List<ApiSelfHelpOrderV5> adapter that is obtained
 * from Moshi once, at construction, and reused for each call. Unknown keys are skipped while
 * reading, and writing emits only "orders".
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiSyncSuccessSelfHelpV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSyncSuccessSelfHelpV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orders")

  /**
   * Types.newParameterizedType builds the List<ApiSelfHelpOrderV5> type at runtime, because a
   * plain class literal would lose the element type.
   */
  private val listOfApiSelfHelpOrderV5Adapter: JsonAdapter<List<ApiSelfHelpOrderV5>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpOrderV5::class.java),
      emptySet(), "orders")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ApiSyncSuccessSelfHelpV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiSyncSuccessSelfHelpV5 {
    var orders: List<ApiSelfHelpOrderV5>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list. Only a JSON null is rejected here.
        0 -> orders = listOfApiSelfHelpOrderV5Adapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orders", "orders", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "orders" key throws once the object has ended, so a partial result is never built.
    return ApiSyncSuccessSelfHelpV5(
        orders = orders ?: throw Util.missingProperty("orders", "orders", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiSyncSuccessSelfHelpV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listOfApiSelfHelpOrderV5Adapter.toJson(writer, value_.orders)
    writer.endObject()
  }
}
