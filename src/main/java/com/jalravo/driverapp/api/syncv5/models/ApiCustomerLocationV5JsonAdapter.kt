/*
 * Converts between JSON objects and ApiCustomerLocationV5 for Moshi. fromJson reads the object
 * once and routes each key through a lookup table to a delegate adapter for its type. It then
 * builds the instance directly, or through the reflective constructor cached in constructorRef
 * when any defaulted key was absent. toJson writes the same nine keys in declaration order using
 * the same delegates.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

@Suppress("TYPE_PARAMETER_UPPER_BOUND_FOR_RECEIVER", "LocalVariableName", "LiftReturnOrAssignment")
public class ApiCustomerLocationV5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCustomerLocationV5>() {
    /**
     * Key order must match the indices 0 to 8 handled in fromJson; reordering a name here without
     * changing the when branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of( "delivery_note", "post_code", "coordinates",
        "address", "name", "phone", "position", "offer_inbound_voip_call", "routing_code")

    /**
     * Shared by deliveryNote and postCode, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "deliveryNote")

    private val apiPickupRestaurantLocationCoordinatesV5Adapter: JsonAdapter<ApiPickupRestaurantLocationCoordinatesV5> =
        moshi.adapter<ApiPickupRestaurantLocationCoordinatesV5>(ApiPickupRestaurantLocationCoordinatesV5::class.java,
        emptySet(), "coordinates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "address")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "phone")

    private val nullableListOfBigDecimalAdapter: JsonAdapter<List<BigDecimal>?> = moshi.adapter<List<BigDecimal>?>(
        Types.newParameterizedType(List::class.java, BigDecimal::class.java), emptySet(), "position")

    /**
     * javaObjectType requests the boxed Boolean adapter, so a JSON null can become a null
     * property; the Int adapter below is requested the same way.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "offerInboundVoipCall")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "routingCode")

    @Volatile
    private var constructorRef: Constructor<ApiCustomerLocationV5>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiCustomerLocationV5)"
    /**
     * A duplicated key overwrites the earlier value, since each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): ApiCustomerLocationV5 {
        var deliveryNote: String? = null
        var postCode: String? = null
        var coordinates: ApiPickupRestaurantLocationCoordinatesV5? = null
        var address: String? = null
        var name: String? = null
        var phone: List<String>? = null
        var position: List<BigDecimal>? = null
        var offerInboundVoipCall: Boolean? = null
        var routingCode: Int? = null

        reader.beginObject()
        // Starts with every bit set. Bits 6, 7 and 8 (0x40, 0x80, 0x100) stand for position,
        // offerInboundVoipCall and routingCode and are cleared when that key is read. With all
        // three present the mask is -1 minus 448.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, or -1 for any other
            // key.
            when (reader.selectName(options)) {
                0 -> {
                    deliveryNote = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                }

                // A present but null value for a required field fails here with unexpectedNull; an
                // absent key is reported after the loop by missingProperty.
                2 -> {
                    coordinates = apiPickupRestaurantLocationCoordinatesV5Adapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("coordinates", "coordinates", reader)
                }

                3 -> {
                    address = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("address", "address", reader)
                }

                4 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }

                5 -> {
                    phone = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)
                }

                6 -> {
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // default; because the default is also null, the result is the same.
                    position = nullableListOfBigDecimalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    offerInboundVoipCall = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    routingCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                -1 -> {
                    // Unknown keys are consumed and ignored, so the reader stays positioned at the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -449 means every property with a default value was present in the JSON
        if (mask0 == -449) {
            // On this path every argument is known, so the primary constructor is called without
            // reflection; deliveryNote and postCode have no defaults and stay null when absent.
            @Suppress("UNCHECKED_CAST")
            return ApiCustomerLocationV5(
                deliveryNote = deliveryNote,
                postCode = postCode,
                coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
                address = address ?: throw Util.missingProperty("address", "address", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                position = position,
                offerInboundVoipCall = offerInboundVoipCall,
                routingCode = routingCode
            )
        }

        // Otherwise the synthetic constructor fills in the defaults selected by the mask
        val localConstructor: Constructor<ApiCustomerLocationV5> = this.constructorRef ?:
                ApiCustomerLocationV5::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, ApiPickupRestaurantLocationCoordinatesV5::class.java,
            String::class.java, String::class.java, List::class.java, List::class.java,
            Boolean::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The synthetic constructor treats a set mask bit as an instruction to use that
        // parameter's default, and the trailing null fills the marker slot. Example: if only
        // routing_code is missing, mask0 is -1 with 0x40 and 0x80 cleared, so bit 8 stays set and
        // routingCode gets its default.
        return localConstructor.newInstance(
            deliveryNote,
            postCode,
            coordinates ?: throw Util.missingProperty("coordinates", "coordinates", reader),
            address ?: throw Util.missingProperty("address", "address", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            phone ?: throw Util.missingProperty("phone", "phone", reader),
            position,
            offerInboundVoipCall,
            routingCode,
            mask0,
            null
        )
    }

    /**
     * Names all nine keys even when a value is null; whether that null appears in the output or is
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCustomerLocationV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("delivery_note")
        nullableStringAdapter.toJson(writer, value_.deliveryNote)
        writer.name("post_code")
        nullableStringAdapter.toJson(writer, value_.postCode)
        writer.name("coordinates")
        apiPickupRestaurantLocationCoordinatesV5Adapter.toJson(writer, value_.coordinates)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        listOfStringAdapter.toJson(writer, value_.phone)
        writer.name("position")
        nullableListOfBigDecimalAdapter.toJson(writer, value_.position)
        writer.name("offer_inbound_voip_call")
        nullableBooleanAdapter.toJson(writer, value_.offerInboundVoipCall)
        writer.name("routing_code")
        nullableIntAdapter.toJson(writer, value_.routingCode)
        writer.endObject()
    }
}
