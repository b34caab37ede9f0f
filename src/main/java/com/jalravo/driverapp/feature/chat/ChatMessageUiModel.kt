/*
 * Holds one chat message for display; index defaults to -1 and status defaults to Opened.
 */
package com.jalravo.driverapp.feature.chat

data class ChatMessageUiModel(
        val id: String?,
        val localId: String? = null,
        val index: Long = -1L,
        val text: String,
        val self: Boolean,
        val timestamp: String,
        val status: ChatLifecycleEvent = ChatLifecycleEvent.Opened)
