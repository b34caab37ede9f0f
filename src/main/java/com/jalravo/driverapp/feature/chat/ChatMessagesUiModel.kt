/*
 * Bundles the messages to display with a self-sent flag for the last message and a full-refresh
 * flag.
 */
package com.jalravo.driverapp.feature.chat

class ChatMessagesUiModel(
    val data: List<ChatMessageUiModel>,
    val lastMessageIsSelf: Boolean,
    val fullRefresh: Boolean
)
