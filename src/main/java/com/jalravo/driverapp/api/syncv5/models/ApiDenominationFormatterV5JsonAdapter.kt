/*
 * Converts ApiDenominationFormatterV5 to and from a JSON object with the keys separator,
 * fractional_digits and sign, and each key has its own adapter from the injected Moshi instance.
 * Reading collects the three values and records in a bit mask whether sign appeared. It then calls
 * the constructor directly, or a cached reflective constructor that lets sign take its declared
 * default.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.internal.Util

internal class ApiDenominationFormatterV5JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDenominationFormatterV5>() {
  /**
   * The position of each name here is the index that selectName returns, so this list must stay in
   * step with the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("separator",
      "fractional_digits", "sign")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "separator")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "fractionalDigits")

  private val nullableApiDenominationFormatterSignV5Adapter:
      JsonAdapter<ApiDenominationFormatterSignV5?> =
      moshi.adapter(ApiDenominationFormatterSignV5::class.java, emptySet(), "sign")

  /**
   * Looked up on the first read that lacks sign and reused afterwards; concurrent first reads may
   * each look it up, and the last stored one is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ApiDenominationFormatterV5>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiDenominationFormatterV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiDenominationFormatterV5 {
    var separator: String? = null
    var fractionalDigits: Int? = null
    var sign: ApiDenominationFormatterSignV5? = null
    // Starts with every bit set; a set bit passed to the default-arguments constructor means that
    // parameter takes its default. Only sign has a bit, bit 2, which 0xfffffffb clears when the
    // key is present, even with a JSON null, so an explicit null stays null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> separator = nullableStringAdapter.fromJson(reader)
        1 -> fractionalDigits = nullableIntAdapter.fromJson(reader)
        2 -> {
          sign = nullableApiDenominationFormatterSignV5Adapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffffb only when sign was read, so no default is needed. Keys that never appear
    // leave separator and fractionalDigits null, and a repeated key keeps its last value.
    if (mask0 == 0xfffffffb.toInt()) {
      return ApiDenominationFormatterV5(
          separator = separator,
          fractionalDigits = fractionalDigits,
          sign = sign
      )
    }
    // Kotlin's synthetic constructor takes the three values, the int mask and a marker argument,
    // which is passed as null below.
    val localConstructor: Constructor<ApiDenominationFormatterV5> = this.constructorRef ?:
        ApiDenominationFormatterV5::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, ApiDenominationFormatterSignV5::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        separator,
        fractionalDigits,
        sign,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDenominationFormatterV5?) {
    // Only non-null values are written here; nullable values need this adapter wrapped with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three names are always written; with Moshi's writer, a null value drops its name too
    // unless serializeNulls is on.
    writer.beginObject()
    writer.name("separator")
    nullableStringAdapter.toJson(writer, value_.separator)
    writer.name("fractional_digits")
    nullableIntAdapter.toJson(writer, value_.fractionalDigits)
    writer.name("sign")
    nullableApiDenominationFormatterSignV5Adapter.toJson(writer, value_.sign)
    writer.endObject()
  }
}
