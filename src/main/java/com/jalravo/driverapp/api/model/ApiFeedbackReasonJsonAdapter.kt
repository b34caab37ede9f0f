/*
 * Converts ApiFeedbackReason to and from JSON objects with Moshi, sharing one nullable String
 * adapter across its three keys. fromJson reads the object once, maps each key to an index through
 * the options table and tracks which keys appeared in a bit mask. It then calls either the direct
 * constructor or a cached reflective default-arguments constructor. toJson writes the three keys
 * in a fixed order.
 */
package com.jalravo.driverapp.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

@Suppress("unused")
class ApiFeedbackReasonJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiFeedbackReason>() {
    /**
     * Index order here must match the when branches in fromJson: code is 0, message is 1 and type
     * is 2.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("code", "message", "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<ApiFeedbackReason>? = null

    override fun toString(): String {
        val result = StringBuilder(39)
        result.append("GeneratedJsonAdapter(").append("ApiFeedbackReason").append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): ApiFeedbackReason {
        var code: String? = null
        var message: String? = null
        var type: String? = null
        // Starts with every bit set, and each key read clears its bit, so a key sent as JSON null
        // still counts as present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // All parameters were present: call the primary constructor directly
        if (mask == -8) {
            return ApiFeedbackReason(
                    code,
                    message,
                    type
            )
        }
        // Example: {"code":"X"} leaves mask at -2, not the -8 that results when bits 1, 2 and 4
        // are all cleared. The default-arguments constructor then gives message and type their
        // default values for the bits that are still set.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = ApiFeedbackReason::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
            )
            this.constructorRef = constructorRef
        }
        // The trailing null fills the DefaultConstructorMarker parameter.
        return constructorRef.newInstance(code, message, type, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: ApiFeedbackReason?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
