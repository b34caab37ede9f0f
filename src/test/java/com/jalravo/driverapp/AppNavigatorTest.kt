/*
 * Calls AppNavigator's open and navigate methods against a plain Activity and checks each started
 * intent's class name, action, flags and extras. Some extras are read back through decodeBase64.
 * The tests also feed results back through handleResult and handleImagePickerResult, to check that
 * each handler answers only for the request code its own open call used. Target classes are
 * compared as name strings.
 */
package com.jalravo.driverapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.support.SupportEntryPoint
import app.util.decodeBase64
import com.jalravo.driverapp.testing.OpenScreens
import driver.storage.RiderInfoPrefs
import guard.ShieldApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The navigator opens each screen with the extras that the screen reads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShieldApplication::class)
class AppNavigatorTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh navigator and a
     * fresh activity from these fields.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val navigator = AppNavigator(context, RiderInfoPrefs(context))
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Takes the next intent from the shadow's list of started activities, removing it; the result
     * is null when none remain.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @After
    fun end() = OpenScreens.end()

    @Test
    fun theSplashGetsTheLaunchIntentsPushExtrasAndSupportItsEntryPoint() {
        val launch = Intent("open_push").putExtra("remote_notification", "planner")
        // The launch intent's action and extras are carried over, and the third argument becomes
        // the update_rider_info extra.
        navigator.openSplash(activity, launch, true)
        started().run {
            assertEquals("com.jalravo.driverapp.feature.launch.ui.SplashActivity", component!!.className)
            assertEquals("open_push", action)
            assertEquals("planner", getStringExtra("remote_notification"))
            assertEquals(true, getBooleanExtra("update_rider_info", false))
        }

        navigator.openGarvaTra(activity, SupportEntryPoint.Login)
        val support = started()
        assertEquals("com.jalravo.driverapp.feature.in_app_support.ui.base.GarvaTraActivity", support.component!!.className)
        // The entry point travels as its name, encoded, in support_screen_type_extra.
        assertEquals("Login", support.getStringExtra("support_screen_type_extra").decodeBase64())
    }

    @Test
    fun aVerifiedAgeOutcomeLeavesTheOrderWithItsTitleAndIdThenReturnsToTheRunningOrderFlow() {
        navigator.openSelfHelpLeaveOrder(activity, "Leave at the door", 42L)
        started().run {
            assertEquals("com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderActivity", component!!.className)
            assertEquals("Leave at the door", getStringExtra("EXTRA_TITLE").decodeBase64())
            // The Long order id is stored as its decimal string, so 42L becomes "42".
            assertEquals("42", getStringExtra("EXTRA_ORDER_ID").decodeBase64())
        }

        navigator.navigateToOrder(activity)
        val kept = started()
        assertEquals("com.jalravo.driverapp.evtania.activities.EvtaNiaActivity", kept.component!!.className)
        // Without clearOrder the flags are exactly CLEAR_TOP and SINGLE_TOP. With clearOrder =
        // true only CLEAR_TOP remains, so SINGLE_TOP is the flag that gets dropped.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, kept.flags)
        navigator.navigateToOrder(activity, clearOrder = true)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started().flags)
    }

    @Test
    fun aPickedZoneOrImageComesBackOnlyForItsOwnRequest() {
        navigator.openZone(activity, "LON", false)
        val zoneRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.jalravo.driverapp.feature.zonepicker.ZonePickerActivity", zoneRequest.intent.component!!.className)
        assertEquals("LON", zoneRequest.intent.getStringExtra("com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_ZONE"))
        val picked = Intent().putExtra("com.jalravo.driverapp.zonepicker.ZonePickerActivity.EXTRA_ZONE", "MAN")
        // An OK result returns the zone extra from the result intent. A cancelled result with the
        // same code returns null.
        assertEquals("MAN", navigator.handleResult(zoneRequest.requestCode, Activity.RESULT_OK, picked))
        assertNull(navigator.handleResult(zoneRequest.requestCode, Activity.RESULT_CANCELED, null))

        navigator.openImagePicker(activity)
        val imageRequest = shadowOf(activity).nextStartedActivityForResult
        val image = Uri.parse("content://photos/1")
        val result = navigator.handleImagePickerResult(imageRequest.requestCode, Activity.RESULT_OK, Intent().putExtra("uri", image))
        assertEquals(image, (result as NavigationTarget.UriDestination).uri)
        // For a cancel on its own request code, the image handler returns NoDestination rather
        // than null.
        assertEquals(NavigationTarget.NoDestination, navigator.handleImagePickerResult(imageRequest.requestCode, Activity.RESULT_CANCELED, null))
        // Each handler returns null for the other handler's request code, even when the result is
        // OK.
        assertNull(navigator.handleImagePickerResult(zoneRequest.requestCode, Activity.RESULT_OK, picked))
        assertNull(navigator.handleResult(imageRequest.requestCode, Activity.RESULT_OK, picked))
    }

    @Test
    fun anActiveOrderOpensTheOrderFlowAboveHome() {
        navigator.openHomeWithBackStack(activity)
        // The last one started is the one on top.
        assertEquals("com.jalravo.driverapp.evtania.activities.EvtaNiaActivity", started().component!!.className)
        // The second read returns the intent started earlier, which is home, below the order
        // screen.
        val below = started()
        assertEquals("com.jalravo.driverapp.feature.home.ui.HomeActivity", below.component!!.className)
        // Masking checks only that FLAG_ACTIVITY_NEW_TASK is set on the home intent; other flags
        // may be present too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, below.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
