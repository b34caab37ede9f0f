/*
 * Supplies AudioAttributes with ringtone-notification usage and music content type, built fresh on
 * each call.
 */
package media.audio

import android.media.AudioAttributes

class AudioAttributesProvider {
    fun buildAudioAttributes(): AudioAttributes =
        AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()
}
