/*
 * Turns any payload into a window.postMessage call carrying its Gson JSON, sent to the page's own
 * origin.
 */
package com.jalravo.common.webview

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class PostMessageJavascriptConverter {
    private val gson: Gson = GsonBuilder().create()
    fun convert(payload: Any) = "window.postMessage(${gson.toJson(payload)}, window.location.origin)"
}
