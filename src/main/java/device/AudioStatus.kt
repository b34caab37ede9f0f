package device

import android.content.Context
import android.media.AudioManager

/**
 * The device's current media volume, sent with rider actions as their volume level.
 */
class AudioStatus(private val context: Context) {

    val status: Int
        get() = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
            .getStreamVolume(AudioManager.STREAM_MUSIC)
}
