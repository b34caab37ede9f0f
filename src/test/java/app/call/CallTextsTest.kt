/*
 * Checks the texts of the call screen built from the app's real string resources.
 * CallStatusGenerator maps a CallState to its status line, and CallSubtitleGenerator builds the
 * subtitle from the call action, the state and the order id.
 */
package app.call

import app.call.state.CallState
import app.util.DateTimeHelper
import com.jalravo.driverapp.model.StringsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/**
 * The lines under the customer's name on the call screen: the call's state or running time, and
 * who is called for which order.
 */
@RunWith(RobolectricTestRunner::class)
class CallTextsTest {
    private val strings = StringsImpl(RuntimeEnvironment.getApplication())

    @Test
    fun aConnectedCallShowsMinutesAndSecondsAndOtherStatesTheirText() {
        val status = CallStatusGenerator(DateTimeHelper(), strings)
        // 125,400 ms ago is 125.4 s, which is 2 min 5 s; the fraction is dropped, giving "2:05".
        val connectedAt = System.currentTimeMillis() - 125_400

        assertEquals("2:05", status.getCallStatusText(CallState.Connected(connectedAt)))
        assertEquals("Failed to connect", status.getCallStatusText(CallState.ConnectFailure(Exception("busy"))))
        assertEquals("Call ended", status.getCallStatusText(CallState.Disconnected(null)))
        assertNull(status.getCallStatusText(CallState.Ending))
    }

    @Test
    fun onlyAnOutgoingCallNotYetUnderwayIsCalledCallingAndAnOrderlessCallNamesTheCustomer() {
        val subtitle = CallSubtitleGenerator(strings)

        // Only a started call whose state is still null gets "Calling". The empty order id in the
        // last case leaves out the order part.
        assertEquals("Calling customer · Order 47", subtitle.getCallSubtitle("VOIP_ACTION_START_CALL", null, "47"))
        assertEquals("Customer · Order 47", subtitle.getCallSubtitle("VOIP_ACTION_START_CALL", CallState.Connecting, "47"))
        assertEquals("Customer · Order 47", subtitle.getCallSubtitle("VOIP_ACTION_RECEIVE_CALL", null, "47"))
        assertEquals("Customer", subtitle.getCallSubtitle("VOIP_ACTION_START_CALL", null, ""))
    }
}
