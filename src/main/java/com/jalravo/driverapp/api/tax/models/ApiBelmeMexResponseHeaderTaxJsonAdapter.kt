/*
 * Reads and writes the header object, whose title is nullable and has a Kotlin default. fromJson
 * records in mask0 whether the title key was seen. It then either calls the constructor directly
 * or reflectively calls the synthetic defaults constructor so the default applies. That
 * constructor is cached in constructorRef after the first lookup.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class ApiBelmeMexResponseHeaderTaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBelmeMexResponseHeaderTax>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<ApiBelmeMexResponseHeaderTax>? = null

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiBelmeMexResponseHeaderTax").append(')') }

  public override fun fromJson(reader: JsonReader): ApiBelmeMexResponseHeaderTax {
    var title: String? = null
    // All bits start set, and bit 0 is cleared when "title" appears, even with a null value. A set
    // bit tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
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
    // Example: {"title":null} leaves mask0 at 0xfffffffe and takes the direct path with null. {}
    // keeps mask0 at -1, so the reflective path applies the default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ApiBelmeMexResponseHeaderTax(
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor that applies the Kotlin defaults
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiBelmeMexResponseHeaderTax> =
          this.constructorRef ?:
          ApiBelmeMexResponseHeaderTax::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          title,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiBelmeMexResponseHeaderTax?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
