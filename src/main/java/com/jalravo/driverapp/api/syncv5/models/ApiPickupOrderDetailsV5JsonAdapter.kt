/*
 * Converts between JSON objects with snake_case keys and ApiPickupOrderDetailsV5 values using
 * Moshi. Reading puts each known key into a local variable, skips unknown keys, and records in a
 * bit mask which of the five optional properties appeared; the two string ids are required. When
 * all five optional keys were seen, the primary constructor is called. Otherwise the Kotlin
 * defaults constructor is found by reflection, cached in constructorRef and passed the mask.
 * Writing emits all seven keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ApiPickupOrderDetailsV5JsonAdapter(moshi: Moshi
) : JsonAdapter<ApiPickupOrderDetailsV5>() {
  /**
   * Positions in this list are what selectName returns, and they must match the when branches in
   * fromJson; for example, "items" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_number",
      "order_drn_id", "order_ready_at", "total_riders", "items", "accepted_at", "new")

  /**
   * Delegate adapters are resolved from moshi once, when this adapter is built. This one serves
   * both order_number and order_drn_id, and nullableStringAdapter serves both order_ready_at and
   * accepted_at.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderReadyAt")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalRiders")

  private val nullableListOfApiItemV5Adapter: JsonAdapter<List<ApiItemV5>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiItemV5::class.java), emptySet(),
      "items")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "new")

  @Volatile
  private var constructorRef: Constructor<ApiPickupOrderDetailsV5>? = null

  /**
   * Capacity 45 is the exact length of "GeneratedJsonAdapter(ApiPickupOrderDetailsV5)".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ApiPickupOrderDetailsV5").append(')') }

  override
      fun fromJson(reader: JsonReader): ApiPickupOrderDetailsV5 {

    var orderNumber: String? = null
    var orderDrnId: String? = null
    var orderReadyAt: String? = null
    var totalRiders: Int? = null
    var items: List<ApiItemV5>? = null
    var acceptedAt: String? = null
    var new: Boolean? = null
    // Starts with every bit set. Bit n is cleared when the constructor parameter at index n is
    // read, so a bit still set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            // An explicit JSON null throws here at once, while an absent key is caught only after
            // the loop; a repeated key overwrites the earlier value.
            orderNumber = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("orderNumber",
                "order_number", reader)
          }

        1 -> {
            orderDrnId = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("orderDrnId",
                "order_drn_id", reader)
          }

        2 -> {
          // OrderReadyAt
          orderReadyAt = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null, so an explicit null replaces
          // the default while an absent key keeps it.
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // TotalRiders
          totalRiders = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // Items
          items = nullableListOfApiItemV5Adapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // AcceptedAt
          acceptedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // New
          new = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has bits 2 to 6 cleared and bits 0, 1 and 7 upward set, meaning all five optional
    // keys were read. Example: a body with only order_number, order_drn_id and items leaves mask0
    // at 0xffffffef, so the else branch runs.
    return if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiPickupOrderDetailsV5(
          orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber",
              "order_number", reader),
          orderDrnId = orderDrnId ?: throw Util.missingProperty("orderDrnId",
              "order_drn_id", reader),
          orderReadyAt = orderReadyAt,
          totalRiders = totalRiders,
          items = items,
          acceptedAt = acceptedAt,
          new = new
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          ApiPickupOrderDetailsV5::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Argument order must match the parameter types given to getDeclaredConstructor: the seven
      // properties, then the mask, then null for the marker. Required properties are still checked
      // here before the call.
      localConstructor.newInstance(
          orderNumber ?: throw Util.missingProperty("orderNumber", "order_number",
              reader),
          orderDrnId ?: throw Util.missingProperty("orderDrnId", "order_drn_id",
              reader),
          orderReadyAt,
          totalRiders,
          items,
          acceptedAt,
          new,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ApiPickupOrderDetailsV5?) {

    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including the optional ones; whether a null optional keeps its key
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("order_number")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("order_drn_id")
    stringAdapter.toJson(writer, value_.orderDrnId)
    writer.name("order_ready_at")
    nullableStringAdapter.toJson(writer, value_.orderReadyAt)
    writer.name("total_riders")
    nullableIntAdapter.toJson(writer, value_.totalRiders)
    writer.name("items")
    nullableListOfApiItemV5Adapter.toJson(writer, value_.items)
    writer.name("accepted_at")
    nullableStringAdapter.toJson(writer, value_.acceptedAt)
    writer.name("new")
    nullableBooleanAdapter.toJson(writer, value_.new)
    writer.endObject()
  }
}
