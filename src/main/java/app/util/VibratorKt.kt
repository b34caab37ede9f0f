/*
 * Plays a vibration waveform once through the system Vibrator, since repeat index -1 means no
 * repeat; vibrateDefault plays the short pattern.
 */
package app.util

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat

fun Context.vibrate2(vibrateSequence: LongArray) {
    val vibrator = ContextCompat.getSystemService(this, Vibrator::class.java)!!

    vibrator.vibrate(VibrationEffect.createWaveform(vibrateSequence, -1))
}

fun Context.vibrateDefault() {
    vibrate2(VibrationPatterns.shortPattern)
}
