/*
 * Converts ApiBelmeMexFeed to and from a JSON object by handing each of its four properties to an
 * adapter that the supplied Moshi resolves at construction time. fromJson accepts the keys in any
 * order and skips keys it does not recognise. When a key repeats, the last value wins. The feed is
 * built only after the object closes, so a missing or null body raises an error, while header,
 * banner and footer default to null. toJson emits the keys in the fixed order header, banner,
 * footer, body.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBelmeMexFeedJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBelmeMexFeed>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "banner", "footer",
            "body")

    /**
     * The nested adapters are resolved once per instance and reused for every read and write. The
     * last argument names the field only for Moshi's error messages.
     */
    private val headerAdapter: JsonAdapter<ApiBelmeMexFeed.Header?> =
        moshi.adapter<ApiBelmeMexFeed.Header?>(ApiBelmeMexFeed.Header::class.java, emptySet(), "header")

    private val bannerAdapter: JsonAdapter<ApiBelmeMexFeed.Banner?> =
        moshi.adapter<ApiBelmeMexFeed.Banner?>(ApiBelmeMexFeed.Banner::class.java, emptySet(), "banner")

    private val footerAdapter: JsonAdapter<ApiBelmeMexFeed.Footer?> =
        moshi.adapter<ApiBelmeMexFeed.Footer?>(ApiBelmeMexFeed.Footer::class.java, emptySet(), "footer")

    private val bodyAdapter: JsonAdapter<ApiBelmeMexFeed.Body> =
        moshi.adapter<ApiBelmeMexFeed.Body>(ApiBelmeMexFeed.Body::class.java, emptySet(), "body")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiBelmeMexFeed").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiBelmeMexFeed {
        var header: ApiBelmeMexFeed.Header? = null
        var banner: ApiBelmeMexFeed.Banner? = null
        var footer: ApiBelmeMexFeed.Footer? = null
        var body: ApiBelmeMexFeed.Body? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> header = headerAdapter.fromJson(reader)
                1 -> banner = bannerAdapter.fromJson(reader)
                2 -> footer = footerAdapter.fromJson(reader)
                // A body that is present but explicitly JSON null is rejected here at once, with
                // the reader's path in the error, rather than falling through to the
                // missing-property check.
                3 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including any nested object or array,
                    // so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"header":{"title":"x"}} reaches this point with body still null and throws
        // missingProperty, whereas the absent banner and footer would simply have stayed null.
        return ApiBelmeMexFeed(
            header = header,
            banner = banner,
            footer = footer,
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBelmeMexFeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("banner")
        bannerAdapter.toJson(writer, value_.banner)
        writer.name("footer")
        footerAdapter.toJson(writer, value_.footer)
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
