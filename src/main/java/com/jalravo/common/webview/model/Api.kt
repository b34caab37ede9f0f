/*
 * Value holder pairing an optional host with its request headers.
 */
package com.jalravo.common.webview.model

data class Api(
    val host: String?,
    val headers: Map<String, String>,
)
