/*
 * Converts ApiSelfHelpComponentV5 to and from JSON with Moshi. fromJson reads keys in any order,
 * requires "type" as a non-null string, and tracks in a bit mask which of the three optional
 * strings were sent. If all three were sent the plain constructor is used; otherwise a
 * reflectively found defaults constructor, cached across calls, fills the missing ones. toJson
 * writes the four keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class ApiSelfHelpComponentV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiSelfHelpComponentV5>() {
    /**
     * Index order must match the when branches below: "type" is 0, "action_title" is 3, any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle",
        "action_title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<ApiSelfHelpComponentV5>? = null

    /**
     * Capacity 44 equals 21 + 22 + 1 characters of the built text.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiSelfHelpComponentV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiSelfHelpComponentV5 {
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var actionTitle: String? = null
        // Bits 0x2, 0x4 and 0x8 match title, subtitle and actionTitle by position; each is cleared
        // when its key is read, including an explicit null, so that null is kept.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null type fails at once; a missing type fails only after the
                    // whole object is read.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002.inv())
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004.inv())
                }
                3 -> {
                    actionTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with 0xe cleared, so all three optional keys appeared. Example: only
        // "title" sent leaves 0xfffffff5 and goes to the reflective branch.
        if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ApiSelfHelpComponentV5(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title,
                subtitle = subtitle,
                actionTitle = actionTitle
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                ApiSelfHelpComponentV5::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Parameters whose mask bit is still set take their declared defaults, so 0xfffffff5
            // defaults subtitle and actionTitle; the final null fills the marker argument.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                title,
                subtitle,
                actionTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiSelfHelpComponentV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        // Null optional fields are written as JSON null, subject to the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("action_title")
        nullableStringAdapter.toJson(writer, value_.actionTitle)
        writer.endObject()
    }
}
