/*
 * Closed set of host commands, each carrying the string key that ParentInfo lists among its
 * supported commands.
 */
package com.jalravo.common.webview.model

sealed class ParentCommands(val key :String) {
    object LaunchCustomerRiderChat : ParentCommands("launchCustomerRiderChat")

    object LaunchAgentChat : ParentCommands("launchAgentChat")

    object UpdateAuthTokenRequest : ParentCommands("updateAuthTokenRequest")
}
