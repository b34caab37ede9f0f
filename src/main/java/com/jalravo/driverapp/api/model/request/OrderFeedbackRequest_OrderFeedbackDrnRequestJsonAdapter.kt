/*
 * Converts OrderFeedbackRequest.OrderFeedbackDrnRequest to and from a JSON object with the keys
 * result, delivery_drn_id and reasons, using Moshi. fromJson matches each key through options and
 * fills one local per key. It then builds the object with the primary constructor when reasons was
 * present, or otherwise with the cached default-argument constructor. toJson writes the three keys
 * in a fixed order and hands each value to the field adapters built once in the constructor.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class OrderFeedbackRequest_OrderFeedbackDrnRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderFeedbackRequest.OrderFeedbackDrnRequest>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 for result, 1 for
   * delivery_drn_id and 2 for reasons, while a name not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "delivery_drn_id", "reasons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  private val nullableArrayOfOrderFeedbackItemAdapter:
      JsonAdapter<Array<OrderFeedbackItem>?> = moshi.adapter(Types.arrayOf(OrderFeedbackItem::class.java), emptySet(),
      "reasons")

  /**
   * Filled on the first reflective lookup in fromJson and reused afterwards; volatile, so a value
   * stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<OrderFeedbackRequest.OrderFeedbackDrnRequest>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("OrderFeedbackRequest.OrderFeedbackDrnRequest")
      append(')')
    }

  override fun fromJson(reader: JsonReader): OrderFeedbackRequest.OrderFeedbackDrnRequest {
    var result: String? = null
    var delivery_drn_id: String? = null
    var reasons: Array<OrderFeedbackItem>? = null
    // Marks which parameters take their declared default. Every bit starts set, and bit 2 (value
    // 4) stands for reasons.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            result = stringAdapter.fromJson(reader)
            // An explicit JSON null is rejected here at once, while an absent key is only caught
            // after the object ends.
            if (result == null) {
              throw Util.unexpectedNull("result", "result", reader)
            }
          }
        1 -> {
            delivery_drn_id = stringAdapter.fromJson(reader)
            if (delivery_drn_id == null) {
              throw Util.unexpectedNull("delivery_drn_id", "delivery_drn_id",
                  reader)
            }
          }
        2 -> {
            reasons = nullableArrayOfOrderFeedbackItemAdapter.fromJson(reader)
            // -1 and -5 clears bit 2, giving -5. This also happens when reasons is JSON null, so
            // an explicit null is kept rather than replaced by the default.
            mask0 = mask0 and -5
          }
        -1 -> {
            // The unknown key and its whole value are consumed so the loop can move on to the next
            // key.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // -5 means reasons was seen, so no default is needed and the primary constructor is called
    // directly.
    if (mask0 == -5) {
      if (result == null) {
        throw Util.missingProperty("result", "result", reader)
      }
      if (delivery_drn_id == null) {
        throw Util.missingProperty("delivery_drn_id", "delivery_drn_id", reader)
      }
      return OrderFeedbackRequest.OrderFeedbackDrnRequest(
          result = result,
          delivery_drn_id = delivery_drn_id,
          reasons = reasons
      )
    }
    // The parameter list mirrors the default-argument constructor: the three properties, the int
    // mask and the marker type, with null passed for the marker. For example,
    // {"result":"ok","delivery_drn_id":"d1"} leaves mask0 at -1, so reasons takes its default.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: OrderFeedbackRequest.OrderFeedbackDrnRequest::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Array<OrderFeedbackItem>::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    val result0 = if (result == null) {
      throw Util.missingProperty("result", "result", reader)
    } else {
      result
    }
    val delivery_drn_id0 = if (delivery_drn_id == null) {
      throw Util.missingProperty("delivery_drn_id", "delivery_drn_id", reader)
    } else {
      delivery_drn_id
    }
    return localConstructor.newInstance(result0, delivery_drn_id0, reasons, mask0, null)
  }

  /**
   * Always writes all three keys, reasons included, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: OrderFeedbackRequest.OrderFeedbackDrnRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    stringAdapter.toJson(writer, value_.result)
    writer.name("delivery_drn_id")
    stringAdapter.toJson(writer, value_.delivery_drn_id)
    writer.name("reasons")
    nullableArrayOfOrderFeedbackItemAdapter.toJson(writer, value_.reasons)
    writer.endObject()
  }
}
