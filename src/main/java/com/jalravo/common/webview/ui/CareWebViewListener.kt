package com.jalravo.common.webview.ui

/**
 * Implemented by the host to act on HostCommand values such as CloseScreen or LaunchOrderHelp.
 */
interface CareWebViewListener {
    /**
     * Handle the command sent from WebView
     *
     * @param command Content of JS command
     */
    fun handleCommand(command: HostCommand)
}
