/*
 * Runs one vibration of the given length at the default amplitude. It does nothing when the system
 * returns no Vibrator service.
 */
package app.device

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHelper(
    private val context: Context
) {
    private val vibrator: Vibrator? = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    fun vibrate(durationMilli: Long) {
        vibrator?.vibrate(
            VibrationEffect.createOneShot(
                durationMilli,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    }

    companion object
}
