/*
 * One canned chat message: an id with short and long text.
 */
package com.jalravo.driverapp.feature.chat.data

import androidx.annotation.Keep

@Keep
data class ChatPreset(
    val id: String,
    val short: String,
    val long: String,
)
