/*
 * Decides whether and how to show an incoming chat push based on two connectivity flags. When the
 * app is unavailable, it first unregisters chat push. A message is shown at normal priority when
 * connected and at high priority when neither available nor connected; if available but not
 * connected, nothing is shown.
 */
package app.notification2

import app.chat.messages.ChatSdk
import app.rider.ConnectivityFlags
import com.jalravo.driverapp.feature.chat.ChatPushRegistrar

class ChatNotificationPresenter(
    private val chatProvider: ChatSdk,
    private val chatManager: ChatPushRegistrar,
    private val applicationState: ConnectivityFlags,
    private val localNotificationManager: NotificationsImpl,
) {

    fun presentChatMessage(data: Map<String, String>) {
        if (applicationState.isAvailable().not()) {
            chatManager.unregister()
        }

        // Parsing happens after any unregistering.
        val chatPush = chatProvider.parseNotification(data)
        if (applicationState.isConnected()) {
            localNotificationManager.showMessageNotification(chatPush.message, highPriority = false)
        } else if (applicationState.isAvailable().not() && applicationState.isConnected().not()) {
            localNotificationManager.showMessageNotification(chatPush.message, highPriority = true)
        }
    }

}
