/*
 * Converts one OrderSaver to and from a JSON object with the keys orderId, ticked and scanType.
 * Reading matches each name against a fixed options list and fills a local per field, skipping
 * unknown names, then builds the object only when all three were present and non-null. Writing
 * emits the three fields in that same order.
 */
package com.jalravo.driverapp.evtania.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CollectedOrdersHolderImpl_OrderSaverJsonAdapter(moshi: Moshi) : JsonAdapter<CollectedOrdersHolderImpl.OrderSaver>() {
  /**
   * Names map by position to the indices 0, 1 and 2 that fromJson switches on, so this order and
   * the when branches must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "ticked", "scanType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "orderId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "ticked")

  override fun toString(): String = "GeneratedJsonAdapter(" + "CollectedOrdersHolderImpl.OrderSaver" + ")"

  /**
   * Example: {"ticked":true,"orderId":"7","scanType":"m","extra":1} reads in any key order, drops
   * extra, and returns OrderSaver("7", true, "m").
   */
  override fun fromJson(reader: JsonReader): CollectedOrdersHolderImpl.OrderSaver {
    var orderId: String? = null
    var ticked: Boolean? = null
    var scanType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for a name outside options, which the last branch skips with its
      // value.
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
            "orderId", reader)
        1 -> ticked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticked",
            "ticked", reader)
        2 -> scanType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanType",
            "scanType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its local null and throws here, after the object has
    // been fully read.
    return CollectedOrdersHolderImpl.OrderSaver(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        ticked = ticked ?: throw Util.missingProperty("ticked", "ticked", reader),
        scanType = scanType ?: throw Util.missingProperty("scanType", "scanType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectedOrdersHolderImpl.OrderSaver?) {
    // A null value throws here instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("ticked")
    booleanAdapter.toJson(writer, value_.ticked)
    writer.name("scanType")
    stringAdapter.toJson(writer, value_.scanType)
    writer.endObject()
  }
}
