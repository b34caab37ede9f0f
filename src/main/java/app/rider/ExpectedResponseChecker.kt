/*
 * True when the next expected response is one of the four post-pickup stage names.
 */
package app.rider

object ExpectedResponseChecker {
    fun isPostPickupStage(nextExpectedResponse: String) =
        nextExpectedResponse in listOf(
            "PICKED_UP_ORDERS",
            "ARRIVED_AT_CUSTOMER",
            "CONFIRMED_AT_CUSTOMER",
            "DELIVERED"
        )
}
