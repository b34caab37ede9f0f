/*
 * Converts CyriRenStatus.Viewed to and from a JSON object with two required Long keys, orderId and
 * startMilliseconds. Both fields go through the one Long adapter, and each is tracked as nullable
 * while the keys arrive in any order. The object is built only after the closing brace, once both
 * keys have been seen.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CyriRenStatus_ViewedJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyriRenStatus.Viewed>() {
  /**
   * Index 0 is orderId and index 1 is startMilliseconds, matching the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "startMilliseconds")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "orderId")

  override fun toString(): String = "GeneratedJsonAdapter(CyriRenStatus.Viewed)"

  override fun fromJson(reader: JsonReader): CyriRenStatus.Viewed {
    var orderId: Long? = null
    var startMilliseconds: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
              reader)
        }
        1 -> {
          startMilliseconds = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startMilliseconds", "startMilliseconds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"startMilliseconds":5,"orderId":9} gives Viewed(9, 5), while {"orderId":9} fails
    // on the missing startMilliseconds.
    return CyriRenStatus.Viewed(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        startMilliseconds = startMilliseconds ?: throw Util.missingProperty("startMilliseconds",
            "startMilliseconds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyriRenStatus.Viewed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    longAdapter.toJson(writer, value_.orderId)
    // Keys are written in a fixed order, with orderId first.
    writer.name("startMilliseconds")
    longAdapter.toJson(writer, value_.startMilliseconds)
    writer.endObject()
  }
}
