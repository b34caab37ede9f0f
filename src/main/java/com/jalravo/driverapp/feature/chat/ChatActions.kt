/*
 * Declares the callbacks the chat screen sends for user actions: refresh and retry, sending free
 * text or canned messages, the preset panel, help and disclaimer, closing, and calling the
 * customer or opening chat for an order along with an origin label.
 */
package com.jalravo.driverapp.feature.chat

import com.jalravo.driverapp.model.OrderIdentifier

interface ChatActions {
    fun onRefresh()
    fun onRetry()
    fun onContactSupportFor(origin: String, orderIdentifier: OrderIdentifier)
    fun onSendText(text: String, id: String)
    fun onSendCannedMessage(text: String?, id: String?, isCanned: Boolean, length: Int?)
    fun onScrollToBottom()
    fun onOpenPresets()
    fun onShowCannedMessages()
    fun onDismissPresets()
    fun onOpenHelp()
    fun onShowDisclaimer()
    fun onHideKeyboard()
    fun onClose()
    fun onCallCustomer()
    fun onCallCustomerFor(origin: String?, orderIdentifier: OrderIdentifier)
    fun onOpenChatFor(origin: String, orderIdentifier: OrderIdentifier)
}
