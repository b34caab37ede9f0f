/*
 * Converts ApiGlobalV5 to and from JSON with Moshi. fromJson reads the optional global object and
 * tracks in a one-bit mask whether the key appeared. It then picks the primary constructor, or the
 * cached reflective defaults constructor when the key was absent. toJson writes the global key
 * through the nullable adapter.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ApiGlobalV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiGlobalV5>() {
  private val options: JsonReader.Options = JsonReader.Options.of("global")

  private val nullableApiSelfHelpGlobalV5Adapter: JsonAdapter<ApiSelfHelpGlobalV5?> =
      moshi.adapter(ApiSelfHelpGlobalV5::class.java, emptySet(), "global")

  /**
   * Holds the defaults constructor, which is looked up only when global is missing from the input
   * and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ApiGlobalV5>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiGlobalV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiGlobalV5 {
    var global: ApiSelfHelpGlobalV5? = null
    // Each set bit marks a defaulted parameter that was not read
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          global = nullableApiSelfHelpGlobalV5Adapter.fromJson(reader)
          // Clears bit 0, the only defaulted parameter; a JSON null also clears it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for an empty object the mask stays -1, so the defaults constructor runs with bit 0
    // set and global takes its default of null. When a global key is present, the mask is
    // 0xfffffffe and the primary constructor is called.
    if (mask0 == 0xfffffffe.toInt()) {
      // All defaulted parameters were read, so the primary constructor is used directly.
      return ApiGlobalV5(
          global = global
      )
    }
    // Otherwise the synthetic defaults constructor fills in the missing values.
    val localConstructor: Constructor<ApiGlobalV5> = this.constructorRef
        ?: ApiGlobalV5::class.java.getDeclaredConstructor(ApiSelfHelpGlobalV5::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(
        global,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiGlobalV5?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("global")
    nullableApiSelfHelpGlobalV5Adapter.toJson(writer, value_.global)
    writer.endObject()
  }
}
