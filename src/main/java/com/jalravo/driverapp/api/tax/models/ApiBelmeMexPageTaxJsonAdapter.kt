/*
 * Reads and writes the paging envelope as a JSON object with the keys page, per_page, total and
 * items. fromJson walks the object once, routes each key by its index in options, and keeps each
 * value in a nullable local. It builds the data class only after endObject, when all four keys
 * have been seen with non-null values. toJson writes the same four keys in fixed order through the
 * same child adapters.
 */
package com.jalravo.driverapp.api.tax.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ApiBelmeMexPageTaxJsonAdapter(moshi:
        Moshi) : JsonAdapter<ApiBelmeMexPageTax>() {

    /**
     * The index order here is what the when branches in fromJson match on (0 page, 1 per_page, 2
     * total, 3 items), so reordering one without the other sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page",
            "per_page",
            "total",
            "items")

    /**
     * One Int adapter is shared by page, per_page and total.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "page")

    private val listOfApiTaxDocumentTaxAdapter: JsonAdapter<List<ApiTaxDocumentTax>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiTaxDocumentTax::class.java),
            emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBelmeMexPageTax)"

    override fun fromJson(reader: JsonReader): ApiBelmeMexPageTax {
        reader.beginObject()
        var page: Int? = null
        var perPage: Int? = null
        var total: Int? = null
        var items: List<ApiTaxDocumentTax>? = null
        while (reader.hasNext()) {
            // A key not in options gives -1, and its name and value are skipped, so extra fields
            // are ignored; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the four fields throws at once rather than waiting for
                // the missing-key check after the loop.
                0 -> {
                    page = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("page", "page", reader)
                }
                1 -> {
                    perPage = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("perPage", "per_page", reader)
                }
                2 -> {
                    total = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total", "total", reader)
                }
                3 -> {
                    items = listOfApiTaxDocumentTaxAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("items", "items", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so a payload
        // without items fails instead of producing an empty list.
        return ApiBelmeMexPageTax(
                page = page
                        ?: throw Util.missingProperty("page", "page", reader),
                perPage = perPage
                        ?: throw Util.missingProperty("perPage", "per_page", reader),
                total = total
                        ?: throw Util.missingProperty("total", "total", reader),
                items = items
                        ?: throw Util.missingProperty("items", "items", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiBelmeMexPageTax?) {
        // Null input throws rather than writing JSON null; wrapping with nullSafe() adds that
        // handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("per_page")
        intAdapter.toJson(writer, value_.perPage)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.name("items")
        listOfApiTaxDocumentTaxAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
