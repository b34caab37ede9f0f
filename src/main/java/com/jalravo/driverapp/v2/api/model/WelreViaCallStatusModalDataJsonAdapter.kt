package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import jsonutil.JsonErrors

/**
 * All four strings are required. A JSON null fails as it is read, and an absent key fails after
 * the object has been read.
 */
class WelreViaCallStatusModalDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<WelreViaCallStatusModalData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "action", "cancel")
    /**
     * One adapter serves title, description, action and cancel.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    override fun fromJson(reader: JsonReader): WelreViaCallStatusModalData {
        reader.c()
        var title: String? = null
        var description: String? = null
        var action: String? = null
        var cancel: String? = null
        while (reader.j()) {
            // A later duplicate of a name replaces the earlier value. Branch numbers match the
            // order of names in options.
            when (reader.l0(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title",
                    "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("description",
                    "description", reader)
                2 -> action = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("action",
                    "action", reader)
                3 -> cancel = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("cancel",
                    "cancel", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.K0()
                    reader.T0()
                }
            }
        }
        reader.g()
        return WelreViaCallStatusModalData(
            title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
            description = description ?: throw JsonErrors.missingProperty("description", "description",
                reader),
            action = action ?: throw JsonErrors.missingProperty("action", "action", reader),
            cancel = cancel ?: throw JsonErrors.missingProperty("cancel", "cancel", reader)
            )
    }
    /**
     * Keys come out as title, description, action, cancel regardless of input order. Unknown input
     * keys are not kept.
     */
    override fun toJson(writer: JsonWriter,
                        `value_`: WelreViaCallStatusModalData?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.w("title")
        stringAdapter.toJson(writer, `value_`.title)
        writer.w("description")
        stringAdapter.toJson(writer, `value_`.description)
        writer.w("action")
        stringAdapter.toJson(writer, `value_`.action)
        writer.w("cancel")
        stringAdapter.toJson(writer, `value_`.cancel)
        writer.o()
    }
    /**
     * Capacity 58 is the exact length: 21 for "GeneratedJsonAdapter(", 36 for the type name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("WelreViaCallStatusModalData").append(')')
    }
}
