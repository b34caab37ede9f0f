/*
 * Reads and writes the banner JSON object, which has four required string fields: title, subtitle,
 * icon and url. fromJson walks the object's keys, matches each against options by index, and keeps
 * each value in a local nullable variable. After endObject it builds the model and fails if any
 * key never appeared. toJson writes the same four keys in a fixed order through one shared string
 * adapter.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiBelmeMexResponseBannerTaxJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiBelmeMexResponseBannerTax>() {
  /**
   * The order of these names sets the indices that selectName returns, and the when branches below
   * depend on them. Reordering one without the other assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon",
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ApiBelmeMexResponseBannerTax").append(')') }

  public override fun fromJson(reader: JsonReader): ApiBelmeMexResponseBannerTax {
    var title: String? = null
    var subtitle: String? = null
    var icon: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, which is separate from a missing key caught at
        // construction. If a key repeats, the later value overwrites the earlier one.
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon",
            reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"a","icon":"b","url":"c"} parses without error up to here, then throws a
    // missing-property error naming subtitle.
    return ApiBelmeMexResponseBannerTax(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiBelmeMexResponseBannerTax?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
