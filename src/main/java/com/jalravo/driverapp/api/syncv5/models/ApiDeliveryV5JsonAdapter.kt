/*
 * Converts between JSON objects and ApiDeliveryV5 values with Moshi, handing each field to a child
 * adapter fetched once from the Moshi instance when the adapter is built. Reading walks the
 * object's keys through the options table and stores each value in a local variable. It then calls
 * the primary constructor if all four trailing keys were present, and otherwise the reflective
 * defaults constructor, whose lookup is cached in constructorRef. Nine fields are required, and a
 * JSON null or a missing key for any of them ends reading with an exception. Writing emits all
 * fourteen keys in the same fixed order as the options table.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ApiDeliveryV5JsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeliveryV5>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering names means renumbering those cases; the names must match the JSON keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pickup_drn_id", "delivery_drn_id",
        "delivery_drn", "order_drn_id", "order_number", "customer_location", "total_riders", "tip", "items",
        "actions", "order_assignment_id", "order_id", "accepted_at",
        "estimated_travel_time_rider_customer")

    /**
     * One non-null String adapter is shared by all five required string fields, whose cases throw
     * rather than accept a JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pickupDrnId")

    private val apiCustomerLocationV5Adapter: JsonAdapter<ApiCustomerLocationV5> =
        moshi.adapter(ApiCustomerLocationV5::class.java, emptySet(), "customerLocation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "totalRiders")

    /**
     * Used where a JSON null must be kept rather than rejected: tip, acceptedAt and
     * estimatedTravelTimeRiderCustomer.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tip")

    private val listOfApiItemV5Adapter: JsonAdapter<List<ApiItemV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiItemV5::class.java), emptySet(), "items")

    private val listOfApiDeliveryActionV5Adapter: JsonAdapter<List<ApiDeliveryActionV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiDeliveryActionV5::class.java), emptySet(),
            "actions")

    /**
     * The boxed Long type lets a JSON null be read as null for both orderAssignmentId and orderId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "orderAssignmentId")

    @Volatile
    private var constructorRef: Constructor<ApiDeliveryV5>? = null

    /**
     * Capacity 35 is exactly the output length: 21 characters of prefix, 13 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiDeliveryV5").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiDeliveryV5 {
        reader.beginObject()
        // Bit mask for the defaults constructor: it starts with every bit set, and cases 10 to 13
        // each clear the bit of the same number once their key is seen, even when the value is
        // JSON null.
        var mask0 = -1
        var pickupDrnId: String? = null
        var deliveryDrnId: String? = null
        var deliveryDrn: String? = null
        var orderDrnId: String? = null
        var orderNumber: String? = null
        var customerLocation: ApiCustomerLocationV5? = null
        var totalRiders: Int? = null
        var tip: String? = null
        var items: List<ApiItemV5>? = null
        var actions: List<ApiDeliveryActionV5>? = null
        var orderAssignmentId: Long? = null
        var orderId: Long? = null
        var acceptedAt: String? = null
        var estimatedTravelTimeRiderCustomer: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName returns -1 for an unknown key, the name and its whole value
                    // are skipped, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw as soon as an explicit JSON null appears; a key that is
                // missing altogether is caught later by missingProperty.
                0 -> pickupDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupDrnId",
                    "pickup_drn_id", reader)
                1 -> deliveryDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryDrnId",
                    "delivery_drn_id", reader)
                2 -> deliveryDrn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryDrn",
                    "delivery_drn", reader)
                3 -> orderDrnId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderDrnId",
                    "order_drn_id", reader)
                4 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
                    "order_number", reader)
                5 -> customerLocation = apiCustomerLocationV5Adapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("customerLocation", "customer_location", reader)
                6 -> totalRiders = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalRiders",
                    "total_riders", reader)
                // tip accepts null and clears no mask bit, so its value, or null if absent, goes
                // straight to the constructor without a default.
                7 -> tip = nullableStringAdapter.fromJson(reader)
                8 -> items = listOfApiItemV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
                    reader)
                9 -> actions = listOfApiDeliveryActionV5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                    "actions", reader)
                10 -> {
                    orderAssignmentId = nullableLongAdapter.fromJson(reader)
                    // 0xFFFFFBFF clears only bit 10, marking orderAssignmentId as supplied.
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    acceptedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    estimatedTravelTimeRiderCustomer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
            }
        }
        reader.endObject()


        // 0xFFFFC3FF is -1 with bits 10 to 13 (0x3C00) cleared, meaning all four default-bearing
        // keys were present. For example, if only order_id is absent, mask0 ends as 0xFFFFCBFF,
        // and the reflective branch runs with bit 11 set.
        if (mask0 == 0xFFFFC3FF.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiDeliveryV5(
                pickupDrnId = pickupDrnId ?: throw Util.missingProperty("pickupDrnId", "pickup_drn_id", reader),
                deliveryDrnId = deliveryDrnId ?: throw Util.missingProperty("deliveryDrnId", "delivery_drn_id",
                    reader),
                deliveryDrn = deliveryDrn ?: throw Util.missingProperty("deliveryDrn", "delivery_drn", reader),
                orderDrnId = orderDrnId ?: throw Util.missingProperty("orderDrnId", "order_drn_id", reader),
                orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "order_number", reader),
                customerLocation = customerLocation ?: throw Util.missingProperty("customerLocation",
                    "customer_location", reader),
                totalRiders = totalRiders ?: throw Util.missingProperty("totalRiders", "total_riders", reader),
                tip = tip,
                items = items ?: throw Util.missingProperty("items", "items", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader),
                orderAssignmentId = orderAssignmentId,
                orderId = orderId,
                acceptedAt = acceptedAt,
                estimatedTravelTimeRiderCustomer = estimatedTravelTimeRiderCustomer
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiDeliveryV5> = this.constructorRef ?:
                    ApiDeliveryV5::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            ApiCustomerLocationV5::class.java, Int::class.javaPrimitiveType, String::class.java,
                            List::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, whose set bits tell
            // the constructor to substitute defaults, then null in the marker slot.
            return localConstructor.newInstance(
                pickupDrnId ?: throw Util.missingProperty("pickupDrnId", "pickup_drn_id", reader),
                deliveryDrnId ?: throw Util.missingProperty("deliveryDrnId", "delivery_drn_id", reader),
                deliveryDrn ?:throw Util.missingProperty("deliveryDrn", "delivery_drn", reader),
                orderDrnId ?: throw Util.missingProperty("orderDrnId", "order_drn_id", reader),
                orderNumber ?: throw Util.missingProperty("orderNumber", "order_number", reader),
                customerLocation ?: throw Util.missingProperty("customerLocation", "customer_location", reader),
                totalRiders ?: throw Util.missingProperty("totalRiders", "total_riders", reader),
                tip,
                items ?: throw Util.missingProperty("items", "items", reader),
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                orderAssignmentId,
                orderId,
                acceptedAt,
                estimatedTravelTimeRiderCustomer,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every field regardless of value; nullable fields that are null go through the
     * writer's null handling, so whether their keys appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiDeliveryV5?) {
        // A null top-level value is rejected here, so callers that must write null wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickup_drn_id")
        stringAdapter.toJson(writer, value_.pickupDrnId)
        writer.name("delivery_drn_id")
        stringAdapter.toJson(writer, value_.deliveryDrnId)
        writer.name("delivery_drn")
        stringAdapter.toJson(writer, value_.deliveryDrn)
        writer.name("order_drn_id")
        stringAdapter.toJson(writer, value_.orderDrnId)
        writer.name("order_number")
        stringAdapter.toJson(writer, value_.orderNumber)
        writer.name("customer_location")
        apiCustomerLocationV5Adapter.toJson(writer, value_.customerLocation)
        writer.name("total_riders")
        intAdapter.toJson(writer, value_.totalRiders)
        writer.name("tip")
        nullableStringAdapter.toJson(writer, value_.tip)
        writer.name("items")
        listOfApiItemV5Adapter.toJson(writer, value_.items)
        writer.name("actions")
        listOfApiDeliveryActionV5Adapter.toJson(writer, value_.actions)
        writer.name("order_assignment_id")
        nullableLongAdapter.toJson(writer, value_.orderAssignmentId)
        writer.name("order_id")
        nullableLongAdapter.toJson(writer, value_.orderId)
        writer.name("accepted_at")
        nullableStringAdapter.toJson(writer, value_.acceptedAt)
        writer.name("estimated_travel_time_rider_customer")
        nullableStringAdapter.toJson(writer, value_.estimatedTravelTimeRiderCustomer)
        writer.endObject()
    }
}
