/*
 * Checks ApiRequestBuildersImpl, which fills each request at build time from the ids it is given
 * and from device state: the last location from LocationProvider, the battery level and the audio
 * status. Collaborators built with fake throw on any call except the answers given here, so a
 * builder that reaches DeviceInfo2, or any LocationProvider method other than getLastLocation,
 * fails the test. The fake returns the lastLocation field on each call, so setting it to null
 * changes the requests built afterwards.
 */
package com.jalravo.driverapp.api

import android.location.Location
import app.device.BatteryMonitor
import app.geofence.DeviceLocationMapper
import app.geofence.LocationProvider
import app.util.CurrencyAmountFormatter
import app.util.DateTimeHelper
import app.util.DeviceInfo2
import app.util.FileStorage
import app.util.JailbreakChecker
import com.google.gson.Gson
import com.jalravo.driverapp.feature.rideractionstatus.RiderActionStorage
import com.jalravo.driverapp.model.Position
import device.AudioStatus
import java.lang.reflect.Proxy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RequestBuildersTest {

    private val context = RuntimeEnvironment.getApplication()
    private var lastLocation: Location? = Location("gps").apply {
        latitude = 52.5; longitude = 13.4; altitude = 34.0; accuracy = 5f; time = 1_700_000_123_456L
    }

    /**
     * Builds a dynamic proxy for interface T whose methods all return answer(method name) and
     * ignore their arguments. T must be an interface, because Proxy only implements interfaces.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val battery = BatteryMonitor(context, DateTimeHelper())
    private val audio = AudioStatus(context)
    private val builders = ApiRequestBuildersImpl(
        fake<LocationProvider> { if (it == "getLastLocation") lastLocation else error(it) },
        audio,
        battery,
        fake<DeviceInfo2> { error(it) },
        RiderActionStorage(fake<FileStorage> { null }, Gson(), CurrencyAmountFormatter()),
        object : JailbreakChecker { override val isJailbroken = false },
        DeviceLocationMapper()
    )

    @Test
    fun actionRequestsCarryTheDeviceStateWhenBuilt() {
        val accept = builders.acceptRequest(55L)
        assertEquals(55L, accept.restaurant_assignment_id)
        assertEquals(battery.getBatteryLevel(), accept.device_battery)
        assertEquals(audio.status, accept.volume_level)
        // location_time is the Location time of 1_700_000_123_456 ms cut to whole seconds.
        assertEquals(1_700_000_123L, accept.location_time)
        // driver_position puts longitude first: 13.4, then 52.5.
        assertArrayEquals(doubleArrayOf(13.4, 52.5), accept.driver_position, 0.0)

        assertEquals(listOf(7L), builders.arrivedAtCustomer(true, 7L, false).delivery_ids)
        // The V5 arrival takes no delivery id, so delivery_ids stays null.
        assertNull(builders.arrivedAtCustomerV5(true, false).delivery_ids)
        assertEquals("LATE", builders.unassignAssignment("LATE", listOf("p1")).reasonCode)
        assertEquals(52.5, builders.timeoutAssignment(listOf("p1")).location!!.latitude, 0.0)
        // Position gets 52.5 then 13.4, and newGeoLong carries the second value, 13.4.
        assertEquals(13.4, builders.selfHelpRequest(Position(52.5, 13.4)).newGeoLong!!, 0.0)
    }

    @Test
    fun withoutALocationRequestsAreStillBuilt() {
        // The fake reads this field on every call, so all requests built after this line see no
        // location.
        lastLocation = null
        assertNull(builders.acceptAssignment(listOf("p1")).location)
        // All three nullable arguments are null. The final true comes back as collected_cash.
        val delivered = builders.deliveredOrderV5(null, null, null, true)
        assertNull(delivered.driver_position)
        assertNull(delivered.order_assignment_id)
        assertEquals(true, delivered.collected_cash)
    }
}
