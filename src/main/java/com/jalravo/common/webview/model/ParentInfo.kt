/*
 * Describes the hosting app to the web view: its caller type, platform (android unless
 * overridden), versions and supported command keys.
 */
package com.jalravo.common.webview.model

data class ParentInfo(
    val type: String,
    val platform: String = "android",
    val appVersion: String,
    val platformVersion: String,
    val supportedCommands: List<String>
) {
    companion object {
        /**
         * Maps each command to its key and then always appends requestInitialData and close. For
         * example, passing LaunchAgentChat gives launchAgentChat, requestInitialData, close, and
         * the default empty list gives just the last two. Repeated commands are not removed.
         */
        fun consumer(
            appVersion: String,
            platformVersion: String,
            supportedCommands: List<ParentCommands> = emptyList()
        ) = ParentInfo(
            type = "customer",
            appVersion = appVersion,
            platformVersion = platformVersion,
            supportedCommands = supportedCommands.map { it.key } + listOf("requestInitialData", "close")
        )

        /**
         * Builds the list the same way as consumer; only the type differs, set to rider.
         */
        fun rider(
            appVersion: String,
            platformVersion: String,
            supportedCommands: List<ParentCommands> = emptyList()
        ) = ParentInfo(
            type = "rider",
            appVersion = appVersion,
            platformVersion = platformVersion,
            supportedCommands = supportedCommands.map { it.key } + listOf("requestInitialData", "close")
        )
    }
}
