/*
 * Converts ApiPickupRestaurantLocationV5 to and from JSON, using one nullable String adapter for
 * five properties and a List<BigDecimal> adapter for position. fromJson accepts keys in any order
 * and tracks which ones appeared in a bitmask. If all six came it uses the primary constructor;
 * otherwise it uses the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson writes the six keys in a fixed order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal
import kotlin.jvm.internal.DefaultConstructorMarker

class ApiPickupRestaurantLocationV5JsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPickupRestaurantLocationV5>() {
    /**
     * The index order here matches the branches in fromJson: selectName returns 0 for "name"
     * through 5 for "delivery_note", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "position",
        "address",
        "post_code",
        "phone",
        "delivery_note",
    )
    /**
     * Shared by name, address, post_code, phone and delivery_note; Moshi uses the field name
     * passed last only when reporting errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )
    private val nullableListOfBigDecimalAdapter: JsonAdapter<List<BigDecimal>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, BigDecimal::class.java),
            emptySet(),
            "position",
        )
    @Volatile
    private var constructorRef: Constructor<ApiPickupRestaurantLocationV5>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ApiPickupRestaurantLocationV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPickupRestaurantLocationV5 {
        var name: String? = null
        var position: List<BigDecimal>? = null
        var address: String? = null
        var postCode: String? = null
        var phone: String? = null
        var deliveryNote: String? = null
        // Starts with all bits set, and each key seen clears its bit (name 1, position 2, address
        // 4, post_code 8, phone 0x10, delivery_note 0x20), so any bit still set marks a property
        // to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    position = nullableListOfBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    deliveryNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader is left
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All six properties were present, so no defaults are needed
        if (mask0 == -64) {
            return ApiPickupRestaurantLocationV5(
                name = name,
                position = position,
                address = address,
                postCode = postCode,
                phone = phone,
                deliveryNote = deliveryNote,
            )
        }
        // Example: if only name and phone are present, mask0 is -1 and ~1 and ~0x10 = -18. That
        // leaves bits 2, 4, 8 and 0x20 set, so position, address, postCode and deliveryNote take
        // their null defaults; the extra Int and DefaultConstructorMarker parameters are what
        // Kotlin adds to this constructor.
        val localConstructor: Constructor<ApiPickupRestaurantLocationV5> =
                this.constructorRef ?:
            ApiPickupRestaurantLocationV5::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            name,
            position,
            address,
            postCode,
            phone,
            deliveryNote,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPickupRestaurantLocationV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six names are written in declaration order, and null properties are written as null;
        // whether those keys survive depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("position")
        nullableListOfBigDecimalAdapter.toJson(writer, value_.position)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("post_code")
        nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("delivery_note")
        nullableStringAdapter.toJson(writer, value_.deliveryNote)
        writer.endObject()
    }
}
