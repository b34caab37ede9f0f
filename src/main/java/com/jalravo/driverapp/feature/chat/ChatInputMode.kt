/*
 * Describes the chat input state: idle, picking canned messages, editing a pre-filled message, or
 * typing free text.
 */
package com.jalravo.driverapp.feature.chat

sealed class ChatInputMode {
    object Idle : ChatInputMode()
    data class CannedMessage(val data: List<CannedMessageUiModel>) : ChatInputMode()
    data class PreFilledMessage(
        val message: String,
        val callback: (String) -> Unit
    ) : ChatInputMode()

    data class FreeText(val data: List<CannedMessageUiModel>) : ChatInputMode()
}
