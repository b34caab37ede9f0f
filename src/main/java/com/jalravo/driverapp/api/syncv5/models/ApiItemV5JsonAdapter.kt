/*
 * Converts ApiItemV5 to and from JSON with Moshi, giving each field to a per-type adapter built
 * once from the Moshi instance. Reading matches keys against a fixed option list and collects
 * values into locals. A bit mask records which defaulted fields appeared. When both appeared, it
 * calls the constructor directly; otherwise it calls a defaults constructor found by reflection
 * and cached. Writing names all five keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

class ApiItemV5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiItemV5>() {
    /**
     * Key order here fixes the indices that selectName returns (qty is 0 through adult_item at 4),
     * and these must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "qty",
        "name",
        "mods",
        "required_age",
        "adult_item"
    )

    /**
     * Each adapter is resolved once per adapter instance and reused by every fromJson and toJson
     * call.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "qty")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ), emptySet(), "mods")
    /**
     * javaObjectType asks for the boxed Integer and Boolean types, so these adapters can carry
     * null for the optional fields.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "requiredAge")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "adultItem")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiItemV5)"
    }

    /**
     * Throws if qty, name or mods is absent or explicitly null, while the two age fields accept
     * both absence and null.
     */
    override fun fromJson(reader: JsonReader): ApiItemV5 {
        reader.beginObject()
        var qty: Int? = null
        var name: String? = null
        var mods: List<String>? = null
        var requiredAge: Int? = null
        var adultItem: Boolean? = null

        // Bits still set mark the optional properties that were absent from the json
        var mask = -1

        // Iterate over all the keys in the json
        while (reader.hasNext()) {
            // Select based on the key name and set the result to the specific property value
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the key is not in options, so its name and value are both
                    // skipped and unknown keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field fails immediately here; an absent
                // required key is only detected after the loop.
                0 -> qty = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qty", "qty", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> mods = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mods", "mods", reader)
                3 -> {
                    requiredAge = nullableIntAdapter.fromJson(reader)
                    // Clearing bit 3 records that required_age was present, even with a null
                    // value, so the defaults constructor will not substitute its default.
                    mask =  mask and (8.inv())
                }
                4 -> {
                    adultItem = nullableBooleanAdapter.fromJson(reader)
                    // Bit 4 does the same for adult_item; bits 0 to 2 stay set because qty, name
                    // and mods have no defaults.
                    mask =  mask and (16.inv())
                }
            }
        }
        reader.endObject()


        // -1 with bits 3 and 4 cleared is -25 (-1 - 8 - 16). That means both optional keys were
        // seen, so the plain constructor is called without reflection.
        if (mask == -25) {
            return ApiItemV5(
                qty = qty ?: throw Util.missingProperty("qty", "qty", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                mods = mods ?: throw Util.missingProperty("mods", "mods", reader),
                requiredAge = requiredAge,
                adultItem = adultItem
            )
        }
        // Otherwise the Kotlin defaults constructor is used: its extra int takes the mask and its
        // marker parameter is passed null. The lookup is stored in constructorRef so later reads
        // reuse it.
        val constructorRef = constructorRef ?: ApiItemV5::class.java.getDeclaredConstructor(
            Int::class.java,
            String::class.java,
            List::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }

        // Example: with only required_age present, mask is -9 and bit 4 is still set, so adultItem
        // receives its default of null.
        return constructorRef.newInstance(
            qty ?: throw Util.missingProperty("qty", "qty", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            mods ?: throw Util.missingProperty("mods", "mods", reader),
            requiredAge,
            adultItem,
            mask,
            null
        )
    }

    /**
     * Writes keys in the same order as options and always names both optional fields, leaving null
     * values to the nullable adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ApiItemV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("qty")
        intAdapter.toJson(writer, value_.qty)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("mods")
        listOfStringAdapter.toJson(writer, value_.mods)
        writer.name("required_age")
        nullableIntAdapter.toJson(writer, value_.requiredAge)
        writer.name("adult_item")
        nullableBooleanAdapter.toJson(writer, value_.adultItem)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<ApiItemV5>? = null
}
