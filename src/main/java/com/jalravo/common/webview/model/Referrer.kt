/*
 * Pairs a required origin string with an interaction id that may be null.
 */
package com.jalravo.common.webview.model

data class Referrer(val origin: String, val interactionId: String?)
