package com.jalravo.common.webview.ui

/** JavaScript for the web view to run in the page. */
data class EvaluateJavascript(
    val javascriptCode: String
)
