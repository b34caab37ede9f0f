/*
 * Routes incoming Firebase push messages by payload type, either to chat presentation, to
 * analytics plus starting the on-call service, or to local notifications. attach must supply the
 * PushService before any message reaches a path that uses it, and onDestroy cancels the coroutine
 * scope used for background rider status syncs. A message is optionally logged first, then dropped
 * while a security check is required or when its data map is empty. Only the type string from
 * RemoteNotificationMapper selects the handler, with unmatched types falling through to a generic
 * displayed notification.
 */
package app.notification2

import app.chat.messages.ChatSdk
import app.coroutines.AppServices
import app.coroutines.launchWithErrorHandler
import app.pickup.tracking.AnalyticsNewAssignmentProvider
import app.pickup.tracking.PickupListener
import app.pickup.tracking.RxStateListener
import app.rider.RiderActionStatus
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.lockout.ui.SecurityCheckTracker
import com.jalravo.driverapp.model.NotificationAction
import com.jalravo.driverapp.model.RemoteNotification
import com.google.firebase.messaging.RemoteMessage
import driver.storage.RiderInfoStore
import app.util.filterNonNullValues
import app.util.toIndentedString
import jobs.createJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import logging.logDebug
import logging.logWarning
import network.listener.NetworkCallbacks
import java.util.Date

class PushMessagingPresenter(
    private val notificationManager: NotificationsImpl,
    private val notificationMapper: RemoteNotificationMapper,
    private val featureFlag: DevFlagStore,
    private val apiLogInteractor: NetworkCallbacks,
    private val notificationUtils: RemoteNotificationIntents,
    private val chatNotificationPresenter: ChatNotificationPresenter,
    private val chatProvider: ChatSdk,
    private val riderInfo: RiderInfoStore,
    private val analyticsNewAssignmentProvider: AnalyticsNewAssignmentProvider,
    private val analyticsAtRestaurantStackingProvider: RxStateListener,
    private val analyticsInflightMultiPickupProvider: PickupListener,
    private val riderActionStatus: RiderActionStatus,
    private val securityHelper: SecurityCheckTracker
) {

    /**
     * Used only for the rider status refresh; once onDestroy cancels it, later launches on this
     * scope do not run.
     */
    private val coroutineScope =
        CoroutineScope(createJob() + AppServices.primaryService)

    /**
     * Reading this before attach throws UninitializedPropertyAccessException, which happens on the
     * first message that needs to start the service or send an intent.
     */
    private lateinit var service: PushService

    fun attach(service: PushService) {
        this.service = service
    }

    fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Logging runs before the security check, so messages that are later dropped are still
        // logged.
        if (featureFlag.isPushPayloadLoggingEnabled()) {
            apiLogInteractor.onInfo(remoteMessage.buildMessagePayload())
        }

        // While a security check is required, every message is ignored, including chat pushes.
        if (securityHelper.isSecurityCheckRequired) return

        // Messages with an empty data map are not handled at all.
        if (remoteMessage.hasNoData().not()) {
            handleCustomMessage(remoteMessage)
        }
    }

    private fun handleCustomMessage(remoteMessage: RemoteMessage) {
        logDebug { "Custom push message received ${remoteMessage.messageId ?: "no id"}" }

        val notificationType = remoteMessage.data

        // Chat pushes are checked first and return early, so they never reach the type mapping
        // below.
        if (chatProvider.isChatPush(notificationType)) {
            chatNotificationPresenter.presentChatMessage(remoteMessage.data)
            return
        }

        val type = notificationMapper.getNotificationType(remoteMessage)

        logDebug(category = "FOREGROUND_SERVICE") { "Custom notification type being handled for " + type }

        // Each type string not listed here ends up as a displayed notification.
        when (type) {
            "new_assignment",
            "new_queued_assignment" -> handleNewAssignment(remoteMessage)
            "new_stacked_order" -> handleAtRestaurantCyriRen(remoteMessage)
            "post_order_tips.rider_notification" -> handlePostOrderTipsMessage(remoteMessage)
            "identity_check" -> handleIdentityCheck(remoteMessage)
            "rider_api.new_stacked_pickup" ->
                handleInflightMultiPickupCyriRen(remoteMessage)
            else -> handleDisplayNotification(remoteMessage)
        }
    }

    private fun handleNewAssignment(remoteMessage: RemoteMessage) {
        // Analytics are recorded even when the rider is not logged in; only the service start
        // depends on login.
        analyticsNewAssignmentProvider.onNotificationReceived()
        startOnCallServiceIfLoggedIn()
    }

    private fun handleAtRestaurantCyriRen(remoteMessage: RemoteMessage) {
        val notification = notificationMapper.toRemoteNotification(remoteMessage)
        // If the mapped action is of another kind, nothing happens: no analytics and no service
        // start.
        if (notification.action is NotificationAction.AtRestaurantCyriRen) {
            analyticsAtRestaurantStackingProvider.onPickupCompleted(
                notification.action.pickupId,
                notification.action.pickupDrnId,
                notification.action.deliveryId,
                notification.action.deliveryDrnId
            )
            startOnCallServiceIfLoggedIn()
        }
    }

    private fun handleInflightMultiPickupCyriRen(remoteMessage: RemoteMessage) {
        val notification = notificationMapper.toRemoteNotification(remoteMessage)
        // Same guard as the at-restaurant handler, but this action carries lists of delivery ids.
        if (notification.action is NotificationAction.InflightMultiPickupCyriRen) {
            analyticsInflightMultiPickupProvider.onPickupCompleted(
                notification.action.pickupId,
                notification.action.pickupDrnId,
                notification.action.deliveryIds,
                notification.action.deliveryDrnIds
            )
            startOnCallServiceIfLoggedIn()
        }
    }

    // Start on call service if rider is logged in
    // Also do any other actions for a new push we need to do
    private fun startOnCallServiceIfLoggedIn() {
        val riderIsLoggedIn = riderInfo.currentRider.isLoggedIn()
        if (riderIsLoggedIn) {
            logDebug(category = "FOREGROUND_SERVICE") { "PushMessagingPresenter: service.startOnCallService()" }
            // Requires attach to have been called.
            service.startOnCallService()
            if (featureFlag.isRiderStatusSyncOnPushEnabled()) {
                // The sync runs in the background, and a failure is logged as a warning instead of
                // being thrown back to the push handler.
                coroutineScope.launchWithErrorHandler(exception = {
                    logWarning(it, "FOREGROUND_SERVICE") {
                        "PushMessagingPresenter: Push notification call to riderActionStatus.sync() failed"
                    }
                }) {
                    riderActionStatus.refreshSuspend()
                }
            }
        }
    }

    private fun handleIdentityCheck(remoteMessage: RemoteMessage) {
        notificationManager.showZalmeRixNotification(
            notificationMapper.toRemoteNotification(remoteMessage)
        )
    }

    private fun handlePostOrderTipsMessage(remoteMessage: RemoteMessage) {
        notificationManager.showPostOrderTipNotification(
            notificationMapper.toRemoteNotification(remoteMessage)
        )
    }

    private fun handleDisplayNotification(remoteMessage: RemoteMessage) {
        val notification = notificationMapper.toRemoteNotification(remoteMessage)

        // The intent is sent only when there is no actionable route; the notification is shown in
        // every case.
        if (hasNoActionableRoute(notification)) {
            service.sendIntent(
                notificationUtils.putInIntent(remoteNotification = notification)
            )
        }

        logDebug { "Showing remote notification title: ${notification.title ?: "No title"}" }
        notificationManager.showMiscNotification(notification)
    }

    fun onDestroy() {
        // This also cancels any refresh still running.
        coroutineScope.cancel()
    }

    /**
     * True when the notification has no action, or when it opens the home screen
     * without a zone code.
     */
    private fun hasNoActionableRoute(remoteNotification: RemoteNotification) =
        remoteNotification.action == null ||
            (remoteNotification.action is NotificationAction.OpenHomeScreen && remoteNotification.action.zoneCode == null)

    /**
     * Builds the log payload, dropping null fields; ttl, sentTime and the priorities are always
     * present because they are converted to strings.
     */
    private fun RemoteMessage.buildMessagePayload(): Map<String, String> {
        // The data map is rendered as one indented string value.
        val fields = mutableMapOf(
            "data" to data.filterNonNullValues().toIndentedString(1),
            "from" to from,
            "to" to to,
            "ttl" to ttl.toString(),
            "sentTime" to Date(sentTime).toString(),
            "messageId" to messageId,
            "messageType" to messageType,
            "priority" to priority.toString(),
            "originalPriority" to originalPriority.toString(),
            "collapseKey" to collapseKey
        ).filterNonNullValues().toMutableMap()
        // Added only when the message carries a notification payload; localization args are
        // written as, for example, "[a, b]".
        notification?.let {
            fields["notification"] = mapOf(
                "title" to it.title,
                "body" to it.body,
                "clickAction" to it.clickAction,
                "color" to it.color,
                "icon" to it.icon,
                "sound" to it.sound,
                "tag" to it.tag,
                "link" to it.link?.toString(),
                "bodyLocalizationKey" to it.bodyLocalizationKey,
                "bodyLocalizationArgs" to it.bodyLocalizationArgs
                    ?.joinToString(prefix = "[", separator = ", ", postfix = "]"),
                "titleLocalizationKey" to it.titleLocalizationKey,
                "titleLocalizationArgs" to it.titleLocalizationArgs
                    ?.joinToString(prefix = "[", separator = ", ", postfix = "]")
            ).filterNonNullValues()
                .toIndentedString(1)
        }
        return fields
    }

    private fun RemoteMessage.hasNoData() = this.data.isEmpty()

    companion object
}
