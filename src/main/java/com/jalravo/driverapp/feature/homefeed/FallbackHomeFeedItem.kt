package com.jalravo.driverapp.feature.homefeed

import com.jalravo.driverapp.api.model.ApiHomeFeedData
import com.jalravo.driverapp.api.model.ApiHomeFeedItem

/**
 * The item that HomeFeedDataSerializer reads in place of one it can't read: an item without a
 * payload, which the serializer writes back as an empty object.
 */
object FallbackHomeFeedItem {
    const val TYPE = "fallback"

    fun create(): ApiHomeFeedItem = ApiHomeFeedItem(type = TYPE, data = ApiHomeFeedData.Void)
}
