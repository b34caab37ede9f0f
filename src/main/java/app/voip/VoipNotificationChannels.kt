/*
 * Registers the two call channels through NotificationManagerCompat and hands back their fixed
 * IDs: incoming calls get high importance and vibration with the shared pattern, call updates
 * default importance and no other settings.
 */
package app.voip

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.jalravo.driverapp.voip.feature.internal.R
import voip.call.VibrationPatterns

/**
 * The notification channels of customer calls. Each method creates its channel (creating one that
 * exists changes nothing) and returns the channel's ID for the notification builders.
 */
class VoipNotificationChannels(private val context: Context) {

    /**
     * Below Android 8, which has no channels, NotificationManagerCompat makes channel creation do
     * nothing, so the methods still just return the IDs.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    fun createIncomingCallChannel(): String {
        // For an ID that already exists the system keeps the user's choices; only the name is
        // updated, and importance and vibration set here are not applied again.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID_INCOMING_CALL, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(context.getString(R.string.voip_channel_incoming_call_name))
                .setVibrationEnabled(true)
                .setVibrationPattern(VibrationPatterns.vibrationPattern)
                .build()
        )
        return CHANNEL_ID_INCOMING_CALL
    }

    fun createCallUpdateChannel(): String {
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID_CALL_UPDATE, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.voip_channel_call_update_name))
                .build()
        )
        return CHANNEL_ID_CALL_UPDATE
    }

    private companion object {
        /**
         * These IDs identify the channels to the system and in the user's settings; a changed ID
         * makes a new channel and leaves the old one in place.
         */
        const val CHANNEL_ID_INCOMING_CALL = "voip_incoming_call"
        const val CHANNEL_ID_CALL_UPDATE = "voip_call_update"
    }
}
