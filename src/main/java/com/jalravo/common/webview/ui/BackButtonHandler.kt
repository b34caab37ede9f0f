package com.jalravo.common.webview.ui

/** Who handles a back press while a web view screen shows: the page itself or the platform. */
enum class BackButtonHandler {
    WEB_VIEW,
    PLATFORM,
}
