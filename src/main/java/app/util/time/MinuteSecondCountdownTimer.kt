/*
 * Counts down a whole number of seconds in one-second ticks and hands subclasses each remaining
 * time as minutes and zero-padded seconds.
 */
package app.util.time

import android.os.CountDownTimer
import app.util.toMinutesAndSeconds
import java.util.Locale

abstract class MinuteSecondCountdownTimer(
    private val secondsInTheFuture: Long,
) : CountDownTimer(secondsInTheFuture * 1000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val (min, sec) = millisUntilFinished.toMinutesAndSeconds()
        // For example, minutes 1 and seconds 5 format as 1:05.
        val formattedTime = "%d:%02d".format(Locale.getDefault(), min, sec)
        onFormattedTick(formattedTime)
    }

    abstract fun onFormattedTick(minutesSeconds: String)

    private companion object
}
