/*
 * Wires a PushMessagingPresenter with real notifications, a real mapper, feature flags and rider
 * info, and records what it does through hand-written callbacks: logged push info,
 * received-assignment counts, on-call service starts and broadcast intents. Push payload logging
 * is switched on by writing its flag into the feature flag preferences before the store is built.
 * Collaborators off the tested path are proxies that answer only the method names they are given.
 * The presenter is attached to a PushService before any message is sent and destroyed at the end.
 */
package app.notification2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.chat.messages.ChatSdk
import app.featureconfig.PreferencesFeatureConfigurations
import app.pickup.tracking.AnalyticsNewAssignmentProvider
import app.pickup.tracking.PickupListener
import app.pickup.tracking.RxStateListener
import app.rider.ConnectivityFlags
import app.rider.RiderActionStatus
import app.util.AppConfig
import app.util.DateTimeHelper
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.FeatureFlagStore
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker
import com.jalravo.driverapp.model.Rider
import com.jalravo.driverapp.model.StringsImpl
import com.squareup.moshi.Moshi
import driver.storage.RiderInfoPrefs
import java.lang.reflect.Proxy
import network.listener.NetworkCallbacks
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import security.devicecheck.DeviceSecurityStatus
import voip.call.CallNotificationFactory
import voip.call.NotificationBuilder

/** A push reaches the presenter, which logs it, starts the on-call work or shows it. */
@RunWith(RobolectricTestRunner::class)
class PushMessagingPresenterTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Proxy for interface T that answers each listed method name with the paired value, whatever
     * the arguments, and throws for any other method; overloads that share a name get the same
     * answer.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            mapOf(*answers).getOrElse(method.name) { error("not used here: ${method.name}") }
        } as T

    @Test
    fun pushesAreLoggedAndStartTheServiceOrShowANotification() {
        // commit writes synchronously, so the flag is already stored when FeatureFlagStore is
        // created on the next line.
        context.getSharedPreferences("com.jalravo.driverapp.FeatureFlag", Context.MODE_PRIVATE).edit()
            .putBoolean("PUSH_PAYLOAD_LOGGING", true).commit()
        val flags = FeatureFlagStore(context)
        val riderInfo = RiderInfoPrefs(context).apply { rider = Rider(id = 5) }
        val notifications = NotificationsImpl(
            context, fake<ConnectivityFlags>("isAvailable" to true, "isSynced" to true, "isConnected" to true),
            RemoteNotificationIntents(), AppNavigator(context, riderInfo), fake<AppConfig>(),
            fake<CallNotificationFactory>(), fake<NotificationBuilder>(), StringsImpl(context)
        )
        val logged = mutableListOf<Map<String, String>>()
        // Counts onNotificationReceived calls from the analytics provider.
        var received = 0
        val presenter = PushMessagingPresenter(
            notifications,
            RemoteNotificationMapper(Moshi.Builder().build(), DateTimeHelper(), flags,
                PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build())),
            flags,
            object : NetworkCallbacks {
                override fun onStart() = Unit
                override fun onResponse(response: Response) = Unit
                override fun onInfo(info: Map<String, String>) { logged += info }
                override fun onRequest(request: Request) = Unit
            },
            RemoteNotificationIntents(),
            ChatNotificationPresenter(fake<ChatSdk>(), fake<ChatPushRegistrar>(), fake<ConnectivityFlags>(), notifications),
            fake<ChatSdk>("isChatPush" to false),
            riderInfo,
            object : AnalyticsNewAssignmentProvider {
                override fun onNotificationOpened() = Unit
                override fun onNotificationReceived() { received++ }
            },
            fake<RxStateListener>(),
            fake<PickupListener>(),
            fake<RiderActionStatus>(),
            SecurityCheckTracker(flags, fake<DeviceSecurityStatus>("isAdbActive" to false, "isRooted" to false, "isVirtualSpace" to false))
        )
        var starts = 0
        val sent = mutableListOf<Intent>()
        // Captures what the presenter asks of its service: each broadcast intent and each on-call
        // service start.
        presenter.attach(object : PushService {
            override fun sendIntent(intent: Intent) { sent += intent }
            override fun startOnCallService() { starts++ }
        })

        // A new_assignment push starts the on-call service once and counts as a received
        // assignment.
        presenter.onMessageReceived(RemoteMessage.Builder("rider@push").setMessageId("m1").setData(mapOf("type" to "new_assignment")).build())
        assertEquals(1, starts)
        assertEquals(1, received)
        // With payload logging on, the push's message id is logged through onInfo.
        assertEquals("m1", logged.single()["messageId"])

        presenter.onMessageReceived(RemoteMessage.Builder("rider@push").setData(mapOf("type" to "something_new", "title" to "Shift news", "body" to "Read me")).build())
        // Only the new_assignment type starts the service, so this push leaves the count at 1.
        assertEquals(1, starts)
        // Without a route to open, the notification also goes out as a broadcast and is shown.
        assertEquals("Shift news", RemoteNotificationIntents().getFromIntent(sent.single())!!.title)
        // The same push is also posted as a notification whose text is the body field.
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Read me", shown.extras.getString(android.app.Notification.EXTRA_TEXT))
        presenter.onDestroy()
    }
}
