/*
 * Converts ApiRestaurantLocationV5 to and from JSON with Moshi, fetching one sub-adapter per field
 * type from the Moshi instance at construction. fromJson walks the object's keys and stores each
 * matched value in a local. It also keeps a bit mask of which of the four optional properties
 * appeared. Once the object closes it builds the result with the primary constructor if all
 * optional keys were present, and otherwise through Kotlin's default-argument constructor, found
 * by reflection and cached in a volatile field, so absent ones get their declared defaults. toJson
 * writes all seven keys in declaration order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.math.BigDecimal

class ApiRestaurantLocationV5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiRestaurantLocationV5>() {
    /**
     * Key order here fixes the indices selectName returns, so the when branches in fromJson must
     * follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "coordinates",
        "address", "position", "post_code", "phone", "delivery_note")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val apiPickupRestaurantLocationCoordinatesV5Adapter:
            JsonAdapter<ApiPickupRestaurantLocationCoordinatesV5> =
        moshi.adapter(ApiPickupRestaurantLocationCoordinatesV5::class.java, emptySet(),
            "coordinates")

    private val nullableListOfBigDecimalAdapter: JsonAdapter<List<BigDecimal>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BigDecimal::class.java),
            emptySet(), "position")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "postCode")

    /**
     * Looked up lazily on the first read that lacks an optional key; if two threads race, each
     * repeats the reflection lookup and one result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ApiRestaurantLocationV5>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiRestaurantLocationV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiRestaurantLocationV5 {
        // All bits start set, and each optional key read clears its bit (position 0x08, post_code
        // 0x10, phone 0x20, delivery_note 0x40), so the bits still set later mark parameters that
        // should take defaults.
        var mask0 = -1
        var name: String? = null
        var coordinates: ApiPickupRestaurantLocationCoordinatesV5? = null
        var address: String? = null
        var position: List<BigDecimal>? = null
        var postCode: String? = null
        var phone: String? = null
        var deliveryNote: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys give -1 and are skipped with their value; a repeated key overwrites
            // the earlier local.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required string fails here with unexpectedNull,
                    // while an absent key fails later with missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    coordinates = apiPickupRestaurantLocationCoordinatesV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
                        "coordinates", reader)
                }
                2 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
                        "address", reader)
                }
                3 -> {
                    position = nullableListOfBigDecimalAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as given rather than defaulted; since the default is also null, both
                    // give null.
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    deliveryNote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // Every optional property was read: no defaults needed, so the primary constructor is used
        if (mask0 == 0xffffff87.toInt()) {
            return ApiRestaurantLocationV5(
                name = name ?: throw Util.missingProperty("name",
                    "name", reader),
                coordinates = coordinates ?: throw Util.missingProperty("coordinates",
                    "coordinates", reader),
                address = address ?: throw Util.missingProperty("address",
                    "address", reader),
                position = position,
                postCode = postCode,
                phone = phone,
                deliveryNote = deliveryNote
            )
        } else {
            // The signature is the seven properties plus the int mask and the default-constructor
            // marker; for example, if only position was read, mask0 is 0xfffffff7, so post_code,
            // phone and delivery_note take their defaults.
            val localConstructor: Constructor<ApiRestaurantLocationV5> =
                this.constructorRef ?: ApiRestaurantLocationV5::class.java.getDeclaredConstructor(
                    String::class.java, ApiPickupRestaurantLocationCoordinatesV5::class.java,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // Required properties are still checked before the call, and the trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                name ?: throw Util.missingProperty("name",
                    "name", reader),
                coordinates ?: throw Util.missingProperty("coordinates",
                    "coordinates", reader),
                address ?: throw Util.missingProperty("address",
                    "address", reader),
                position,
                postCode,
                phone,
                deliveryNote,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiRestaurantLocationV5?) {
        if (value_ == null) {
            // Null is rejected rather than written; nullable values need a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Null optional values are handed to the nullable adapter, so whether their keys
            // appear in the output depends on the writer's serializeNulls setting.
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("coordinates")
            apiPickupRestaurantLocationCoordinatesV5Adapter.toJson(writer, value_.coordinates)
            writer.name("address")
            stringAdapter.toJson(writer, value_.address)
            writer.name("position")
            nullableListOfBigDecimalAdapter.toJson(writer, value_.position)
            writer.name("post_code")
            nullableStringAdapter.toJson(writer, value_.postCode)
            writer.name("phone")
            nullableStringAdapter.toJson(writer, value_.phone)
            writer.name("delivery_note")
            nullableStringAdapter.toJson(writer, value_.deliveryNote)
            writer.endObject()
        }
    }
}
