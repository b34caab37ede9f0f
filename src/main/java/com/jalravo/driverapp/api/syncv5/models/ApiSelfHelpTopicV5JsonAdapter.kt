/*
 * Converts ApiSelfHelpTopicV5 to and from a JSON object with the keys code, title, subtitle and
 * components. Reading gathers the four values into nullable locals in whatever order the keys
 * arrive and ignores unknown keys. It fails on a JSON null, or once the object is closed with a
 * key still missing. Writing emits the keys in declaration order. Component elements are converted
 * by whatever adapter Moshi supplies for ApiSelfHelpComponentV5.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSelfHelpTopicV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelfHelpTopicV5>() {
    /**
     * The indices 0 to 3 returned by selectName follow this order and drive the when branches in
     * fromJson, so reordering here without changing those branches would store values in the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "subtitle", "components")
    /**
     * One string adapter serves code, title and subtitle because all three share the same type and
     * carry no qualifiers. The "code" argument is only the label Moshi uses in errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    private val listOfApiSelfHelpComponentV5Adapter: JsonAdapter<List<ApiSelfHelpComponentV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiSelfHelpComponentV5::class.java), emptySet(), "components")

    override fun toString(): String {
        // The capacity equals the output length: 21 for the prefix, 18 for the class name and 1
        // for the parenthesis, giving 40.
        val builder = StringBuilder(40)
        builder.append("GeneratedJsonAdapter(")
        builder.append("ApiSelfHelpTopicV5")
        builder.append(')')
        return builder.toString()
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpTopicV5 {
        reader.beginObject()
        var code: String? = null
        var title: String? = null
        var subtitle: String? = null
        var components: List<ApiSelfHelpComponentV5>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                3 -> components = listOfApiSelfHelpComponentV5Adapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("components", "components", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name must
                    // be skipped before its value. skipValue discards a nested object or array
                    // whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several keys are absent, only the first of code, title, subtitle and components is
        // reported, since each check throws.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (subtitle == null) {
            throw Util.missingProperty("subtitle", "subtitle", reader)
        }
        if (components == null) {
            throw Util.missingProperty("components", "components", reader)
        }
        return ApiSelfHelpTopicV5(code, title, subtitle, components)
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpTopicV5?) {
        // A null value is rejected, so a nullable topic must go through an adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("components")
        listOfApiSelfHelpComponentV5Adapter.toJson(writer, value_.components)
        writer.endObject()
    }
}
