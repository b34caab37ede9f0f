package com.jalravo.common.webview.ui

data class SingleEvent<out T>(val content: T) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; a copy starts
     * unhandled.
     */
    private var hasBeenHandled = false

    // A null content is returned without marking the event as handled.
    fun getContentIfNotHandled(): T? = if (hasBeenHandled) {
        null
    } else {
        content?.also { hasBeenHandled = true }
    }
}
