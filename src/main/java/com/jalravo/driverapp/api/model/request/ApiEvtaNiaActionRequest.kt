/*
 * Models the driver app's action requests as an abstract base class with one subclass per action,
 * and the companion supplies a polymorphic Moshi factory that tags each request with its subclass.
 * Every subclass passes its location, battery and volume up to the base constructor. The base
 * constructor's defaulted parameters copy the location into flat fields once, when the object is
 * built. The location property itself is marked `@Json(ignore = true)` in every subclass, so it is
 * never written under its own name. `Void` is the value the factory returns when it reads a label
 * it does not know.
 */
package com.jalravo.driverapp.api.model.request

import com.jalravo.driverapp.model.DeviceLocation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * The derived parameters read the constructor argument `location`, not the overridden property, so
 * each field is filled in once at construction. For example, longitude 13.4 and latitude 52.5 give
 * `driver_position` [13.4, 52.5], with longitude first, and a time of 5_999 ms gives
 * `location_time` 5, because integer division truncates to whole seconds. A null location leaves
 * all six derived fields null. `altitude`, `gps_accuracy`, `location_time` and `speed` are vars
 * and can be changed after construction, while `driver_position` and `coarse` cannot.
 */
@Suppress("ArrayInDataClass")
abstract class ApiEvtaNiaActionRequest(
        open val location: DeviceLocation?,
        open val device_battery: Int,
        open val volume_level: Int,
        val driver_position: DoubleArray? = location?.let { DoubleArray(2).apply { this[0] = it.longitude; this[1] = it.latitude } },
        val coarse: Float? = location?.bearing,
        var altitude: Double? = location?.altitude,
        var gps_accuracy: Float? = location?.accuracy,
        var location_time: Long? = location?.let { it.time / 1000 },
        var speed: Float? = location?.speed
) {

    // This is the fallback instance that the companion factory returns for an unrecognised label.
    // It has no location and zero battery and volume, so every derived field is null.
    object Void : ApiEvtaNiaActionRequest(
            location = null,
            device_battery = 0,
            volume_level = 0
    )

    // Every subclass follows this pattern. `location` defaults to null, so a request built without
    // it carries null in all the derived fields, while battery and volume must always be given.
    @JsonClass(generateAdapter = true)
    class Accept(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int,
            val restaurant_assignment_id: Long
        ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    // The two flags are separate constructor arguments. Nothing here stops both of them, or
    // neither of them, from being true.
    @JsonClass(generateAdapter = true)
    class ArriveAtRestaurant(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int,
            val restaurant_assignment_id: Long,
            val arrived_geo_fence: Boolean,
            val swiped_arrived_at_restaurant_manually: Boolean
        ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    @JsonClass(generateAdapter = true)
    class ConfirmAtRestaurant(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int,
            val restaurant_assignment_id: Long
    ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    @JsonClass(generateAdapter = true)
    class AcceptDelivery(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int
        ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    @JsonClass(generateAdapter = true)
    class TimeoutDelivery(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int
    ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    @JsonClass(generateAdapter = true)
    class UnassignDelivery(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int
    ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    @JsonClass(generateAdapter = true)
    class PickedUpOrders(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int,
            val restaurant_assignment_id: Long
        ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    // `delivery_ids` is nullable, so this request can be built without naming any deliveries.
    @JsonClass(generateAdapter = true)
    class ArriveAtCustomer(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int,
            val arrived_geo_fence: Boolean,
            val delivery_ids: List<Long>?,
            val swiped_arrived_at_customer_manually: Boolean
        ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    @JsonClass(generateAdapter = true)
    class ConfirmAtCustomer(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int
        ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    // All five payload fields are nullable, so a `Delivered` request can be built with none of
    // them set.
    @JsonClass(generateAdapter = true)
    class Delivered(
            @Json(ignore = true)
            override val location: DeviceLocation? = null,
            override val device_battery: Int,
            override val volume_level: Int,
            val order_assignment_id: Long?,
            val leave_order: LeaveOrder?,
            val age_verification: AgeVerification?,
            val handover_verification: HandoverVerification?,
            val collected_cash: Boolean?
    ): ApiEvtaNiaActionRequest(location, device_battery, volume_level)

    companion object {
        // Reading through this factory turns an unrecognised label into the `Void` instance
        // instead of throwing an error. The factory has to be added to the Moshi builder before
        // the base type can be adapted.
        fun moshiFactory(): JsonAdapter.Factory {
            // This writes the subtype label under "type" and picks the subtype from it when
            // reading. Labels are Java binary names such as
            // "com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest$Accept", so
            // renaming or moving a class changes the value sent. A subclass not registered here
            // cannot be encoded through this adapter.
            return PolymorphicJsonAdapterFactory.of(ApiEvtaNiaActionRequest::class.java, "type")
                    .withSubtype(ApiEvtaNiaActionRequest.Accept::class.java, ApiEvtaNiaActionRequest.Accept::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.ArriveAtRestaurant::class.java, ApiEvtaNiaActionRequest.ArriveAtRestaurant::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.ConfirmAtRestaurant::class.java, ApiEvtaNiaActionRequest.ConfirmAtRestaurant::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.AcceptDelivery::class.java, ApiEvtaNiaActionRequest.AcceptDelivery::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.TimeoutDelivery::class.java, ApiEvtaNiaActionRequest.TimeoutDelivery::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.UnassignDelivery::class.java, ApiEvtaNiaActionRequest.UnassignDelivery::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.PickedUpOrders::class.java, ApiEvtaNiaActionRequest.PickedUpOrders::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.ArriveAtCustomer::class.java, ApiEvtaNiaActionRequest.ArriveAtCustomer::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.ConfirmAtCustomer::class.java, ApiEvtaNiaActionRequest.ConfirmAtCustomer::class.java.name)
                    .withSubtype(ApiEvtaNiaActionRequest.Delivered::class.java, ApiEvtaNiaActionRequest.Delivered::class.java.name)
                    .withDefaultValue(ApiEvtaNiaActionRequest.Void)
        }
    }
}
