/*
 * Converts ApiBelmeMexResponseTax to and from JSON with Moshi, handing each of the four properties
 * to a child adapter built once in the constructor. fromJson accepts the keys in any order and
 * requires body. It records which optional keys appeared in a bit mask. If every optional key
 * appeared, it calls the constructor directly. Otherwise it looks up the class's defaults
 * constructor by reflection, caches it in constructorRef, and reuses it on later calls. toJson
 * always writes all four names in a fixed order.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiBelmeMexResponseTaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBelmeMexResponseTax>() {
  /**
   * The order here sets the indexes that selectName returns: 0 body, 1 header, 2 banner, 3 footer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "header", "banner",
      "footer")

  private val apiBelmeMexResponseBodyTaxAdapter:
      JsonAdapter<ApiBelmeMexResponseBodyTax> = moshi.adapter(ApiBelmeMexResponseBodyTax::class.java,
      emptySet(), "body")

  private val nullableApiBelmeMexResponseHeaderTaxAdapter:
      JsonAdapter<ApiBelmeMexResponseHeaderTax?> =
      moshi.adapter(ApiBelmeMexResponseHeaderTax::class.java, emptySet(), "header")

  private val nullableApiBelmeMexResponseBannerTaxAdapter:
      JsonAdapter<ApiBelmeMexResponseBannerTax?> =
      moshi.adapter(ApiBelmeMexResponseBannerTax::class.java, emptySet(), "banner")

  private val nullableApiBelmeMexResponseFooterTaxAdapter:
      JsonAdapter<ApiBelmeMexResponseFooterTax?> =
      moshi.adapter(ApiBelmeMexResponseFooterTax::class.java, emptySet(), "footer")

  /**
   * Volatile so a constructor cached by one thread is seen by others; if two threads race, each
   * just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ApiBelmeMexResponseTax>? = null

  override fun toString(): kotlin.String {
    return "GeneratedJsonAdapter(" + "ApiBelmeMexResponseTax" + ")"
  }

  override fun fromJson(reader: JsonReader): ApiBelmeMexResponseTax {
    var body: ApiBelmeMexResponseBodyTax? = null
    var header: ApiBelmeMexResponseHeaderTax? = null
    var banner: ApiBelmeMexResponseBannerTax? = null
    var footer: ApiBelmeMexResponseFooterTax? = null
    // All bits start set. Reading header, banner or footer clears bit 1, 2 or 3. The bit is
    // cleared even when the value is an explicit JSON null, so that property stays null instead of
    // taking its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Body has no default and so no mask bit; a JSON null here throws at once.
        0 ->
            body = apiBelmeMexResponseBodyTaxAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("body", "body", reader)
        1 -> {
          header = nullableApiBelmeMexResponseHeaderTaxAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          banner = nullableApiBelmeMexResponseBannerTaxAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          footer = nullableApiBelmeMexResponseFooterTaxAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffff1 only when bits 1 to 3 are all cleared, meaning all three optional keys
    // were seen.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiBelmeMexResponseTax(
          body = body ?: throw Util.missingProperty("body", "body", reader),
          header = header,
          banner = banner,
          footer = footer
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiBelmeMexResponseTax> =
          this.constructorRef ?:
          ApiBelmeMexResponseTax::class.java.getDeclaredConstructor(ApiBelmeMexResponseBodyTax::class.java,
          ApiBelmeMexResponseHeaderTax::class.java,
          ApiBelmeMexResponseBannerTax::class.java, ApiBelmeMexResponseFooterTax::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in the mask make the constructor use defaults. For example, if only header was
      // seen the mask is 0xfffffffd, so banner and footer get their default values.
      return localConstructor.newInstance(
          body ?: throw Util.missingProperty("body", "body", reader),
          header,
          banner,
          footer,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ApiBelmeMexResponseTax?) {
    // Null input is rejected here rather than written as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    apiBelmeMexResponseBodyTaxAdapter.toJson(writer, value.body)
    writer.name("header")
    nullableApiBelmeMexResponseHeaderTaxAdapter.toJson(writer, value.header)
    writer.name("banner")
    nullableApiBelmeMexResponseBannerTaxAdapter.toJson(writer, value.banner)
    writer.name("footer")
    nullableApiBelmeMexResponseFooterTaxAdapter.toJson(writer, value.footer)
    writer.endObject()
  }
}
