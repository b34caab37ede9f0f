/*
 * Describes a command sent from the parent into the web page, with an optional payload.
 */
package com.jalravo.common.webview.model

data class ParentToChildCommand(
        val parent: ParentInfo,
        val source: String = "jalravoWebViewParent",
        val trigger: String,
        val payload: Any? = null
)
