package com.jalravo.driverapp.v2.api.model

import com.squareup.moshi.JsonClass

/**
 * The home feed: its items in the server's order, each decoded by ApiHomeFeedItem's factory.
 */
@JsonClass(generateAdapter = true)
data class ApiHomeFeed(
    val items: List<ApiHomeFeedItem>
)
