/*
 * Maps an order-forecast item to a home-feed display item, dropping the forecast data itself: data
 * yields a separator and an error yields a spacer.
 */
package com.jalravo.driverapp.feature.home.ui

import app.homefeed.items.HomeFeedItem2.Separator
import app.homefeed.items.HomeFeedItem2.Spacer
import com.jalravo.driverapp.model.HomeFeedItem

class OrderForecastMapper {

    fun toForecastState(homeFeedItem: HomeFeedItem.OrderForecastItem): app.homefeed.items.HomeFeedItem2 {
        return when (homeFeedItem) {
            is HomeFeedItem.OrderForecastItem.Data -> Separator
            is HomeFeedItem.OrderForecastItem.Error -> Spacer
        }
    }
}
