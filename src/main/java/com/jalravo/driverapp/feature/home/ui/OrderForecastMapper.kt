package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.model.HomeFeedItem.Separator
import com.jalravo.driverapp.model.HomeFeedItem.Spacer
import com.jalravo.driverapp.model.HomeFeedItem

class OrderForecastMapper {

    /**
     * Data maps to a Separator and Error to a Spacer; the forecast's own values never reach the
     * result.
     */
    fun toForecastState(homeFeedItem: HomeFeedItem.OrderForecastItem): com.jalravo.driverapp.model.HomeFeedItem {
        return when (homeFeedItem) {
            is HomeFeedItem.OrderForecastItem.Data -> Separator
            is HomeFeedItem.OrderForecastItem.Error -> Spacer
        }
    }
}
