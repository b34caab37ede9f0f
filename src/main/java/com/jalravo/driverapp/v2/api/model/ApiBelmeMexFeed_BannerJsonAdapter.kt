/*
 * Reads and writes the feed's Banner object and checks the required fields during the read.
 * fromJson fills four locals from whichever keys appear. It rejects an explicit null for title,
 * icon or url immediately, and it reports any of them that never appeared once the object closes.
 * Only subtitle may be absent or null. The icon adapter comes from the Moshi instance passed in,
 * so whether an unlisted icon string becomes Unknown depends on that instance having been
 * configured through ApiBelmeMexFeed.addAdapters.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBelmeMexFeed_BannerJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiBelmeMexFeed.Banner>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "icon",
            "url")

    /**
     * This single non-null String adapter serves both title and url, because both are required
     * plain strings. Only subtitle uses the nullable variant.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    private val subtitleAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "subtitle")

    private val iconAdapter: JsonAdapter<ApiBelmeMexFeed.Banner.Icon> =
        moshi.adapter<ApiBelmeMexFeed.Banner.Icon>(ApiBelmeMexFeed.Banner.Icon::class.java, emptySet(), "icon")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiBelmeMexFeed.Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBelmeMexFeed.Banner {
        var title: String? = null
        var subtitle: String? = null
        var icon: ApiBelmeMexFeed.Banner.Icon? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> subtitle = subtitleAdapter.fromJson(reader)
                // When the fallback adapter is registered, an unrecognised string such as "wallet"
                // yields Icon.Unknown here instead of an exception.
                2 -> icon = iconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                3 -> url = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"T","icon":"order_history","url":"u"} builds a Banner with a null
        // subtitle. Dropping "url" from that input throws missingProperty for url at this point.
        return ApiBelmeMexFeed.Banner(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBelmeMexFeed.Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        subtitleAdapter.toJson(writer, value_.subtitle)
        writer.name("icon")
        iconAdapter.toJson(writer, value_.icon)
        writer.name("url")
        // url is written with the same String adapter that read it, so reading and writing stay
        // symmetric.
        titleAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
