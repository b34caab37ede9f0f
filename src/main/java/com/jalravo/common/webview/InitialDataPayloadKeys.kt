/*
 * Key names for the top-level entries of the initial data payload map.
 */
package com.jalravo.common.webview

object InitialDataPayloadKeys {
    const val ACTOR = "actor"
    const val ORDER = "order"
    const val THEME = "theme"
    const val USE_CASE = "useCase"
    const val API: String = "api"
    const val REFERRER: String = "referrer"
}
