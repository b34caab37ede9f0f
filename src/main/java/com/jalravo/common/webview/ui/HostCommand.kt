/*
 * Defines a closed set of commands as a sealed hierarchy, so a `when` over HostCommand can be
 * exhaustive without an else branch. The singleton objects carry no data. The data classes carry
 * an order ID with a referrer map, a page URL with error details, a parsed Uri, or a message.
 */
package com.jalravo.common.webview.ui

import android.net.Uri

sealed class HostCommand {

    object CloseScreen : HostCommand()

    object RefreshAuthToken : HostCommand()

    /**
     * Only this command and LaunchMenuForEditOrder take the nullable orderDrnId; the other order
     * commands carry just the order ID and referrer.
     */
    data class LaunchOrderStatus(
        val orderId: String,
        val orderDrnId: String?,
        val referrer: Map<String, String>
    ) : HostCommand()

    data class LaunchMenuForEditOrder(
        val orderId: String,
        val orderDrnId: String?,
        val referrer: Map<String, String>
    ) : HostCommand()

    data class LaunchOrderHelp(
        val orderId: String,
        val referrer: Map<String, String>
    ) : HostCommand()

    data class LaunchAgentChat(
        val orderId: String,
        val referrer: Map<String, String>
    ) : HostCommand()

    data class LaunchCustomerRiderChat(
        val orderId: String,
        val referrer: Map<String, String>
    ) : HostCommand()

    object OpenImagePicker : HostCommand()

    data class NotifyPageLoaded(
        val url: String
    ) : HostCommand()

    data class NotifyPageError(
        val url: String,
        val errorMessage: String,
        val errorCode: Int
    ) : HostCommand()

    /**
     * Holds an already parsed Uri, whereas NotifyPageLoaded and NotifyPageError keep their URL as
     * a plain String.
     */
    data class UrlIntent(
        val url: Uri
    ) : HostCommand()

    data class NoOp(
        val message: String
    ) : HostCommand()
}
