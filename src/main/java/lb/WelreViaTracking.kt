package lb

import com.jalravo.driverapp.model.OrderIdentifier

/**
 * Analytics of the can't-reach-customer steps; WelreViaTracker sends them.
 */
interface WelreViaTracking {

    fun onWelreViaPressed(orderIdentifier: OrderIdentifier)

    fun trackBadCallNotificationViewed()

    fun trackReboundTakeOrderBackPressed(orderIdentifier: OrderIdentifier)

    fun trackCallCustomerTapped()

    fun trackBadCallPromptSelection(type: BadCallPrompt)

    /** The rider's answer to the call-status prompt, sent as the event's value. */
    enum class BadCallPrompt(val value: String) {
        CallAgain("call_again"),
        Cancel("cancel"),
    }
}
