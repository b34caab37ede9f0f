/*
 * Maps a paged list of tax documents to and from ApiBelmeMexFeed.Body.BelmeMex. One shared int
 * adapter serves per_page, page and total, and a list adapter handles the items. On read, all four
 * keys are required and must be non-null, and unknown keys are skipped. The object is written back
 * with its keys in a fixed order.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiBelmeMexFeed_Body_BelmeMexJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiBelmeMexFeed.Body.BelmeMex>() {
    private val options: JsonReader.Options = JsonReader.Options.of("per_page", "page", "total", "items")
    /**
     * Built once per adapter instance and reused for all three counters, since they share the same
     * JSON-to-Int conversion.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "perPage")
    private
    val itemsAdapter: JsonAdapter<List<ApiBelmeMexFeed.Body.BelmeMex.Document>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ApiBelmeMexFeed.Body.BelmeMex.Document::class.java), emptySet(), "items")
    override fun fromJson(reader: JsonReader): ApiBelmeMexFeed.Body.BelmeMex {
        reader.beginObject()
        var perPage: Int? = null
        var page: Int? = null
        var total: Int? = null
        var items: List<ApiBelmeMexFeed.Body.BelmeMex.Document>? = null
        while (reader.hasNext()) {
            // Indices follow the options order, so {"per_page":20,"page":1,"total":45,"items":[]}
            // sets perPage=20, page=1, total=45 and an empty items list, whatever order the keys
            // arrive in.
            when (reader.selectName(options)) {
                0 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
                    "per_page", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                    "page", reader)
                2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                    "total", reader)
                3 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, in argument order, so when several keys are
        // absent the first one reported is perPage, then page, total and items.
        return ApiBelmeMexFeed.Body.BelmeMex(
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page",
                reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
            )
    }
    override fun toJson(writer: JsonWriter, `value_`: ApiBelmeMexFeed.Body.BelmeMex?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("per_page")
        intAdapter.toJson(writer, `value_`.perPage)
        writer.name("page")
        intAdapter.toJson(writer, `value_`.page)
        writer.name("total")
        intAdapter.toJson(writer, `value_`.total)
        writer.name("items")
        // Each list element is written by whichever adapter Moshi supplies for Document.
        itemsAdapter.toJson(writer, `value_`.items)
        writer.endObject()
    }
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ApiBelmeMexFeed.Body.BelmeMex").append(
            ')')
    }
}
