/*
 * Models chat input, where sending typed text is the only case.
 */
package com.jalravo.driverapp.feature.chat

sealed class ChatInput {
    class SendText(val text: String) : ChatInput()
}
