/*
 * Wraps a chat preset with the callback to run when that preset is selected.
 */
package com.jalravo.driverapp.feature.chat

import com.jalravo.driverapp.feature.chat.data.ChatPreset

data class CannedMessageUiModel(
    val preset: ChatPreset,
    val presetSelected: (ChatPreset) -> Unit
)
