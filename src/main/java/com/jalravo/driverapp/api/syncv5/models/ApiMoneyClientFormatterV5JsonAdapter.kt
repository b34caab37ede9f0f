/*
 * Converts ApiMoneyClientFormatterV5 to and from a JSON object with the keys separator,
 * fractional_digits and sign. Each value is handed to an adapter that the Moshi instance supplies
 * at construction. fromJson matches each key against options and records in mask0 whether sign was
 * seen. That record then decides between the primary constructor and a defaults constructor found
 * by reflection and cached in constructorRef. toJson writes the same three keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiMoneyClientFormatterV5JsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiMoneyClientFormatterV5>() {
  /**
   * The position of each name here is the index that selectName returns in fromJson: 0 for
   * separator, 1 for fractional_digits, 2 for sign, so reordering the names breaks that mapping.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("separator", "fractional_digits", "sign")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "separator")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "fractionalDigits")

  private val nullableApiMoneyClientFormatterSignV5Adapter:
      JsonAdapter<ApiMoneyClientFormatterSignV5?> =
      moshi.adapter<ApiMoneyClientFormatterSignV5?>(
      ApiMoneyClientFormatterSignV5::class.java, emptySet(), "sign")

  @Volatile
  private var constructorRef: Constructor<ApiMoneyClientFormatterV5>? = null

  /**
   * A capacity of 47 is the exact output length: 21 for the prefix, 25 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiMoneyClientFormatterV5").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiMoneyClientFormatterV5 {
      reader.beginObject()
      var separator: String? = null
      var fractionalDigits: Int? = null
      var sign: ApiMoneyClientFormatterSignV5? = null
      // All bits start set, and only reading sign clears bit 2 (value 4); separator and
      // fractional_digits never touch the mask.
      var mask0 = -1
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown keys must have both their name and their value consumed, or the next
                  // hasNext would land mid-entry.
                  reader.skipName()
                  reader.skipValue()
              }

              0 -> {
                  // A repeated key simply overwrites the earlier value, so the last occurrence
                  // wins.
                  separator = nullableStringAdapter.fromJson(reader)
              }

              1 -> {
                  fractionalDigits = nullableIntAdapter.fromJson(reader)
              }

              2 -> {
                  sign = nullableApiMoneyClientFormatterSignV5Adapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }

              else -> Unit
          }
      }
      reader.endObject()
      // Example: if sign is present, mask0 is 0xfffffffb and the primary constructor runs; if sign
      // is absent, mask0 stays -1 and is passed to the defaults constructor.
      return if (mask0 == 0xfffffffb.toInt()) {
      ApiMoneyClientFormatterV5(
          separator =  separator,
          fractionalDigits =  fractionalDigits,
          sign =  sign,
      )
  } else {
      val localConstructor: Constructor<ApiMoneyClientFormatterV5> = this.constructorRef ?:
          ApiMoneyClientFormatterV5::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          ApiMoneyClientFormatterSignV5::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
  // The arguments after sign are the bit mask and a null for the DefaultConstructorMarker
  // parameter.
  localConstructor.newInstance(separator, fractionalDigits, sign, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: ApiMoneyClientFormatterV5?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("separator")
      nullableStringAdapter.toJson(writer, value_.separator)
      writer.name("fractional_digits")
      nullableIntAdapter.toJson(writer, value_.fractionalDigits)
      writer.name("sign")
      nullableApiMoneyClientFormatterSignV5Adapter.toJson(writer, value_.sign)
      writer.endObject()
  }
}
