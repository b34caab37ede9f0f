/*
 * Lists the one-off events the chat screen can emit: dismissing, closing with a cause, opening a
 * URI or intent, and picking or sending a canned preset. SendCanned carries the callback to run
 * with its preset.
 */
package com.jalravo.driverapp.feature.chat

import android.content.Intent
import android.net.Uri
import com.jalravo.driverapp.feature.chat.data.ChatPreset

sealed class ChatEvent {
    object Dismiss : ChatEvent()
    class OpenUri(val uri: Uri) : ChatEvent()
    class PresetSelected(val preset: ChatPreset) : ChatEvent()
    class SendCanned(val preset: ChatPreset, val sendCallback: (ChatPreset) -> Unit) : ChatEvent()
    data class StartIntent(val intent: Intent) : ChatEvent()
    data class Close(val throwable: Throwable) : ChatEvent()
}
