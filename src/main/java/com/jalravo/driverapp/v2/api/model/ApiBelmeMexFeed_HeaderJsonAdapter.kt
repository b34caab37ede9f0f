/*
 * Converts the header object to and from ApiBelmeMexFeed.Header; its rules match the footer's,
 * with one required non-null "title" string. Keys other than "title" are consumed and discarded,
 * and a missing title is reported only after the closing brace.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBelmeMexFeed_HeaderJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiBelmeMexFeed.Header>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): ApiBelmeMexFeed.Header {
        reader.beginObject()
        var title: String? = null
        while (reader.hasNext()) {
            // With duplicate keys such as {"title":"A","title":"B"}, the last value wins and the
            // header title is "B".
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiBelmeMexFeed.Header(
            title = title ?: throw Util.missingProperty("title", "title", reader)

            )
    }
    override fun toJson(writer: JsonWriter, `value_`: ApiBelmeMexFeed.Header?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.endObject()
    }
    /**
     * Returns a fixed label naming the handled type; the number passed to buildString is only the
     * builder's starting capacity.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiBelmeMexFeed.Header").append(')')
    }
}
