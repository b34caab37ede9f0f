/*
 * Converts ValidateCodeAttempts to and from JSON with Moshi, reading each known key through a
 * delegate adapter obtained at construction and skipping unknown keys. While reading, a bit mask
 * records which of the two defaulted properties, validAttempt and invalidAttempts, were present.
 * If both were, the primary constructor is called directly. Otherwise Kotlin's synthetic defaults
 * constructor is found by reflection, cached, and given the mask so that absent properties take
 * their declared defaults.
 */
package com.jalravo.driverapp.feature.validatecode.data

import com.jalravo.driverapp.api.model.request.Attempt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidateCodeAttemptsJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateCodeAttempts>() {

    /**
     * Name order fixes the indices selectName returns: 0 deliveryDrnId, 1 validAttempt, 2
     * invalidAttempts, matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deliveryDrnId", "validAttempt", "invalidAttempts")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "deliveryDrnId")

    private val attemptAdapter: JsonAdapter<Attempt> =
        moshi.adapter(Attempt::class.java, emptySet(), "validAttempt")

    private val attemptListAdapter: JsonAdapter<List<Attempt>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Attempt::class.java),
            emptySet(),
            "invalidAttempts")

    @Volatile
    private var constructorRef: Constructor<ValidateCodeAttempts>? = null

    override fun fromJson(reader: JsonReader): ValidateCodeAttempts? {
        reader.beginObject()

        var deliveryDrnId: String? = null
        var validAttempt: Attempt? = null
        var invalidAttempts: List<Attempt>? = null
        // One cleared bit per defaulted property that was read
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for deliveryDrnId throws here, while an absent key only throws after
                // the object ends.
                0 -> deliveryDrnId = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("deliveryDrnId", "deliveryDrnId", reader)

                1 -> {
                    // A null here is kept, since validAttempt is nullable.
                    validAttempt = attemptAdapter.fromJson(reader)
                    // The let block discards 4.inv() and yields 2.inv(), so this clears bit value
                    // 2: from -1 the mask becomes -3.
                    mask = mask and 4.inv().let { 2.inv() }
                }

                2 -> {
                    invalidAttempts = attemptListAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("invalidAttempts", "invalidAttempts", reader)
                    // Clears bit value 4, so after both optional keys the mask goes from -1 to -7.
                    mask = mask and 4.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bits 2 and 4 are ever cleared, so -7 means both optional keys were read. The bit
        // for deliveryDrnId stays set because that property has no default.
        if (mask == -7) {
            // Every defaulted property was present, so the primary constructor is enough
            return ValidateCodeAttempts(
                deliveryDrnId ?: throw Util.missingProperty("deliveryDrnId", "deliveryDrnId", reader),
                validAttempt, invalidAttempts as List<Attempt>)
        }
        // Kotlin's defaults constructor takes the three properties, the mask and a marker, and
        // each set bit makes its parameter take its declared default. With only validAttempt
        // present the mask is -3, so invalidAttempts becomes an empty list.
        val localConstructor: Constructor<ValidateCodeAttempts> = this.constructorRef
            ?: ValidateCodeAttempts::class.java.getDeclaredConstructor(
                String::class.java, Attempt::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            deliveryDrnId ?: throw Util.missingProperty("deliveryDrnId", "deliveryDrnId", reader),
            validAttempt, invalidAttempts, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ValidateCodeAttempts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        // Writes the three properties in the same order as the options.
        writer.beginObject()
        writer.name("deliveryDrnId")
        stringAdapter.toJson(writer, value_.deliveryDrnId)

        writer.name("validAttempt")
        attemptAdapter.toJson(writer, value_.validAttempt)

        writer.name("invalidAttempts")
        attemptListAdapter.toJson(writer, value_.invalidAttempts)

        writer.endObject()
    }

    /**
     * Capacity 42 is exactly the length of GeneratedJsonAdapter(ValidateCodeAttempts): 21 + 20 + 1
     * characters.
     */
    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ValidateCodeAttempts")
            append(')')
        }
    }
}
