/*
 * Logs the device's notification settings together with the new-order channel's details as one
 * attributed message. Any failure, including the provider's get(), is logged instead of thrown.
 */
package app.notification2

import javax.inject.Provider
import logging2.logErrorWithAttributes
import logging2.logMessage

class NotificationSettingsLoader(
    private val generalConfig: DeviceNotificationState,
    private val newOrderChannelConfig: Provider<NewOrderChannelInfo>
) {
    fun updateSettings() {
        try {
            val channelInfo = newOrderChannelConfig.get()
                .getChannelInfo()
                .mapKeys { "channel.${it.key}" }

            // Channel keys are prefixed first and then every key is prefixed, so a channel key "k"
            // becomes "notification.channel.k". If a key collides, the channel entry wins because
            // it is on the right of +.
            val deviceInfo = (generalConfig.getSnapshot() + channelInfo).mapKeys { "notification.${it.key}" }
            logMessage(attributes = deviceInfo, messageProvider = { notificationTitle() })
        } catch (t: Throwable) {
            logErrorWithAttributes(t, messageProvider = { loadErrorMessage() })
        }
    }

    private fun loadErrorMessage() = "Unable to load notification configuration"

    private fun notificationTitle() = "New Order Notification Settings"
}
