/*
 * Converts CyriRenStatus.Accepted to and from a JSON object whose only known key is orderId, for
 * example {"orderId":42}. Reading takes the keys in any order, skips unknown ones, and fails when
 * orderId is null or absent. Writing rejects a null value rather than emitting JSON null.
 */
package com.jalravo.driverapp.evtania.feature.atrestaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "ObjectPropertyName")
public class CyriRenStatus_AcceptedJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyriRenStatus.Accepted>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "orderId")

  override fun toString(): String = "GeneratedJsonAdapter(CyriRenStatus.Accepted)"

  override fun fromJson(reader: JsonReader): CyriRenStatus.Accepted {
    var orderId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index into options, which is 0 for orderId, or -1 for any other
      // key. The -1 branch is what lets the "type" key added by the polymorphic factory pass
      // through. If orderId appears twice, the last value wins.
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
    return CyriRenStatus.Accepted(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyriRenStatus.Accepted?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    longAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
