package com.jalravo.common.webview.ui

/**
 * Who handles a back press: the web view's own history, or the platform.
 */
enum class BackButtonHandler {
    WEB_VIEW,
    PLATFORM
}
