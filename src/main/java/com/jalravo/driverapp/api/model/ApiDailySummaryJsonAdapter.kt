/*
 * Converts ApiDailySummary to and from JSON with Moshi, reading and writing the keys earned,
 * delivered and rejected. fromJson records which keys appeared in a bit mask and picks the plain
 * constructor when all three were read, or else the synthetic defaults constructor, which it looks
 * up once and caches.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiDailySummaryJsonAdapter(moshi: Moshi): JsonAdapter<ApiDailySummary>() {
  @Volatile
  private var constructorRef: Constructor<ApiDailySummary>? = null

  /**
   * The capacity 37 equals the output length: 20 characters of GeneratedJsonAdapter, 2 parentheses
   * and 15 of ApiDailySummary.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter").append('(').append("ApiDailySummary").append(')') }

  /**
   * selectName returns the index of a matching name in this list: 0 for earned, 1 for delivered, 2
   * for rejected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("earned", "delivered", "rejected")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "earned")

  /**
   * One nullable Int adapter serves both delivered and rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "delivered")

  override fun fromJson(reader: JsonReader): ApiDailySummary? {
    var earned: String? = null
    var delivered: Int? = null
    var rejected: Int? = null
    // One bit per constructor parameter; a cleared bit means the value was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; its mask bit is already cleared.
      when (reader.selectName(options)) {
        0 -> {
          earned = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          delivered = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          rejected = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x7.inv() means bits 0 to 2 are all clear, so all three keys were present. With only earned
    // present, mask0 is -2, not -8, so the defaults path runs, and set bits 1 and 2 make delivered
    // and rejected take their null defaults.
    if (mask0 == 0x7.inv()) {
      return ApiDailySummary(
          earned = earned,
          delivered = delivered,
          rejected = rejected
      )
    }
    // Some values are missing: use the synthetic constructor so the defaults apply.
    val localConstructor: Constructor<ApiDailySummary> = this.constructorRef
        ?: ApiDailySummary::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing null fills the default constructor marker parameter.
    return localConstructor.newInstance(earned, delivered, rejected, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: ApiDailySummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are written even when values are null; whether nulls appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("earned")
    nullableStringAdapter.toJson(writer, value.earned)
    writer.name("delivered")
    nullableIntAdapter.toJson(writer, value.delivered)
    writer.name("rejected")
    nullableIntAdapter.toJson(writer, value.rejected)
    writer.endObject()
  }
}
