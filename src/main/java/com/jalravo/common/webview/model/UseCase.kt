/*
 * Holds two required strings: a use-case type and a conversation type.
 */
package com.jalravo.common.webview.model

data class UseCase(val type: String, val conversationType: String)
