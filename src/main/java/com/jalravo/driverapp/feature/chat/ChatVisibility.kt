/*
 * Whether the chat is shown or hidden, as published by `ChatPresenter`.
 */
package com.jalravo.driverapp.feature.chat

sealed class ChatVisibility {
    object Shown : ChatVisibility()
    object Hidden : ChatVisibility()
}
