package com.jalravo.driverapp.feature.zonepicker

import android.Manifest
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.testing.OpenScreens
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The zone picker screen, injected through the app's graph with its view model from the graph's view-model
 * map: with the rider signed in and allowing location, it lists the zones that the server gives, nearest first, with
 * their distance from the rider's location.
 */
@RunWith(RobolectricTestRunner::class)
class ZonePickerScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = try { OpenScreens.end() } finally { StandInServer.stop() }

    @Test
    fun theScreenListsTheZonesNearTheRider() {
        StandInServer.start()
        assertTrue(app is RiderApp)
        StandInRider.signIn(app)
        StandInRider.riderInfo(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(ZonePickerActivity::class.java,
            ZonePickerActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), "RVS", true)).setup().visible().get()
        // Play services' fused provider (the stand-in) reports the device's fix of stubs/settings.properties to the
        // callback that the graph's location tracker registered; the server measures each zone's distance from it.
        // The zones are fetched on Rx's IO threads against the stand-in server.
        val zones = listOf("Riverside (RVS)", "0.4 km away", "Old Town (OLD)", "3.2 km away")
        var texts = Screen.texts(activity)
        repeat(100) {
            if (!texts.containsAll(zones)) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                texts = Screen.texts(activity)
            }
        }
        assertEquals(texts.toString(), zones, texts.filter { it in zones })
        assertEquals("Choose your zone", activity.findViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
