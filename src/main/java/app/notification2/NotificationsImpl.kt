/*
 * Posts, replaces and cancels the app's system notifications, and sets up the notification
 * channels and the Braze SDK. Construction creates all seven channels once; after that,
 * notifications built here go through buildNotification, which turns a channel id, text and tap
 * PendingIntent into a NotificationCompat notification. Most show, clear and cancel methods post
 * or cancel under a fixed id from the companion object, so a repeat post replaces the earlier one.
 * Several methods share an id, so one can replace or clear another's notification. The foreground
 * service notification is cached in onlineNotification and rebuilt before it is reposted.
 */
package app.notification2

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import java.util.concurrent.atomic.AtomicInteger
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.rider.ConnectivityFlags
import app.rider.TransitState
import app.util.AppConfig
import app.util.VibrationPatterns
import app.util.vibrateDefault
import app.braze.EuBrazeEndpointProvider
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.Pickup
import com.jalravo.driverapp.model.RemoteNotification
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.deliveriesIncludingUnacceptedDeliveries
import com.jalravo.driverapp.notifications.R
import com.twilio.voice.CallInvite
import logging2.logDebug
import logging2.logError
import logging2.logInfo
import voip.call.CallNotificationFactory
import voip.call.NotificationBuilder

/** A class to wrap all notification related operations in the app  */
class NotificationsImpl(
    private val applicationContext: Context,
    private val applicationState: ConnectivityFlags,
    private val notificationUtils: RemoteNotificationIntents,
    private val navigator: AppNavigator,
    private val buildInfo: AppConfig,
    private val incomingCallNotificationCreator: CallNotificationFactory,
    private val activeCallNotificationCreator: NotificationBuilder,
    private val strings: Strings,
) : NotificationCenter {
    /**
     * Handles every post, cancel and channel creation. It is declared above the init block because
     * createNotificationChannels2 reads it, and Kotlin runs property initializers and init blocks
     * in source order.
     */
    private val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Gives each remote PendingIntent its own request code. Long.toInt keeps only the low 32 bits
     * of the clock, so the seed may be negative. incrementAndGet wraps from Int.MAX_VALUE to
     * Int.MIN_VALUE rather than failing.
     */
    private val remoteRequestCode = AtomicInteger(System.currentTimeMillis().toInt())
    private val soundUri = Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(applicationContext.resources.getResourcePackageName(R.raw.tritone))
        .appendPath(applicationContext.resources.getResourceTypeName(R.raw.tritone))
        .appendPath(applicationContext.resources.getResourceEntryName(R.raw.tritone))
        .build()
    /**
     * Default color for buildNotification. uploadNotification relies on this default, so this line
     * must stay above it.
     */
    private val accentColor = ContextCompat.getColor(applicationContext, R.color.teal_100)

    /**
     * This runs after the four fields above and before onlineNotification and uploadNotification
     * are built. Moving it higher would make createNotificationChannels2 read notificationManager
     * and soundUri before they are assigned.
     */
    init {
        createNotificationChannels2()
    }

    /**
     * Initial foreground service notification, which has no title. updateOnlineNotification
     * replaces it, and serviceNotification returns whichever instance is current.
     */
    private var onlineNotification = buildNotification(
        pendingIntent = getLaunchIntent(),
        channel = CHANNEL_ID_SERVICE,
        message = applicationContext.getString(R.string.status_online),
        priority = androidx.core.app.NotificationCompat.PRIORITY_MIN,
        color = ContextCompat.getColor(applicationContext, R.color.teal_100),
        sound = null,
        ongoing = true,
        foregroundService = true
    )
    /**
     * Built once and served through bestNotification to buildDefaultNotification and
     * showMissedCall. Because its sound is null, it does not get soundUri.
     */
    private var uploadNotification = buildNotification(
        pendingIntent = getLaunchIntent(),
        channel = CHANNEL_ID_MISC,
        message = "Uploading receipt scan...",
        priority = androidx.core.app.NotificationCompat.PRIORITY_MIN,
        sound = null
    )

    /**
     * Defaults give an auto-cancelling, private notification with soundUri and no vibration.
     * BigTextStyle lets long messages expand past one line. On Android versions with channels, the
     * channel's importance, sound and vibration take precedence over the priority, sound and
     * vibrate values set here. Callers pass a null title to show the message alone.
     */
    private fun buildNotification(
        pendingIntent: PendingIntent,
        channel: String,
        title: String? = null,
        message: String,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        color: Int = accentColor,
        smallIcon: Int = R.drawable.ic_notification,
        alertOnlyOnce: Boolean = false,
        autoCancel: Boolean = true,
        sound: Uri? = soundUri,
        vibrate: LongArray? = null,
        visibility: Int = NotificationCompat.VISIBILITY_PRIVATE,
        ongoing: Boolean = false,
        foregroundService: Boolean = false
    ) = NotificationCompat.Builder(applicationContext, channel)
        .setSmallIcon(smallIcon)
        .setColor(color)
        .setContentTitle(title)
        .setContentText(message)
        .setContentIntent(pendingIntent)
        .setPriority(priority)
        .setOnlyAlertOnce(alertOnlyOnce)
        .setAutoCancel(autoCancel)
        .setSound(sound)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setVibrate(vibrate)
        .setVisibility(visibility)
        .setOngoing(ongoing)
        .apply {
            // FOREGROUND_SERVICE_IMMEDIATE asks the system to show a foreground service
            // notification right away instead of possibly deferring it. Only the online
            // notifications set this flag.
            if (foregroundService) {
                setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
            }
        }
        .build()

    /**
     * Registers each channel with its fixed id. After a channel exists, the user's sound,
     * vibration and importance settings for it are kept, so changing those values here does not
     * alter an installed channel.
     */
    private fun createNotificationChannels2() {
        // The service channel is IMPORTANCE_LOW, so it makes no sound. Its badge is turned off so
        // the ongoing online notification does not mark the launcher icon.
        NotificationChannel(
            CHANNEL_ID_SERVICE,
            applicationContext.getString(R.string.channel_online_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            setShowBadge(false)
            notificationManager.createNotificationChannel(this)
        }

        // Carries location warnings, the location and settings prompts, and call messages shown
        // while not synced.
        NotificationChannel(
            CHANNEL_ID_LOCATION,
            applicationContext.getString(R.string.channel_order_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            notificationManager.createNotificationChannel(this)
        }
        // Used for misc remote pushes and for normal-priority message notifications.
        NotificationChannel(
            CHANNEL_ID_MISC,
            applicationContext.getString(R.string.channel_miscellaneous_name),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            notificationManager.createNotificationChannel(this)
        }
        // IMPORTANCE_HIGH lets these messages appear as heads-up notifications.
        // showMessageNotification picks this channel only when highPriority is true.
        NotificationChannel(
            CHANNEL_ID_CHAT,
            applicationContext.getString(R.string.channel_chat_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            notificationManager.createNotificationChannel(this)
        }
        // Carries only showPostOrderTipNotification.
        NotificationChannel(
            CHANNEL_ID_POST_ORDER_TIP,
            applicationContext.getString(R.string.channel_post_order_tip_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            notificationManager.createNotificationChannel(this)
        }
        // This is the only channel with a vibration pattern. showNewOrderNotification also passes
        // the same longPattern to the builder. NewOrderChannelInfo reads this channel back by its
        // id to report importance and sound.
        NotificationChannel(
            CHANNEL_ID_NEW_ORDER,
            applicationContext.getString(R.string.channel_new_order),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            vibrationPattern = VibrationPatterns.longPattern
            notificationManager.createNotificationChannel(this)
        }
        // Unlike the other channels, this name is a literal rather than a string resource, so it
        // is not localized.
        NotificationChannel(
            CHANNEL_ID_IDENTITY,
            "Confirm Identity",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setSound(
                soundUri,
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
            )
            notificationManager.createNotificationChannel(this)
        }
    }

    /**
     * Request code 0 with no update flag means a matching existing PendingIntent is returned as
     * is. This is fine because the launch intent carries no per-notification extras. The settings
     * PendingIntents also use request code 0, but their actions differ, so they never match this
     * one.
     */
    private fun getLaunchIntent(): PendingIntent =
        PendingIntent.getActivity(
            applicationContext,
            0,
            getLaunchScreenIntent(),
            PendingIntent.FLAG_IMMUTABLE
        )

    /**
     * @param remoteNotification from which to power the pending intent, null for general notification
     * @return a [PendingIntent] built from the parameters derived from the remote notification payload
     */
    private fun getRemotePendingIntent(remoteNotification: RemoteNotification?): PendingIntent {
        // With a payload, the navigator's launch intent is passed through
        // notificationUtils.putInIntent. With null, the tap just opens the launch screen.
        val intent = if (remoteNotification != null) {
            notificationUtils.putInIntent(getLaunchScreenIntent(), remoteNotification)
        } else {
            getLaunchScreenIntent()
        }
        // Extras take no part in PendingIntent matching, so each call uses its own request code
        // to keep FLAG_UPDATE_CURRENT from replacing the extras of an older notification.
        return PendingIntent.getActivity(
            applicationContext,
            remoteRequestCode.incrementAndGet(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Every tap target except the settings prompts starts from this intent.
     */
    private fun getLaunchScreenIntent(): Intent = navigator.buildLaunchIntent(applicationContext)

    /**
     * Only rebuilds the cached notification; nothing is shown until a caller posts
     * serviceNotification. Callers must therefore call this first, or the old text is posted.
     */
    private fun updateOnlineNotification(title: String?, message: String) {
        onlineNotification = buildNotification(
            pendingIntent = getLaunchIntent(),
            channel = CHANNEL_ID_SERVICE,
            title = title,
            message = message,
            priority = NotificationCompat.PRIORITY_MIN,
            color = ContextCompat.getColor(applicationContext, R.color.teal_100),
            sound = null,
            ongoing = true,
            foregroundService = true
        )
    }

    /**
     * Shared by showCallInvite, updateAtRxState and showPickupNotification, each with its own id.
     */
    private fun showNewOrderNotification(
        notificationId: Int,
        title: String,
        message: String,
        remoteNotification: RemoteNotification,
    ) {
        logInfo { "showing new order notification" }
        // When not synced, PRIORITY_MAX is used, and PRIORITY_DEFAULT otherwise. autoCancel false
        // keeps the notification after a tap, and VISIBILITY_PUBLIC shows its full text on the
        // lock screen.
        notificationManager.notify(
            notificationId,
            buildNotification(
                pendingIntent = getRemotePendingIntent(remoteNotification),
                channel = CHANNEL_ID_NEW_ORDER,
                title = title,
                message = message,
                priority = if (applicationState.isSynced()) NotificationCompat.PRIORITY_DEFAULT else NotificationCompat.PRIORITY_MAX,
                autoCancel = false,
                vibrate = VibrationPatterns.longPattern,
                visibility = NotificationCompat.VISIBILITY_PUBLIC
            )
        )

        // Vibrate the device as well, but only while the phone is idle
        try {
            // MODE_NORMAL excludes ringing, in-call and communication modes. A null AudioManager
            // takes the logging branch.
            val audioManager = ContextCompat.getSystemService(applicationContext, AudioManager::class.java)
            if (audioManager != null && audioManager.mode == AudioManager.MODE_NORMAL) {
                applicationContext.vibrateDefault()
            } else {
                logDebug { "showNewOrderNotification: phone not idle with mode=${audioManager?.mode}" }
            }
        } catch (throwable: Throwable) {
            // Any failure here is only logged, so the notification posted above stays.
            logError { "showNewOrderNotification: exception checking phone is idle=$throwable" }
        }
    }

    /**
     * The fixed id means each new message replaces the previous one. showCallEnded cancels it.
     */
    fun showMessageNotification(message: String, highPriority: Boolean) {
        notificationManager.notify(
            NOTIFICATION_ID_MESSAGE,
            buildNotification(
                pendingIntent = getLaunchIntent(),
                channel = if (highPriority) CHANNEL_ID_CHAT else CHANNEL_ID_MISC,
                message = message,
                sound = soundUri,
                vibrate = VibrationPatterns.longBuzz
            )
        )
    }

    /**
     * Posts under NOTIFICATION_ID_CONFIRM_IDENTITY on the identity channel, so a second push
     * replaces the first. A null body becomes an empty message. When useSound is false, the
     * builder gets no sound.
     */
    fun showZalmeRixNotification(remoteNotification: RemoteNotification) {
        notificationManager.notify(
            NOTIFICATION_ID_CONFIRM_IDENTITY,
            buildNotification(
                pendingIntent = getRemotePendingIntent(remoteNotification),
                channel = CHANNEL_ID_IDENTITY,
                title = remoteNotification.title,
                message = remoteNotification.body.orEmpty(),
                sound = if (remoteNotification.useSound) soundUri else null
            )
        )
    }

    /**
     * Follows the same pattern as showZalmeRixNotification, but on the post-order tip channel and
     * id.
     */
    fun showPostOrderTipNotification(remoteNotification: RemoteNotification) {
        notificationManager.notify(
            NOTIFICATION_ID_POST_ORDER_TIP,
            buildNotification(
                pendingIntent = getRemotePendingIntent(remoteNotification),
                channel = CHANNEL_ID_POST_ORDER_TIP,
                title = remoteNotification.title,
                message = remoteNotification.body.orEmpty(),
                sound = if (remoteNotification.useSound) soundUri else null
            )
        )
    }

    /**
     * Follows the same pattern on the misc channel. It uses NOTIFICATION_ID_MISC, which differs
     * from the message id, so a misc push and a chat message can be shown together.
     */
    fun showMiscNotification(remoteNotification: RemoteNotification) {
        notificationManager.notify(
            NOTIFICATION_ID_MISC,
            buildNotification(
                pendingIntent = getRemotePendingIntent(remoteNotification),
                channel = CHANNEL_ID_MISC,
                title = remoteNotification.title,
                message = remoteNotification.body.orEmpty(),
                sound = if (remoteNotification.useSound) soundUri else null
            )
        )
    }
    /**
     * Reads the field on each access, so it always reflects the latest updateOnlineNotification
     * call.
     */
    val serviceNotification: Notification
        get() = onlineNotification

    /**
     * Returns the cached instance; it does not build a new one.
     */
    override fun buildServiceNotification(): Notification = serviceNotification

    /**
     * Returns the upload notification built during construction.
     */
    override fun buildDefaultNotification(): Notification = bestNotification

    /**
     * Passes the extras and id unchanged to the active-call builder.
     */
    override fun buildNotificationFromExtras(extras: Bundle, notificationId: Int): Notification =
        activeCallNotificationCreator.buildNotification(extras, notificationId)

    /**
     * Rebuilds with the given title and message, then reposts under the rider service id, which
     * replaces the current online notification.
     */
    override fun showNotification(title: String, message: String) {
        updateOnlineNotification(title, message)
        notificationManager.notify(NOTIFICATION_ID_RIDER_SERVICE, serviceNotification)
    }

    /**
     * Passes a reference to getLaunchScreenIntent rather than a built Intent.
     */
    override fun buildCallInviteNotification(callInvite: CallInvite, notificationId: Int, fromColdStart: Boolean): Notification =
        incomingCallNotificationCreator.buildCallInviteNotification(
            callInvite,
            notificationId,
            fromColdStart,
            ::getLaunchScreenIntent
        )

    /**
     * Shows the mocked location warning if the application is not synced
     */
    override fun dismissCallNotification() {
        // When synced, nothing is posted or cancelled. Otherwise, the mocked-location warning goes
        // to NOTIFICATION_ID_CALL_CANCELLED.
        if (applicationState.isSynced().not()) {
            notificationManager.notify(
                NOTIFICATION_ID_CALL_CANCELLED,
                buildNotification(
                    pendingIntent = getLaunchIntent(),
                    channel = CHANNEL_ID_LOCATION,
                    title = applicationContext.getString(R.string.home_screen_error_location_mocked_title),
                    message = applicationContext.getString(
                        R.string.home_screen_error_location_mocked_message
                    )
                )
            )
        }
    }

    /**
     * Shows a notification if the application is not synced
     */
    override fun showCallMessage(title: String, message: String) {
        // Posts only while not synced. clearOnlineReminder cancels this id.
        if (applicationState.isSynced().not()) {
            notificationManager.notify(
                NOTIFICATION_ID_CALL_MESSAGE,
                buildNotification(
                    pendingIntent = getLaunchIntent(),
                    channel = CHANNEL_ID_LOCATION,
                    title = title,
                    message = message
                )
            )
        }
    }

    override fun clearIncomingCall() {
        // Clears whatever showMissedCall posted under this id.
        notificationManager.cancel(NOTIFICATION_ID_CALL_SERVICE)
    }

    override fun cancelAllNotifications() {
        // Cancels only the enable-location prompt that cancelServiceNotification posts.
        notificationManager.cancel(NOTIFICATION_ID_CALL_DISMISS)
    }

    override fun showCallInvite() {
        // The RemoteNotification carries NewAssignmentNotification and a null second argument.
        // createNotificationChannels cancels this id.
        showNewOrderNotification(
            notificationId = NOTIFICATION_ID_NEW_ORDER,
            title = applicationContext.getString(R.string.pick_up_order),
            message = applicationContext.getString(R.string.new_order_pending),
            remoteNotification = RemoteNotification(NotificationAction.NewAssignmentNotification, null)
        )
    }

    override fun cancelServiceNotification() {
        // FLAG_ACTIVITY_NEW_TASK is set because the activity is launched from the application
        // context rather than from an activity.
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        val settingsPendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            settingsIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Tapping opens the system location settings instead of the app.
        notificationManager.notify(
            NOTIFICATION_ID_CALL_DISMISS,
            buildNotification(
                pendingIntent = settingsPendingIntent,
                channel = CHANNEL_ID_LOCATION,
                title = applicationContext.getString(R.string.enable_location_services),
                message = applicationContext.getString(R.string.enable_location_services_now),
                vibrate = VibrationPatterns.longBuzz
            )
        )
    }

    override fun showIncomingCall() {
        // Shown only when not synced. clearReminders posts under the same id, so whichever is
        // posted last replaces the other, and showPickupReminder removes either one.
        if (applicationState.isSynced().not()) {
            notificationManager.notify(
                NOTIFICATION_ID_INCOMING_CALL,
                buildNotification(
                    pendingIntent = getLaunchIntent(),
                    channel = CHANNEL_ID_LOCATION,
                    title = applicationContext.getString(R.string.app_name),
                    message = applicationContext.getString(R.string.not_available_dialog_message)
                )
            )
        }
    }

    override fun showMissedCall() {
        // Posts the upload notification under the same id that clearIncomingCall cancels.
        notificationManager.notify(NOTIFICATION_ID_CALL_SERVICE, bestNotification)
    }

    /**
     * Passes the PendingIntent factory itself rather than a built PendingIntent.
     */
    override fun buildCallInviteFromParams(callInviteCustomParameters: Map<String, String>): Notification =
        incomingCallNotificationCreator.buildFromParameters(callInviteCustomParameters, ::getLaunchIntent)

    override fun dismissIncomingCall() {
        // Removes the notification posted by showPickupNotification.
        notificationManager.cancel(NOTIFICATION_ID_STACKING)
    }

    override fun showCallEnded() {
        // Removes the latest showMessageNotification post.
        notificationManager.cancel(NOTIFICATION_ID_MESSAGE)
    }

    override fun showPickupReminder() {
        // Removes either the not-available notice from showIncomingCall or the app-details prompt
        // from clearReminders.
        notificationManager.cancel(NOTIFICATION_ID_INCOMING_CALL)
    }

    override fun clearReminders() {
        // The package: URI opens this app's own details screen. The different action and data keep
        // this PendingIntent distinct from the other request code 0 intents.
        val settingsIntent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            data = Uri.fromParts("package", applicationContext.packageName, null)
        }

        val settingsPendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            settingsIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        notificationManager.notify(
            NOTIFICATION_ID_INCOMING_CALL,
            buildNotification(
                pendingIntent = settingsPendingIntent,
                channel = CHANNEL_ID_LOCATION,
                title = applicationContext.getString(R.string.turn_on_location),
                message = applicationContext.getString(R.string.turn_on_location_rationale),
                vibrate = VibrationPatterns.longBuzz
            )
        )
    }

    val bestNotification: Notification
        get() = uploadNotification

    override fun register() {
        // Requires applicationContext to be the Application itself; any other Context makes this
        // cast throw ClassCastException.
        val application = applicationContext as Application
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())

        // Braze is configured with the API key from AppConfig, and the EU endpoint provider is set
        // right after.
        BrazeConfig.Builder()
            .setApiKey(buildInfo.brazeApiKey)
            .build().apply {
                Braze.configure(application, this)
                Braze.setEndpointProvider(EuBrazeEndpointProvider())
            }
    }

    override fun createNotificationChannels() {
        // Only cancels the notification posted by showCallInvite; no channels are touched here.
        notificationManager.cancel(NOTIFICATION_ID_NEW_ORDER)
    }

    override fun updateAtRxState(atRxState: TransitState.InTransit) {
        val restaurant = atRxState.pickup.restaurant
        val restaurantName = restaurant.name
        val restaurantActionDetails = atRxState.pickup

        val nextDelivery = atRxState.unacceptedDelivery
        // The ids are converted to strings before they are passed to the action.
        val stacking = NotificationAction.AtRestaurantCyriRen(
            restaurantActionDetails.restaurantAssignmentId.toString(), restaurantActionDetails.pickupDrnId,
            nextDelivery.orderAssignmentId.toString(), nextDelivery.deliveryDrnId
        )
        val pickupNotification = RemoteNotification(stacking, null)

        val title = applicationContext.getString(R.string.transit_flow_stacking_accept_another_order_push_title)
        val subtitle = applicationContext.getString(R.string.transit_flow_stacking_accept_another_order_extra_push_subtitle, restaurantName)

        // Posts under NOTIFICATION_ID_MULTI_PICKUP_ALL, so a later call replaces it, and
        // hideAllNotifications removes it.
        showNewOrderNotification(NOTIFICATION_ID_MULTI_PICKUP_ALL, title, subtitle, pickupNotification)
    }

    override fun showOnlineReminder() {
        // The null title shows only the message, matching the notification built at construction.
        updateOnlineNotification(null, strings.get(R.string.status_online))
        notificationManager.notify(NOTIFICATION_ID_RIDER_SERVICE, serviceNotification)
    }

    override fun clearOnlineReminder() {
        // Removes the call message posted by showCallMessage.
        notificationManager.cancel(NOTIFICATION_ID_CALL_MESSAGE)
    }

    override fun showPickupNotification(pickup: Pickup) {
        val restaurant = pickup.restaurant
        val restaurantName = restaurant.name
        // Each delivery list is flattened with List.toString. For example, two deliveries with
        // assignment ids 12 and 34 give the string "[12, 34]".
        val stacking = NotificationAction.InflightMultiPickupCyriRen(
            pickup.restaurantAssignmentId.toString(), pickup.pickupDrnId,
            pickup.deliveriesIncludingUnacceptedDeliveries.map { it.orderAssignmentId }.toString(),
            pickup.deliveriesIncludingUnacceptedDeliveries.map { it.deliveryDrnId }.toString()
        )
        val pickupNotification = RemoteNotification(stacking, null)

        val title = applicationContext.getString(R.string.transit_flow_stacking_accept_another_order_push_title)
        val subtitle = applicationContext.getString(R.string.transit_flow_stacking_accept_another_order_extra_push_subtitle, restaurantName)

        // Uses the same title and subtitle strings as updateAtRxState, but under
        // NOTIFICATION_ID_STACKING, which dismissIncomingCall cancels.
        showNewOrderNotification(NOTIFICATION_ID_STACKING, title, subtitle, pickupNotification)
    }

    override fun hideAllNotifications() {
        // Removes the notification posted by updateAtRxState.
        notificationManager.cancel(NOTIFICATION_ID_MULTI_PICKUP_ALL)
    }

    companion object {
        /**
         * Changing a channel id creates a new channel with fresh settings and leaves the old one
         * installed.
         */
        private const val CHANNEL_ID_SERVICE = "channel01"
        private const val CHANNEL_ID_CHAT = "channel04"
        private const val CHANNEL_ID_MISC = "channel03"
        private const val CHANNEL_ID_LOCATION = "channel02"
        private const val CHANNEL_ID_POST_ORDER_TIP = "channel05"
        private const val CHANNEL_ID_NEW_ORDER = "channel06"
        private const val CHANNEL_ID_IDENTITY = "channel07"

        /**
         * Posting again under any id here replaces that notification. Cancelling an id clears
         * whatever method posted under it last.
         */
        private const val NOTIFICATION_ID_RIDER_SERVICE = 20020049
        private const val NOTIFICATION_ID_CALL_SERVICE = 167462642
        private const val NOTIFICATION_ID_NEW_ORDER = 20020042
        private const val NOTIFICATION_ID_MISC = 20020043
        private const val NOTIFICATION_ID_CALL_MESSAGE = 20020044
        private const val NOTIFICATION_ID_CALL_DISMISS = 20020046
        private const val NOTIFICATION_ID_INCOMING_CALL = 20020048
        private const val NOTIFICATION_ID_CALL_CANCELLED = 20020050
        private const val NOTIFICATION_ID_MESSAGE = 20020051
        private const val NOTIFICATION_ID_POST_ORDER_TIP = 20020052
        private const val NOTIFICATION_ID_CONFIRM_IDENTITY = 20020053
        private const val NOTIFICATION_ID_MULTI_PICKUP_ALL = 20020054
        private const val NOTIFICATION_ID_STACKING = 20020055
    }
}
