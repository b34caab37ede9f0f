/*
 * Wraps a list of HomeFeedItem entries as one home feed value.
 */
package com.jalravo.driverapp.model

data class HomeFeed(
    val items: List<HomeFeedItem>
)
