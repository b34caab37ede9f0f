/*
 * Converts between JSON objects and ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5 for Moshi.
 * One String adapter and one List<String> adapter, both obtained from the Moshi instance at
 * construction, serve both directions. Reading matches each key against a precomputed options
 * table, holds each value in a nullable local, skips unknown keys, and builds the object only
 * after the whole JSON object has been consumed. Construction throws if any field never appeared.
 * Writing emits all eleven keys in a fixed order and rejects a null value.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5>() {

    /**
     * The order of these names fixes the index that selectName returns, for example 0 for "type"
     * and 10 for "footer", so the branches in fromJson must stay aligned with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "type",
            "estimated_ready_time",
            "arrived_at",
            "path",
            "action_title",
            "bullets",
            "description",
            "warning",
            "title",
            "header",
            "footer"
    )

    /**
     * This single adapter serves all nine String properties; "type" only names the field for
     * Moshi's diagnostics.
     */
    private val stringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "type"
    )

    /**
     * Builds the parameterized List<String> type at runtime because generic type arguments are
     * erased; bullets and footer share this adapter.
     */
    private val listOfStringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(
                    List::class.java,
                    String::class.java
            ),
            emptySet(),
            "bullets"
    )

    /**
     * The capacity of 70 only presizes the builder; the result is
     * GeneratedJsonAdapter(ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5).
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5 {
        reader.beginObject()

        // Every local starts as null, so after the loop a null means the key never appeared; an
        // explicit JSON null is rejected inside the loop instead.
        var type: String? = null
        var estimatedReadyTime: String? = null
        var arrivedAt: String? = null
        var path: String? = null
        var actionTitle: String? = null
        var bullets: List<String>? = null
        var description: String? = null
        var warning: String? = null
        var title: String? = null
        var header: String? = null
        var footer: List<String>? = null

        // Duplicate keys are not rejected: a later occurrence simply overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null from the delegate adapter means the JSON value was null, which the
                // non-null property cannot hold, so unexpectedNull raises an error that names both
                // the Kotlin property and the JSON key.
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader
                )

                1 -> estimatedReadyTime = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "estimatedReadyTime",
                        "estimated_ready_time",
                        reader
                )

                2 -> arrivedAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "arrivedAt",
                        "arrived_at",
                        reader
                )

                3 -> path = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "path",
                        "path",
                        reader
                )

                4 -> actionTitle = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "actionTitle",
                        "action_title",
                        reader
                )

                5 -> bullets = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "bullets",
                        "bullets",
                        reader
                )

                6 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "description",
                        "description",
                        reader
                )

                7 -> warning = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "warning",
                        "warning",
                        reader
                )

                8 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "title",
                        "title",
                        reader
                )

                // For this key, both the null error and the missing-key error name the property
                // header_, while the JSON key is header.
                9 -> header = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "header_",
                        "header",
                        reader
                )

                10 -> footer = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "footer",
                        "footer",
                        reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming an unmatched name, so both calls are
                    // needed to drop the unknown key and its value, for example "extra":{"a":1},
                    // and leave the reader at the next key.
                    reader.skipValue()
                }
            }
        }

        // endObject consumes the closing brace first; then any property still null throws
        // missingProperty. For example, an object lacking "path" fails here even when the other
        // ten keys were valid.
        reader.endObject()
        return ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5(
                type = type ?: throw missingProperty(
                        "type",
                        "type",
                        reader
                ),
                estimatedReadyTime = estimatedReadyTime ?: throw missingProperty(
                        "estimatedReadyTime",
                        "estimated_ready_time",
                        reader
                ),
                arrivedAt = arrivedAt ?: throw missingProperty(
                        "arrivedAt",
                        "arrived_at",
                        reader
                ),
                path = path ?: throw missingProperty(
                        "path",
                        "path",
                        reader
                ),
                actionTitle = actionTitle ?: throw missingProperty(
                        "actionTitle",
                        "action_title",
                        reader
                ),
                bullets = bullets ?: throw missingProperty(
                        "bullets",
                        "bullets",
                        reader
                ),
                description = description ?: throw missingProperty(
                        "description",
                        "description",
                        reader
                ),
                warning = warning ?: throw missingProperty(
                        "warning",
                        "warning",
                        reader
                ),
                title = title ?: throw missingProperty(
                        "title",
                        "title",
                        reader
                ),
                header = header ?: throw missingProperty(
                        "header_",
                        "header",
                        reader
                ),
                footer = footer ?: throw missingProperty(
                        "footer",
                        "footer",
                        reader
                )
        )
    }

    /**
     * A null value throws rather than writing JSON null; callers that need null support wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.run {
            // Every property is written on every call, in declaration order, because none is
            // nullable; the two lists are written as JSON arrays.
            name("type")
            stringAdapter.toJson(
                    this,
                    value_.type
            )
            name("estimated_ready_time")
            stringAdapter.toJson(
                    this,
                    value_.estimatedReadyTime
            )
            name("arrived_at")
            stringAdapter.toJson(
                    this,
                    value_.arrivedAt
            )
            name("path")
            stringAdapter.toJson(
                    this,
                    value_.path
            )
            name("action_title")
            stringAdapter.toJson(
                    this,
                    value_.actionTitle
            )
            name("bullets")
            listOfStringAdapter.toJson(
                    this,
                    value_.bullets
            )
            name("description")
            stringAdapter.toJson(
                    this,
                    value_.description
            )
            name("warning")
            stringAdapter.toJson(
                    this,
                    value_.warning
            )
            name("title")
            stringAdapter.toJson(
                    this,
                    value_.title
            )
            name("header")
            stringAdapter.toJson(
                    this,
                    value_.header
            )
            name("footer")
            listOfStringAdapter.toJson(
                    this,
                    value_.footer
            )
        }
        writer.endObject()
    }
}
