/*
 * Web settings made only through create, which leaves DOM storage off unless requested.
 */
package com.jalravo.common.webview

class WebConfig private constructor(
    val domStorageEnabled: Boolean
) {
    companion object {
        fun create(domStorageEnabled: Boolean = false) = WebConfig(domStorageEnabled)
    }
}
