/*
 * Checks how the Moshi built from JSONObjectAdapter and the request factory writes and reads
 * ApiEvtaNiaActionRequest subtypes and DeviceLocation. A written request carries a "type" key
 * holding the subtype's full class name, next to flat location keys. Reading it back restores the
 * flat fields but leaves the location object null. An unrecognised type reads as the Void object,
 * and a missing required key fails with a JsonDataException that names the key.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.api.model.request.ApiEvtaNiaActionRequest
import com.jalravo.driverapp.model.DeviceLocation
import com.jalravo.driverapp.moshiadapter.JSONObjectAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionRequestJsonTest {

    private val moshi = Moshi.Builder()
        .add(JSONObjectAdapter())
        .add(ApiEvtaNiaActionRequest.moshiFactory())
        .build()
    private val actionAdapter = moshi.adapter(ApiEvtaNiaActionRequest::class.java)

    /**
     * The fifth argument, 1_700_000_123_456, is a time in milliseconds. The tests below expect it
     * written as location_time 1_700_000_123, which is whole seconds with the remainder dropped.
     */
    private val location = DeviceLocation(13.4, 52.5, 34.0, 5f, 1_700_000_123_456L, null, 90f)

    @Test
    fun actionRequestIsSentWithItsTypeLabelAndLocationFields() {
        val request = ApiEvtaNiaActionRequest.ArriveAtCustomer(
            location = location, device_battery = 80, volume_level = 3,
            arrived_geo_fence = true, delivery_ids = listOf(7L), swiped_arrived_at_customer_manually = false
        )
        val json = JSONObject(actionAdapter.toJson(request))
        // The type label is the JVM class name, so renaming or moving the ArriveAtCustomer class
        // changes the JSON that is sent.
        assertEquals(ApiEvtaNiaActionRequest.ArriveAtCustomer::class.java.name, json.getString("type"))
        assertEquals(1_700_000_123L, json.getLong("location_time"))
        assertEquals(34.0, json.getDouble("altitude"), 0.0)
        assertEquals(7L, json.getJSONArray("delivery_ids").getLong(0))

        // Reading back fills the flat fields such as location_time and delivery_ids, but location
        // stays null because it is not rebuilt from the flat keys.
        val back = actionAdapter.fromJson(json.toString()) as ApiEvtaNiaActionRequest.ArriveAtCustomer
        assertEquals(80, back.device_battery)
        assertEquals(listOf(7L), back.delivery_ids)
        assertEquals(1_700_000_123L, back.location_time)
        assertNull(back.location)
    }

    @Test
    fun unknownTypeReadsAsVoidAndMissingFieldsFail() {
        // A type string that matches no subtype reads as the Void singleton rather than throwing,
        // so identity is checked with assertSame.
        assertSame(ApiEvtaNiaActionRequest.Void, actionAdapter.fromJson("""{"type":"Gone","device_battery":1}"""))

        val missing = runCatching {
            // The Accept JSON here leaves out restaurant_assignment_id, which the adapter
            // requires, so reading must fail.
            actionAdapter.fromJson("""{"type":"${ApiEvtaNiaActionRequest.Accept::class.java.name}","device_battery":1,"volume_level":2}""")
        }.exceptionOrNull()
        assertTrue(missing is JsonDataException)
        assertTrue(missing!!.message!!.contains("restaurant_assignment_id"))
    }

    @Test
    fun deviceLocationNeedsItsCoordinates() {
        val locationAdapter = moshi.adapter(DeviceLocation::class.java)
        // The round trip must give an equal DeviceLocation, so every constructor argument,
        // including the null one, has to survive writing and reading.
        assertEquals(location, locationAdapter.fromJson(locationAdapter.toJson(location)))

        val noLatitude = runCatching {
            // Only latitude is left out, and the error message has to name it.
            locationAdapter.fromJson("""{"longitude":1.0,"altitude":0.0,"accuracy":1.0,"time":5}""")
        }.exceptionOrNull()
        assertTrue(noLatitude is JsonDataException)
        assertTrue(noLatitude!!.message!!.contains("latitude"))
    }
}
