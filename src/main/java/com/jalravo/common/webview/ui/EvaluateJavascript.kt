package com.jalravo.common.webview.ui

/**
 * JavaScript for the web view to evaluate.
 */
data class EvaluateJavascript(
    val javascriptCode: String
)
