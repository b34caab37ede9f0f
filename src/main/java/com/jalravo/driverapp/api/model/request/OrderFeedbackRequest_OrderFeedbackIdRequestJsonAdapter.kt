/*
 * Converts OrderFeedbackRequest.OrderFeedbackIdRequest to and from a JSON object with the keys
 * result, order_assignment_id and reasons. fromJson keeps the string, the long and the array in
 * locals while scanning keys, and records in a bit mask whether reasons appeared. When reasons
 * appeared, the primary constructor is called; otherwise a reflective default-argument
 * constructor, looked up once and cached, supplies the default for reasons. toJson writes the
 * three keys in order through the matching field adapters.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class OrderFeedbackRequest_OrderFeedbackIdRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderFeedbackRequest.OrderFeedbackIdRequest>() {
  /**
   * selectName maps result to 0, order_assignment_id to 1 and reasons to 2, and returns -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result", "order_assignment_id", "reasons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "result")

  /**
   * Built from the primitive long type, so the id is read and written as a JSON number.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "order_assignment_id")

  private val nullableArrayOfOrderFeedbackItemAdapter:
      JsonAdapter<Array<OrderFeedbackItem>?> =
      moshi.adapter(Types.arrayOf(OrderFeedbackItem::class.java), emptySet(), "reasons")

  @Volatile
  private var constructorRef: Constructor<OrderFeedbackRequest.OrderFeedbackIdRequest>? = null

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("OrderFeedbackRequest.OrderFeedbackIdRequest")
          .append(')')
    }

  override fun fromJson(reader: JsonReader): OrderFeedbackRequest.OrderFeedbackIdRequest {
    var result: String? = null
    var order_assignment_id: Long? = null
    var reasons: Array<OrderFeedbackItem>? = null
    // Every bit starts set, meaning "use the default". Only bit 2 (value 4), which belongs to
    // reasons, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            result = stringAdapter.fromJson(reader)
            if (result == null) {
              throw Util.unexpectedNull("result", "result", reader)
            }
          }
        1 -> {
            order_assignment_id = longAdapter.fromJson(reader)
            // A JSON null for the id fails here, before the object is finished.
            if (order_assignment_id == null) {
              throw Util.unexpectedNull("order_assignment_id",
                  "order_assignment_id", reader)
            }
          }
        2 -> {
            reasons = nullableArrayOfOrderFeedbackItemAdapter.fromJson(reader)
            // Clearing bit 2 turns -1 into -5. This runs even for a JSON null, so reasons then
            // stays null instead of taking its default.
            mask0 = mask0 and -5
          }
        -1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // All required keys were already checked for null inside the loop, so only absent keys can
    // still leave them null here.
    if (mask0 == -5) {
      if (result == null) {
        throw Util.missingProperty("result", "result", reader)
      }
      if (order_assignment_id == null) {
        throw Util.missingProperty("order_assignment_id", "order_assignment_id",
            reader)
      }
      return OrderFeedbackRequest.OrderFeedbackIdRequest(
          result = result,
          order_assignment_id = order_assignment_id,
          reasons = reasons
      )
    }
    // Matches the default-argument constructor's signature: String, long, array, int mask and the
    // marker type. The call below passes mask0 and null for the marker. For example,
    // {"result":"ok","order_assignment_id":7} keeps mask0 at -1, so reasons is defaulted.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = constructorRef ?: OrderFeedbackRequest.OrderFeedbackIdRequest::class.java.getDeclaredConstructor(
        String::class.java,
        Long::class.javaPrimitiveType,
        Array<OrderFeedbackItem>::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    val result0 = if (result == null) {
      throw Util.missingProperty("result", "result", reader)
    } else {
      result
    }
    // An absent order_assignment_id throws with both its Kotlin and JSON names, which are the same
    // here.
    val order_assignment_id0 = if (order_assignment_id == null) {
      throw Util.missingProperty("order_assignment_id", "order_assignment_id",
          reader)
    } else {
      order_assignment_id
    }
    return localConstructor.newInstance(result0, order_assignment_id0, reasons, mask0, null)
  }

  /**
   * Writes every key even when reasons is null, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: OrderFeedbackRequest.OrderFeedbackIdRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    stringAdapter.toJson(writer, value_.result)
    writer.name("order_assignment_id")
    longAdapter.toJson(writer, value_.order_assignment_id)
    writer.name("reasons")
    nullableArrayOfOrderFeedbackItemAdapter.toJson(writer, value_.reasons)
    writer.endObject()
  }
}
