/*
 * Reads and writes OrderFeedbackItem as a JSON object whose code and text keys are both optional.
 * fromJson records in a bitmask which keys appeared, so absent keys get the class's default values
 * rather than explicit nulls. When both keys appear, the normal constructor runs. Otherwise
 * Kotlin's synthetic defaults constructor is found by reflection once and cached in constructorRef
 * for later calls.
 */
package com.jalravo.driverapp.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class OrderFeedbackItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderFeedbackItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("OrderFeedbackItem").append(')') }

    override fun fromJson(reader: JsonReader): OrderFeedbackItem {
        var code: String? = null
        var text: String? = null
        // Bit 0 stands for code and bit 1 for text; a still-set bit tells the defaults constructor
        // to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 because code was present, even if its value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc, so every value came from JSON. With only code
        // present the mask is 0xfffffffe, which takes the reflective branch.
        return if (mask0 == 0xfffffffc.toInt()) {
            OrderFeedbackItem(
                    code = code,
                    text = text
                        )
        } else {
            // Takes the two values, the mask, and a trailing marker argument that the defaults
            // constructor requires.
            @Suppress("UNCHECKED_CAST")
            (this.constructorRef ?:
                OrderFeedbackItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it })
                    .newInstance(
                        code,
                        text,
                        mask0,
                        null
                    )
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderFeedbackItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OrderFeedbackItem>? = null
}
