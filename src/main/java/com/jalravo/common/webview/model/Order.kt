/*
 * Value holder for an order id plus its optional drn market and id.
 */
package com.jalravo.common.webview.model

data class Order(
    val id: String,
    val drnMarket: String?,
    val drnId: String?,
)
