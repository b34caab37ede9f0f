/*
 * Defines a closed set of commands, so a when over Command can cover every case without an else
 * branch. Order commands carry the order id and a referrer map of string pairs, while the object
 * commands carry no data.
 */
package com.jalravo.common.webview

sealed class Command {

    data class LaunchOrderStatus(
        val orderId: String,
        val orderDrnId: String?,
        val referrer: Map<String, String>
    ) : Command()

    data class LaunchOrderHelp(
        val orderId: String,
        val referrer: Map<String, String>
    ) : Command()

    data class LaunchAgentChat(
        val orderId: String,
        val referrer: Map<String, String>
    ) : Command()

    data class LaunchCustomerRiderChat(
        val orderId: String,
        val referrer: Map<String, String>
    ) : Command()

    data class LaunchMenuForEditOrder(
        val orderId: String,
        val orderDrnId: String?,
        val referrer: Map<String, String>
    ) : Command()

    /**
     * The message defaults to null, so NoOp() is valid without one.
     */
    data class NoOp(val errorMessage: String? = null) : Command()

    object RefreshAuthToken : Command()

    object RequestInitialData : Command()

    object Close : Command()

}
