/*
 * Holds a nullable disclaimer text and nullable chat presets for chat setup.
 */
package com.jalravo.driverapp.api.model

class ApiChatSetup(
        val disclaimer: String?,
        val presets: ApiPresetsChat?
)
