/*
 * Value holder for the acting user's identity, token, locale, text direction and optional drn
 * fields.
 */
package com.jalravo.common.webview.model

data class Actor(
    val type: String,
    val id: String,
    val token: String,
    val locale: String,
    val rightToLeft: Boolean,
    val drnId: String?,
    val drnMarket: String?,
    val useDrns: Boolean?,
)
