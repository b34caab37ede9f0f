/*
 * Reads and writes one topic object of an order as JSON with Moshi; each of its four fields may be
 * null or absent. fromJson walks the object's names through the options table and hands each value
 * to the matching nested adapter. It also records in a bitmask which fields were seen. Absent
 * fields take the model's constructor defaults through a constructor found by reflection and
 * cached after first use. toJson always writes all four names in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
@SuppressWarnings("unused")
class ApiOrdersOrdersInnerTopicsInnerV5JsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiOrdersOrdersInnerTopicsInnerV5>() {
    /**
     * selectName returns a name's position in this list, so this order fixes the indices 0 to 3
     * matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "code",
            "title",
            "subtitle",
            "components")
    
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "code")
    
    private val nullableListOfApiOrdersOrdersInnerTopicsInnerComponentsInnerV5Adapter:
            JsonAdapter<List<ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5::class.java), emptySet(), "components")
    
    @Volatile
    private var constructorRef:
            Constructor<ApiOrdersOrdersInnerTopicsInnerV5>? = null
    
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("ApiOrdersOrdersInnerTopicsInnerV5").append(')') }
    
    override fun fromJson(reader: JsonReader): ApiOrdersOrdersInnerTopicsInnerV5 {
        var code: String? = null
        var title: String? = null
        var subtitle: String? = null
        var components: List<ApiOrdersOrdersInnerTopicsInnerComponentsInnerV5>? =
                null
        // Starts with every bit set, and each field read clears its own bit (code 1, title 2,
        // subtitle 4, components 8), so the low bits still set mark absent fields. An explicit
        // JSON null also clears the bit, so it replaces the default with null, and a repeated name
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    components =
					        nullableListOfApiOrdersOrdersInnerTopicsInnerComponentsInnerV5Adapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four properties were present, so the primary constructor can be used directly.
        if (mask0 == 0xfffffff0.toInt()) {
            return ApiOrdersOrdersInnerTopicsInnerV5(
                code = code,
                title = title,
                subtitle = subtitle,
                components = components
            )
        } else {
            // Example: if only code and components arrive, mask0 is 0xfffffff6, and bits 2 and 4
            // stay set, so the Kotlin default-argument constructor takes title and subtitle from
            // their defaults. The trailing null fills the marker parameter.
            val localConstructor: Constructor<ApiOrdersOrdersInnerTopicsInnerV5> =
            this.constructorRef ?:
            ApiOrdersOrdersInnerTopicsInnerV5::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                title,
                subtitle,
                components,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: ApiOrdersOrdersInnerTopicsInnerV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the nested adapters as null, so the writer's serializeNulls
        // setting decides whether they appear in the output.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("components")
        nullableListOfApiOrdersOrdersInnerTopicsInnerComponentsInnerV5Adapter.toJson(writer,
                value_.components)
        writer.endObject()
    }
}
