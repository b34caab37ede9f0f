/*
 * Turns a call state into the status line of the call screen. Most states give a fixed localized
 * string, and null state or Ending give null. A connected call gives an elapsed-time clock,
 * measured from its connect time to the injected clock's current time.
 */
package app.call

import app.call.state.CallState
import app.util.DateTimeHelper
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class CallStatusGenerator(private val dateTimeUtils: DateTimeHelper, private val strings: Strings) {

    /**
     * Truncates to whole seconds and does not roll minutes into hours, so 125000 ms gives 2:05 and
     * 3725000 ms gives 62:05.
     */
    private fun formatElapsedTime(elapsedTimeMillis: Long): String {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedTimeMillis)
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format(Locale.getDefault(), "%d:%02d", minutes, remainingSeconds)
    }

    fun getCallStatusText(state: CallState?): String? {
        return when (state) {
            null -> null
            CallState.Idle -> strings.get(R.string.voip_call_cancelled)
            CallState.Connecting -> strings.get(R.string.voip_call_declined)
            is CallState.Connected -> {
                val currentTime = dateTimeUtils.currentMillis()
                val elapsedTime = currentTime - state.callConnectedTimeMillis

                formatElapsedTime(elapsedTime)
            }
            CallState.Ending -> null
            is CallState.ConnectFailure -> {
                strings.get(R.string.voip_call_failed_to_connect)
            }
            is CallState.Disconnected -> strings.get(R.string.voip_call_ended)
        }
    }
}
