package com.jalravo.driverapp.feature.zonepicker

import android.Manifest
import android.location.Location
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.geofence.LocationStateManager
import com.google.android.gms.location.LocationResult
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The zone picker screen (job C3), injected through the app's graph with its view model from the graph's view-model
 * map: with the rider signed in and the rider's location known, it lists the zones that the server gives near it.
 */
@RunWith(RobolectricTestRunner::class)
class ZonePickerScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInServer.stop()

    @Test
    fun theScreenListsTheZonesNearTheRider() {
        StandInServer.start()
        assertTrue(app is RiderApp)
        StandInRider.signIn(app)
        StandInRider.riderInfo(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = Robolectric.buildActivity(ZonePickerActivity::class.java,
            ZonePickerActivity.createIntent(Robolectric.buildActivity(android.app.Activity::class.java).get(), "RVS", true)).setup().visible().get()
        // Test seam: the graph's location tracker asks Play services' fused-location client for fixes, and Play services
        // is absent under Robolectric (the client never answers, so the screen waits for a location). The fix is handed to
        // the graph's location state manager as Play services' callback hands it (a shadow would need its own sandbox).
        val london = Location("fused").apply { latitude = 51.5072; longitude = -0.1276 }
        (ZonePickerViewModel::class.java.getDeclaredField("stateLocationManager").apply { isAccessible = true }
            .get(ViewModelProvider(activity)[ZonePickerViewModel::class.java]) as LocationStateManager).onLocationResult(LocationResult.create(listOf(london)))
        // The zones are fetched on Rx's IO threads against the stand-in server.
        val zones = listOf("Riverside (RVS)", "Old Town (OLD)")
        var texts = Screen.texts(activity)
        repeat(100) {
            if (texts.containsAll(zones)) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            texts = Screen.texts(activity)
        }
        assertTrue(texts.toString(), texts.containsAll(zones))
    }
}
