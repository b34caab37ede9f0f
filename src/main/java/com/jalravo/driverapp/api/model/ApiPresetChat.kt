/*
 * Groups the initial and respond lists of preset chat contents, and either list may be null.
 */
package com.jalravo.driverapp.api.model

class ApiPresetChat(
    val initial: List<ApiPresetChatContent>?,
    val respond: List<ApiPresetChatContent>?
)
