/*
 * Converts pickup JSON objects to and from ApiPickupV5 with Moshi. fromJson matches each key by
 * its index in a fixed name table and reads the value with a per-type delegate adapter. The first
 * six fields must be present and non-null. For the last four it records in a bitmask which ones
 * appeared. If all four appeared it calls the primary constructor; otherwise it calls a reflected
 * defaults constructor, looked up once and cached in constructorRef, which fills in the missing
 * ones. toJson writes all ten keys back in the same order.
 */
package com.jalravo.driverapp.api.syncv5.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiPickupV5JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPickupV5>() {
    /**
     * Order here is the contract with fromJson: selectName returns the position of the matched
     * name, so 0 is pickup_drn_id and 9 is accepted_at, and the when branches and mask bits depend
     * on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pickup_drn_id",
        "remove_restaurant_geofence_unlock_timer", "restaurant_geofence_pickup", "check_in",
        "restaurant_location", "orders", "pickup_id", "estimated_travel_time_rider_restaurant",
        "receipt_detection", "accepted_at")

    /**
     * Used only for pickup_drn_id, whose null is rejected in fromJson; the nullable text fields go
     * through nullableStringAdapter instead.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "pickupDrnId")

    /**
     * Shared by both boolean fields; fromJson still checks its result for null and throws with the
     * matching field name.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::
        class.javaPrimitiveType!!, emptySet(), "removeRestaurantGeofenceUnlockTimer")

    private val apiPickupCheckInV5Adapter: JsonAdapter<ApiPickupCheckInV5> =
        moshi.adapter(ApiPickupCheckInV5::class.java, emptySet(), "checkIn")

    private val apiRestaurantLocationV5Adapter: JsonAdapter<ApiRestaurantLocationV5> =
        moshi.adapter(ApiRestaurantLocationV5::class.java, emptySet(), "restaurantLocation")

    private val listOfApiPickupOrderDetailsV5Adapter: JsonAdapter<List<ApiPickupOrderDetailsV5>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ApiPickupOrderDetailsV5::class.java), emptySet(), "orders")

    /**
     * The boxed Long type lets a JSON null for pickup_id come back as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::
        class.javaObjectType, emptySet(), "pickupId")

    /**
     * Shared by estimated_travel_time_rider_restaurant and accepted_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "estimatedTravelTimeRiderRestaurant")

    private val nullableApiPickupReceiptDetectionV5Adapter: JsonAdapter<ApiPickupReceiptDetectionV5?>
    = moshi.adapter(ApiPickupReceiptDetectionV5::class.java, emptySet(), "receiptDetection")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, the
     * lookup simply runs twice and both store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<ApiPickupV5>? = null

    override fun toString(): String = StringBuilder(33).append("GeneratedJsonAdapter(").append("ApiPickupV5").append(')').toString()

    override fun fromJson(reader: JsonReader): ApiPickupV5 {
        // Starts with every bit set; reading an optional field clears its bit, and only bits 6 to
        // 9 are ever cleared. A bit left set tells the defaults constructor to use that
        // parameter's default.
        var mask: Int = -1

        reader.beginObject()

        var pickupDrnId: String? = null
        var removeRestaurantGeofenceUnlockTimer: Boolean? = null
        var restaurantGeofencePickup: Boolean? = null
        var checkIn: ApiPickupCheckInV5? = null
        var restaurantLocation: ApiRestaurantLocationV5? = null
        var orders: List<ApiPickupOrderDetailsV5>? = null
        var pickupId: Long? = null
        var estimatedTravelTimeRiderRestaurant: String? = null
        var receiptDetection: ApiPickupReceiptDetectionV5? = null
        var acceptedAt: String? = null
        // A duplicated key is read again and its later value wins; clearing an already cleared
        // mask bit changes nothing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys lose both name and value here, so extra fields in the payload
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pickupDrnId = stringAdapter.fromJson(reader)

                    // A key that is present with an explicit null fails here with unexpectedNull;
                    // a key that never appears is caught later by missingProperty.
                    if (pickupDrnId == null) {
                        throw Util.unexpectedNull("pickupDrnId", "pickup_drn_id", reader)
                    }
                }
                1 -> {
                    removeRestaurantGeofenceUnlockTimer = booleanAdapter.fromJson(reader)

                    if (removeRestaurantGeofenceUnlockTimer == null) {
                        throw Util.unexpectedNull("removeRestaurantGeofenceUnlockTimer",
                            "remove_restaurant_geofence_unlock_timer", reader)
                    }
                }
                2 -> {
                    restaurantGeofencePickup = booleanAdapter.fromJson(reader)

                    if (restaurantGeofencePickup == null) {
                        throw Util.unexpectedNull("restaurantGeofencePickup",
                            "restaurant_geofence_pickup", reader)
                    }
                }
                3 -> {
                    checkIn = apiPickupCheckInV5Adapter.fromJson(reader)

                    if (checkIn == null) {
                        throw Util.unexpectedNull("checkIn", "check_in",
                            reader)
                    }
                }
                4 -> {
                    restaurantLocation = apiRestaurantLocationV5Adapter.fromJson(reader)

                    if (restaurantLocation == null) {
                        throw Util.unexpectedNull("restaurantLocation",
                            "restaurant_location", reader)
                    }
                }
                5 -> {
                    orders = listOfApiPickupOrderDetailsV5Adapter.fromJson(reader)

                    if (orders == null) {
                        throw Util.unexpectedNull("orders", "orders",
                            reader)
                    }
                }
                6 -> {
                    pickupId = nullableLongAdapter.fromJson(reader)
                    // 0x40 is bit 6, the position of pickup_id; inv() gives 0xFFFFFFBF, so the AND
                    // clears just that bit even if the value read was null.
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    estimatedTravelTimeRiderRestaurant = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    receiptDetection = nullableApiPickupReceiptDetectionV5Adapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    acceptedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
            }
        }

        // After endObject, pickupId and the other optional values stay null when their keys were
        // absent; the mask, not the null, tells the two cases apart.
        reader.endObject()

        // Every property with a default was read, so the primary constructor can be used.
        if (mask == 0xfffffc3f.toInt()) {
            // Reaching here means all of bits 6 to 9 were cleared, since 0x40+0x80+0x100+0x200 is
            // 0x3C0 and -1 without those bits is 0xFFFFFC3F. The required fields still need the
            // absence checks that follow.
            @Suppress("UNCHECKED_CAST")
            if (pickupDrnId == null) {
                throw Util.missingProperty("pickupDrnId", "pickup_drn_id",
                    reader)
            }

            if (removeRestaurantGeofenceUnlockTimer == null) {
                throw Util.missingProperty("removeRestaurantGeofenceUnlockTimer",
                    "remove_restaurant_geofence_unlock_timer", reader)
            }

            @Suppress("UNCHECKED_CAST")
            if (restaurantGeofencePickup == null) {
                throw Util.missingProperty("restaurantGeofencePickup",
                    "restaurant_geofence_pickup", reader)
            }

            @Suppress("UNCHECKED_CAST")
            if (checkIn == null) {
                throw Util.missingProperty("checkIn", "check_in",
                    reader)
            }

            @Suppress("UNCHECKED_CAST")
            if (restaurantLocation == null) {
                throw Util.missingProperty("restaurantLocation",
                    "restaurant_location", reader)
            }

            @Suppress("UNCHECKED_CAST")
            if (orders == null) {
                throw Util.missingProperty("orders", "orders", reader)
            }

            // Only reached when every optional key was present, so the values read are passed as
            // they are and no defaults apply.
            return ApiPickupV5(pickupDrnId, removeRestaurantGeofenceUnlockTimer, restaurantGeofencePickup,
                checkIn, restaurantLocation, orders, pickupId, estimatedTravelTimeRiderRestaurant,
                receiptDetection, acceptedAt)
        } else {
            // Some defaulted properties were absent; the synthetic defaults constructor fills them in.
            val localConstructor: Constructor<ApiPickupV5> = constructorRef ?: ApiPickupV5::
                    class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, ApiPickupCheckInV5::class.java, ApiRestaurantLocationV5::
                        class.java, List::class.java, Long::class.javaObjectType, String::class.java,
                ApiPickupReceiptDetectionV5::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

            // The constructor looked up above is cached in constructorRef after the first call.
            // Arguments follow parameter order, then the mask, then null for the marker parameter.
            // For example, JSON lacking only accepted_at clears bits 6 to 8, giving mask
            // 0xFFFFFE3F with bit 9 still set, so acceptedAt gets its default.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                pickupDrnId ?: throw Util.missingProperty("pickupDrnId", "pickup_drn_id", reader),
                removeRestaurantGeofenceUnlockTimer ?: throw Util.missingProperty(
                    "removeRestaurantGeofenceUnlockTimer", "remove_restaurant_geofence_unlock_timer", reader),
                restaurantGeofencePickup ?: throw Util.missingProperty("restaurantGeofencePickup",
                    "restaurant_geofence_pickup", reader),
                checkIn ?: throw Util.missingProperty("checkIn", "check_in", reader),
                restaurantLocation ?: throw Util.missingProperty("restaurantLocation",
                    "restaurant_location", reader),
                orders ?: throw Util.missingProperty("orders", "orders", reader),
                pickupId, estimatedTravelTimeRiderRestaurant,
                receiptDetection, acceptedAt, mask, null)
        }
    }

    /**
     * Writes all ten keys in fixed order. Absent or null optional values are handed to the
     * nullable adapters, so how they appear in the output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: ApiPickupV5?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pickup_drn_id")
        stringAdapter.toJson(writer, value_.pickupDrnId)
        writer.name("remove_restaurant_geofence_unlock_timer")
        booleanAdapter.toJson(writer, value_.removeRestaurantGeofenceUnlockTimer)
        writer.name("restaurant_geofence_pickup")
        booleanAdapter.toJson(writer, value_.restaurantGeofencePickup)
        writer.name("check_in")
        apiPickupCheckInV5Adapter.toJson(writer, value_.checkIn)
        writer.name("restaurant_location")
        apiRestaurantLocationV5Adapter.toJson(writer, value_.restaurantLocation)
        writer.name("orders")
        listOfApiPickupOrderDetailsV5Adapter.toJson(writer, value_.orders)
        writer.name("pickup_id")
        nullableLongAdapter.toJson(writer, value_.pickupId)
        writer.name("estimated_travel_time_rider_restaurant")
        nullableStringAdapter.toJson(writer, value_.estimatedTravelTimeRiderRestaurant)
        writer.name("receipt_detection")
        nullableApiPickupReceiptDetectionV5Adapter.toJson(writer, value_.receiptDetection)
        writer.name("accepted_at")
        nullableStringAdapter.toJson(writer, value_.acceptedAt)
        writer.endObject()
    }
}
