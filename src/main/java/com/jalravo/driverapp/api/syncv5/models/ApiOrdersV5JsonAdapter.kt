/*
 * Converts ApiOrdersV5 to and from JSON with Moshi. Reading walks the object's keys and passes
 * each known value to a nested adapter built once from the Moshi instance. A bit mask records
 * which keys appeared, and it decides which constructor builds the result. The defaults
 * constructor is looked up by reflection on first need. Writing emits both fields in a fixed
 * order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class ApiOrdersV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiOrdersV5>() {
  /**
   * The order of names fixes what selectName returns: 0 for orders, 1 for tooltip and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orders", "tooltip")

  private val nullableListOfApiOrdersOrdersInnerV5Adapter:
      JsonAdapter<List<ApiOrdersOrdersInnerV5>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiOrdersOrdersInnerV5::class.java),
      emptySet(), "orders")

  private val nullableApiOrdersTooltipV5Adapter: JsonAdapter<ApiOrdersTooltipV5?> =
      moshi.adapter(ApiOrdersTooltipV5::class.java, emptySet(), "tooltip")

  /**
   * This is volatile so that a constructor cached by one thread is seen by the others, and a race
   * at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiOrdersV5>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiOrdersV5").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiOrdersV5 {
    var orders: List<ApiOrdersOrdersInnerV5>? = null
    var tooltip: ApiOrdersTooltipV5? = null
    // Every bit starts set, and reading a key clears its bit, even when the value is JSON null. If
    // a key appears twice, the later value wins.
    var mask: Int = 0b11111111111111111111111111111111.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           orders = nullableListOfApiOrdersOrdersInnerV5Adapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
           tooltip = nullableApiOrdersTooltipV5Adapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are read, the mask is ...11111100. When only orders came, bit 1 stays set,
    // the mask is ...11111110, and the else branch runs.
    return if (mask == 0b11111111111111111111111111111100.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiOrdersV5(
          orders = orders,
          tooltip = tooltip
      )
    } else {
      // Some fields are missing: use the synthetic defaults constructor, looked up once and cached.
      @Suppress("DEPRECATION_ERROR")
      val localConstructor: Constructor<ApiOrdersV5> = this.constructorRef ?:
          ApiOrdersV5::class.java.getDeclaredConstructor(List::class.java,
          ApiOrdersTooltipV5::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in the mask makes that parameter take its default (null here) in place of the
      // passed value, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          orders,
          tooltip,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiOrdersV5?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, and whether a null value shows up depends on the writer's
    // serializeNulls setting.
    writer.name("orders")
    nullableListOfApiOrdersOrdersInnerV5Adapter.toJson(writer, value_.orders)
    writer.name("tooltip")
    nullableApiOrdersTooltipV5Adapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
