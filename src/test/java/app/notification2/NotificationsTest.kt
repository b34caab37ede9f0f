/*
 * Builds a NotificationsImpl on the Robolectric application and reads back what it posts through
 * the shadow NotificationManager. Its connectivity flags come from an object whose sync state is
 * the mutable synced field, so one test can flip it between calls. The config and call
 * collaborators are proxies that throw if reached. One test checks an order notification's
 * channel, text and tap intent, decoding that intent back into a NotificationAction. The other
 * checks when the unavailable notice is posted and what the service and default notifications
 * show.
 */
package app.notification2

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import app.rider.ConnectivityFlags
import app.util.AppConfig
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.model.JourneyType
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.ReceiptDetection
import com.jalravo.driverapp.model.Restaurant
import com.jalravo.driverapp.model.RestaurantCheckIn
import com.jalravo.driverapp.model.StringsImpl
import driver.storage.RiderInfoPrefs
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import voip.call.CallNotificationFactory
import voip.call.NotificationBuilder

/** The notifications that the app posts for orders, reminders and its on-duty service. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)
    /**
     * isSynced returns this field's current value, so changing it between calls changes what the
     * notifications center sees.
     */
    private var synced = true

    /**
     * Dynamic proxy for interface T whose every method throws, so a collaborator these tests
     * should not touch fails loudly if reached.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used here") } as T

    private val center = NotificationsImpl(
        context,
        object : ConnectivityFlags {
            override fun isSynced() = synced
            override fun isConnected() = true
            override fun isAvailable() = true
        },
        RemoteNotificationIntents(),
        AppNavigator(context, RiderInfoPrefs(context)),
        unused<AppConfig>(),
        unused<CallNotificationFactory>(),
        unused<NotificationBuilder>(),
        StringsImpl(context),
    )

    /**
     * The notifications currently posted, as recorded by Robolectric's shadow of the manager.
     */
    private fun posted(): List<Notification> = shadowOf(manager).allNotifications

    @Test
    fun stackedOrderNotificationOpensTheAppWithTheOffer() {
        // An accepted single pickup whose only values checked below are its assignment id, pickup
        // DRN and restaurant name.
        val pickup = Pickup(
            restaurantAssignmentId = 7, pickupDrnId = "p7", timeoutSeconds = null, estimatedArrivalAtRestaurant = null,
            removeRestaurantGeofenceUnlockTimer = false, restaurant = Restaurant("", "Pizza Roma", Position(52.5, 13.4), "", null),
            deliveries = emptyList(), journeyType = JourneyType.Single, enforcePickupInsideGeofence = false,
            unacceptedDeliveries = emptyList(), isAccepted = true, restaurantCheckIn = RestaurantCheckIn(false, emptyList()),
            receiptDetection = ReceiptDetection(false), isInFlightPositiveHandoverEnabled = false
        )
        center.showPickupNotification(pickup)

        val notification = posted().single()
        // channel06 is the new-order channel whose settings are read at the end of this test.
        assertEquals("channel06", notification.channelId)
        assertEquals("Accept another order at Pizza Roma", notification.extras.getString(Notification.EXTRA_TEXT))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.jalravo.driverapp.feature.launch.ui.LaunchActivity", intent.component?.className)
        // The tap intent carries the action encoded by RemoteNotificationIntents; decoding it
        // gives the assignment id as a string, the pickup DRN and two empty JSON lists.
        val action = RemoteNotificationIntents().getFromIntent(intent)!!.action as NotificationAction.InflightMultiPickupCyriRen
        assertEquals(NotificationAction.InflightMultiPickupCyriRen("7", "p7", "[]", "[]"), action)

        // The new-order channel is made once, with its sound, and reads as not restricted.
        assertEquals(mapOf("name" to "new_order", "importance" to "default", "restricted" to "false"),
            NewOrderChannelInfo(context).getChannelInfo() - "sound")
        assertTrue(manager.getNotificationChannel("channel06").sound.toString().endsWith("raw/tritone"))
    }

    @Test
    fun unavailableNoticeOnlyWhenNotSyncedAndServiceNotificationFollowsTheStatus() {
        center.showIncomingCall()
        // While synced, showIncomingCall posts nothing.
        assertTrue(posted().isEmpty())
        synced = false
        center.showIncomingCall()
        // Once synced is false, the same call posts the unavailable notice.
        assertEquals("You are not available for orders right now.", posted().single().extras.getString(Notification.EXTRA_TEXT))

        // Before showNotification the service notification carries the online text; afterwards it
        // takes the given title.
        assertEquals("You are online", center.buildServiceNotification().extras.getString(Notification.EXTRA_TEXT))
        center.showNotification("On a break", "Back at 14:00")
        assertEquals("On a break", center.buildServiceNotification().extras.getString(Notification.EXTRA_TITLE))
        // The default notification has no title, even after showNotification set one on the
        // service notification.
        assertNull(center.buildDefaultNotification().extras.getString(Notification.EXTRA_TITLE))
    }
}
