package com.jalravo.driverapp.feature.home.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.jalravo.driverapp.RiderApp
import com.jalravo.driverapp.api.ApiInterface
import com.jalravo.driverapp.testing.Screen
import home.StandInRider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Going online and offline from home as a new rider: home, injected through RiderApp's graph, asks for the
 * phone's location first; the rider allows location and notifications, the app waits for an accurate fix from Play
 * services' fused provider (the stand-in reports the device's fix), and the stand-in server has the rider on call. Go
 * offline asks first, and its confirmation takes the rider off call again.
 */
@RunWith(RobolectricTestRunner::class)
class HomeGoOnlineTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = StandInRider.leave()

    /** What the stand-in server holds: is the rider on call? */
    private fun onCall() = StandInRider.api(ApiInterface::class.java).setup(StandInRider.ID).blockingGet().availability!!.data!!.response!!.onCall

    /** Lets the main looper run until [done] (the rider API answers on Rx's IO threads). */
    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        assertTrue(done())
    }

    @Test
    fun aNewRiderAllowsLocationGoesOnlineOnTheFixAndGoesOfflineAfterConfirming() {
        assertTrue(app is RiderApp)
        val home = StandInRider.home(app)
        // The button shows its words before the first feed answer, while it is still loading and can't be tapped.
        awaitUntil { Screen.click(home.window.decorView, "Go online") }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The system's permission dialog, answered as a rider who allows both.
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(ACCESS_FINE_LOCATION, POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        awaitUntil { "Finding you an order" in Screen.texts(home) }
        assertTrue(onCall())

        Screen.click(home, "Go offline")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(true, onCall())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitUntil { "Go online" in Screen.texts(home) }
        assertEquals(false, onCall())
    }
}
