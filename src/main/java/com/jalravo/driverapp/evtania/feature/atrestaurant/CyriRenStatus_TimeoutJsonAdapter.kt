/*
 * Reads and writes CyriRenStatus.Timeout as a JSON object with one required Long, orderId. Reading
 * fails on a null or absent orderId and ignores other keys, and writing emits exactly
 * {"orderId":n}.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CyriRenStatus_TimeoutJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyriRenStatus.Timeout>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "orderId")

  override fun toString(): String = "GeneratedJsonAdapter(CyriRenStatus.Timeout)"

  override fun fromJson(reader: JsonReader): CyriRenStatus.Timeout {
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
    // endObject consumes the closing brace, which leaves the reader positioned after this object
    // for whatever reads next.
    reader.endObject()
    return CyriRenStatus.Timeout(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null; callers write null by wrapping the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: CyriRenStatus.Timeout?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    longAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
