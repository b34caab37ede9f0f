/*
 * Serializes CyriRenStatus.TimeoutFailed to {"orderId":n} and parses it back, requiring a non-null
 * orderId. The parse loop accepts keys in any order and discards unknown keys together with their
 * values.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CyriRenStatus_TimeoutFailedJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyriRenStatus.TimeoutFailed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "orderId")

  override fun toString(): String = "GeneratedJsonAdapter(CyriRenStatus.TimeoutFailed)"

  override fun fromJson(reader: JsonReader): CyriRenStatus.TimeoutFailed {
    var orderId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The Long adapter reads numbers, or strings that parse as a long. A JSON null here
          // throws at once instead of waiting for the missing-property check.
          orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a whole nested object or array, so an unknown structured field
          // does not derail the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyriRenStatus.TimeoutFailed(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyriRenStatus.TimeoutFailed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    longAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
