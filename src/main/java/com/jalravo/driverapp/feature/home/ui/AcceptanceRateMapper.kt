/*
 * Converts a model acceptance-rate item into a home-feed display item: data keeps its rate, and an
 * error becomes a blank spacer.
 */
package com.jalravo.driverapp.feature.home.ui

import app.homefeed.items.HomeFeedItem2.Spacer
import com.jalravo.driverapp.model.HomeFeedItem

class AcceptanceRateMapper {

    fun toAcceptanceRateState(homeFeedItem: HomeFeedItem.AcceptanceRateItem): app.homefeed.items.HomeFeedItem2 {
        // This when has no else branch, so it compiles only while Data and Error cover every
        // AcceptanceRateItem.
        return when (homeFeedItem) {
            is HomeFeedItem.AcceptanceRateItem.Data ->
                app.homefeed.items.HomeFeedItem2.AcceptanceRateItem(
                    acceptanceRate = homeFeedItem.acceptanceRate
                )
            is HomeFeedItem.AcceptanceRateItem.Error -> Spacer
        }
    }
}
