/*
 * Two preset lists for one trip stage: initial messages and responses.
 */
package com.jalravo.driverapp.feature.chat.data

import androidx.annotation.Keep

@Keep
data class ChatPresets(
    val initial: List<ChatPreset>,
    val respond: List<ChatPreset>,
)
