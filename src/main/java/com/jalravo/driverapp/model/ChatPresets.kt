/*
 * Groups chat presets into an initial list and a respond list.
 */
package com.jalravo.driverapp.model

data class ChatPresets(
        val initial: List<ChatPreset>,
        val respond: List<ChatPreset>
)
