/*
 * Describes one preset chat entry with a nullable id, short text and long text.
 */
package com.jalravo.driverapp.api.model

class ApiPresetChatContent(
    val id: String?,
    val short: String?,
    val long: String?
)
