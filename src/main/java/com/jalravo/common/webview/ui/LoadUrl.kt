/*
 * Wraps a single URL string and gets equality and copy from being a data class.
 */
package com.jalravo.common.webview.ui

data class LoadUrl(
    val url: String
)
