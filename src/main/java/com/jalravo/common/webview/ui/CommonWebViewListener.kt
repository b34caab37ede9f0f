package com.jalravo.common.webview.ui

/**
 * Receives host commands that the web view fragment forwards from its view model.
 */
interface CommonWebViewListener {
    fun handleCommand(command: HostCommand)
}
