/*
 * Sends call invites through IncomingCallNotificationAdapter over a real NotificationsImpl and
 * inspects the results through Robolectric's shadow of the NotificationManager. Invites are built
 * by reflection from a push-style data map. A VoipCallService2 double records the name of every
 * method called on it. Each test builds its handler lazily on first use, and whether
 * POST_NOTIFICATIONS is granted decides if anything gets posted.
 */
package voip

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.call.state.VoipCallService2
import app.notification2.NotificationsImpl
import app.notification2.RemoteNotificationIntents
import app.rider.ConnectivityFlags
import app.util.AppConfig
import app.voip.VoipNotificationChannels
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.model.StringsImpl
import com.jalravo.driverapp.voip.feature.notification.IncomingCallNotificationAdapter
import com.jalravo.driverapp.voip.feature.notification.IncomingCallNotificationBuilder
import com.jalravo.driverapp.voip.feature.notification.OngoingCallNotifier
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import driver.storage.RiderInfoPrefs
import home.StandInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import voip.call.VoipIntentFactory

/** Call notifications: a customer's incoming call shows its notification, and a cancelled call leaves a missed-call one. */
@RunWith(RobolectricTestRunner::class)
class CallNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The shadow reads what has been posted through this manager.
     */
    private val notifications = shadowOf(manager)
    /**
     * Method names called on the VoipCallService2 double, in call order. JUnit creates a new test
     * instance for each test, so every test starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    /** The app's chain: the incoming-call handler asks NotificationCenter, which hands on to the call notifiers. */
    private val handler: IncomingCallNotificationAdapter by lazy {
        // The lazy block runs on first access within each test instance, after any permission
        // grant made before that access.
        val strings = StringsImpl(context)
        val channels = VoipNotificationChannels(context)
        val center = NotificationsImpl(
            context,
            object : ConnectivityFlags {
                override fun isSynced() = true
                override fun isConnected() = true
                override fun isAvailable() = true
            },
            RemoteNotificationIntents(), AppNavigator(context, RiderInfoPrefs(context)), StandInRider.double(AppConfig::class.java),
            IncomingCallNotificationBuilder(context, strings, channels, VoipIntentFactory(context)),
            OngoingCallNotifier(context, strings, channels, VoipIntentFactory(context)),
            strings,
        )
        // Every call on the VoipCallService2 double adds the method name to calls and returns
        // null.
        IncomingCallNotificationAdapter(center, context, NotificationManagerCompat.from(context),
            StandInRider.double(VoipCallService2::class.java) { name, _ -> calls += name; null })
    }

    /** The invite as the Voice SDK builds it from a call push. */
    private fun <T> invite(type: Class<T>): T = type.getDeclaredConstructor(Map::class.java).apply { isAccessible = true }
        .newInstance(mapOf("twi_from" to "client:customer", "twi_to" to "client:rider-1", "twi_call_sid" to "CA1",
            "twi_bridge_token" to "bridge", "twi_message_id" to "M1", "twi_params" to "short_order_id=4711"))

    /**
     * Only notifications still posted are listed, so a cancelled one drops out.
     */
    private fun shown(): List<Notification> = notifications.allNotifications

    @Test
    fun anIncomingCallShowsItsNotification() {
        // Without this grant, nothing is posted, as the last test shows.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        handler.handleIncomingCallInvite(invite(CallInvite::class.java), false)

        val notification = shown().single()
        // The incoming call uses the high-importance "voip_incoming_call" channel, which is
        // created on the way.
        assertEquals("voip_incoming_call", notification.channelId)
        assertEquals(Notification.CATEGORY_CALL, notification.category)
        assertNotNull(notification.contentIntent)
        assertEquals("Incoming calls", manager.getNotificationChannel("voip_incoming_call").name)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("voip_incoming_call").importance)
        // Masking with FLAG_INSISTENT checks this one bit, whatever other flags are set.
        assertEquals(Notification.FLAG_INSISTENT, notification.flags and Notification.FLAG_INSISTENT)
    }

    @Test
    fun aCancelledCallReplacesItWithAMissedCall() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        handler.handleIncomingCallInvite(invite(CallInvite::class.java), false)

        // The cancelled invite is built from the same map, so it carries the same call SID, "CA1".
        handler.handleIncomingCallCancelledOrRejected(invite(CancelledCallInvite::class.java))

        // single() shows the incoming-call notification was removed and only the missed-call one
        // remains.
        val missed = shown().single()
        assertEquals("voip_call_update", missed.channelId)
        // The order number in the title comes from twi_params "short_order_id=4711".
        assertEquals("Missed call from customer of order 4711", missed.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // hasActiveCall queries are filtered out. The only remaining call is a single
        // notifyConnecting.
        assertEquals(listOf("notifyConnecting"), calls.filter { it != "hasActiveCall" })
    }

    @Test
    fun withoutThePermissionNoCallIsPosted() {
        // The permission is never granted, so the handler posts nothing.
        handler.handleIncomingCallInvite(invite(CallInvite::class.java), false)
        assertEquals(emptyList<Notification>(), shown())
    }
}
