package com.jalravo.common.webview.ui

/**
 * Callback for failures while inflating the web view fragment's layout.
 */
interface CommonWebViewInflationErrorListener {
    fun onInflationError(e: Exception)
}
