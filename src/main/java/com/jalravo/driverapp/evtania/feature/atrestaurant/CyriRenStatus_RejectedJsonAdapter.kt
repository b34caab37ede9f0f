/*
 * Reads and writes CyriRenStatus.Rejected as a JSON object holding a single Long under orderId.
 * Keys are matched by their position in options and anything else is skipped, so extra fields in
 * the input are tolerated.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CyriRenStatus_RejectedJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyriRenStatus.Rejected>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "orderId")

  override fun toString(): String = "GeneratedJsonAdapter(CyriRenStatus.Rejected)"

  override fun fromJson(reader: JsonReader): CyriRenStatus.Rejected {
    var orderId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // orderId is still null here only when the key never appeared, so this throws a
    // missing-property error. An explicit JSON null would already have failed inside the loop.
    return CyriRenStatus.Rejected(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyriRenStatus.Rejected?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    // The output is {"orderId":7}; any type label is written by the polymorphic adapter around
    // this call.
    longAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
