/*
 * Chooses the call screen subtitle, with or without the order number.
 */
package app.call

import app.call.state.CallState
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.voip.feature.internal.R

internal class CallSubtitleGenerator(private val strings: Strings) {

    fun getCallSubtitle(action: String, state: CallState?, orderNumber: String) =
        if (orderNumber.isEmpty()) {
            strings.get(R.string.voip_call_customer_subtitle)
        } else {
            // The calling variant needs the exact start-call action and a state that is absent or
            // Ending; every other combination shows the plain order subtitle.
            if (action == "VOIP_ACTION_START_CALL" &&
                (state == null || state == CallState.Ending)
            ) {
                strings.get(R.string.voip_call_calling_customer_order_subtitle, orderNumber)
            } else {
                strings.get(R.string.voip_call_customer_order_subtitle, orderNumber)
            }
        }
}
