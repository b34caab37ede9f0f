/*
 * Pairs a chat disclaimer text with the preset message configuration.
 */
package com.jalravo.driverapp.model

data class ChatConfiguration(
    val disclaimer: String,
    val presetsConfiguration: ChatPresetsConfiguration
)
