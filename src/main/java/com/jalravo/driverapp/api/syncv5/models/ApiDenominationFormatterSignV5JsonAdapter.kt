/*
 * Converts between JSON and ApiDenominationFormatterSignV5 using two nullable child adapters, one
 * for both string fields and one for the boxed Int. Reading records in mask0 which of the three
 * keys appeared. It then calls the primary constructor if all three did, and otherwise the cached
 * reflective defaults constructor. Writing emits the three keys in options order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ApiDenominationFormatterSignV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiDenominationFormatterSignV5>() {
    /**
     * Positions 0 to 2 match cases 0 to 2 in fromJson and bits 0 to 2 of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "spaces_to_amount", "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "spacesToAmount")

    @Volatile
    private var constructorRef: Constructor<ApiDenominationFormatterSignV5>? = null

    /**
     * Capacity 52 is 21 for the prefix, 30 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ApiDenominationFormatterSignV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDenominationFormatterSignV5 {
        reader.beginObject()
        // Each case clears the bit of its own index, and a key present with JSON null still clears
        // it, so null is passed instead of the default.
        var mask0 = -1
        var value: String? = null
        var spacesToAmount: Int? = null
        var position: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    spacesToAmount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, meaning all three keys were present. For
        // example, JSON with only "value" leaves mask0 at 0xFFFFFFFE, and bits 1 and 2 make the
        // constructor use the defaults for spacesToAmount and position.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiDenominationFormatterSignV5(
                value = value,
                spacesToAmount = spacesToAmount,
                position = position
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiDenominationFormatterSignV5> = this.constructorRef ?:
                    ApiDenominationFormatterSignV5::class.java.getDeclaredConstructor(String::class.java,
                            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Every default in the data class is null, so this branch builds the same object the
            // direct call would, with each absent field null.
            return localConstructor.newInstance(
                value,
                spacesToAmount,
                position,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null fields go through the writer's null handling, so under a writer that does not serialize
     * nulls, an all-null sign is written as an empty object.
     */
    override fun toJson(writer: JsonWriter, value_: ApiDenominationFormatterSignV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("spaces_to_amount")
        nullableIntAdapter.toJson(writer, value_.spacesToAmount)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
