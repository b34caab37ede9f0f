/*
 * Describes which dialog the chat screen shows: none, a fullscreen error, or a titled disclaimer
 * with optional canned-message presets.
 */
package com.jalravo.driverapp.feature.chat

import com.jalravo.driverapp.model.ErrorDataFullscreen
import com.jalravo.driverapp.model.StringSpecification

sealed class ChatDialog {
    object NoDialog : ChatDialog()
    data class Error(val data: ErrorDataFullscreen) : ChatDialog()
    data class Data(
        val title: StringSpecification,
        val disclaimerMessage: String,
        val presets: List<CannedMessageUiModel>?
    ) : ChatDialog()
}
