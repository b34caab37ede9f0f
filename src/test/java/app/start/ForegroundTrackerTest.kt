package app.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import appcomponent.AppComponent
import com.jalravo.driverapp.testing.OpenScreens
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The graph's notification centre asks the app's activity tracker whether a screen of the app is in front: a call
 * message is posted as a notification only while none is started, and not once one is.
 */
@RunWith(RobolectricTestRunner::class)
class ForegroundTrackerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val notifications = shadowOf(manager)

    @After
    fun end() = OpenScreens.end()

    @Test
    fun aCallMessageIsNotifiedOnlyWhileNoScreenIsInFront() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val center = EntryPoints.get(app, AppComponent::class.java).notificationCenter

        center.showCallMessage("Customer", "I'm at the door")
        assertEquals(1, notifications.allNotifications.size)
        manager.cancelAll()

        val screen = Robolectric.buildActivity(Activity::class.java).create().start().resume()
        center.showCallMessage("Customer", "I'm at the door")
        assertEquals(0, notifications.allNotifications.size)

        screen.pause().stop()
        center.showCallMessage("Customer", "I'm at the door")
        assertEquals(1, notifications.allNotifications.size)
    }
}
