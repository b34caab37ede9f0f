/*
 * Reads and writes ApiHomeFeedItem.AcceptanceRate. Its has_error key may be omitted, and its data
 * key may be omitted or null. fromJson tracks has_error in bit 0 of mask0. When the key appeared,
 * the primary constructor gets the value read. When it did not, a cached reflective constructor
 * receives the mask, so has_error takes the class's own default.
 */
package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ApiHomeFeedItem_AcceptanceRateJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiHomeFeedItem.AcceptanceRate>() {
    /**
     * Index 0 is has_error and index 1 is data. The when branches and the mask bit rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("has_error",
            "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "has_error")

    private val nullableDataAdapter: JsonAdapter<ApiHomeFeedItem.AcceptanceRate.Data?> =
            moshi.adapter(ApiHomeFeedItem.AcceptanceRate.Data::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef:
            Constructor<ApiHomeFeedItem.AcceptanceRate>? = null

    override fun fromJson(reader: JsonReader): ApiHomeFeedItem.AcceptanceRate {
        // This false only fills the argument slot when has_error is absent. With bit 0 still set,
        // the constructor ignores it and applies its own default.
        var hasError: Boolean? = false
        var data: ApiHomeFeedItem.AcceptanceRate.Data? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasError = booleanAdapter.fromJson(reader)
                    // A literal null for has_error throws instead of falling back to the default.
                    if (hasError == null) {
                        throw Util.unexpectedNull("has_error", "has_error",
                                reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // data has no mask bit, so an absent key and an explicit null both reach the
                    // constructor as null.
                    data = nullableDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with has_error true clears bit 0, giving 0xfffffffe and this branch.
        // An object with only data leaves mask0 at -1 and falls through to the reflective
        // constructor.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiHomeFeedItem.AcceptanceRate(
                    hasError = hasError as Boolean,
                    data = data)
        }
        val localConstructor: Constructor<ApiHomeFeedItem.AcceptanceRate> =
                this.constructorRef ?: run {
                    // The parameter types are Boolean, Data, the Int mask and the marker, matching
                    // the four arguments passed to newInstance below.
                    ApiHomeFeedItem.AcceptanceRate::class.java.getDeclaredConstructor(Boolean::class.java,
                            ApiHomeFeedItem.AcceptanceRate.Data::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
                }
        return localConstructor.newInstance(
                /* arg0= */ hasError,
                /* arg1= */ data,
                /* arg2= */ mask0,
                /* arg3= */ null
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: ApiHomeFeedItem.AcceptanceRate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("has_error")
        booleanAdapter.toJson(writer, value.hasError)
        writer.name("data")
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is exactly 21 prefix characters, 30 for the class name and 1 closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("ApiHomeFeedItem.AcceptanceRate").append(')')
        }
    }
}
