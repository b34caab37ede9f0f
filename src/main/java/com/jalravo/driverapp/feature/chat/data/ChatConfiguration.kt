/*
 * Remote chat settings: a disclaimer text plus the presets grouped by trip stage.
 */
package com.jalravo.driverapp.feature.chat.data

import androidx.annotation.Keep

@Keep
data class ChatConfiguration(
    val disclaimer: String,

    val presetsConfiguration: ChatPresetsConfiguration,
)
