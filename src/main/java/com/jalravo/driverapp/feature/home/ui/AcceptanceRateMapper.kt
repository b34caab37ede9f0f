package com.jalravo.driverapp.feature.home.ui

import com.jalravo.driverapp.model.HomeFeedItem.Spacer
import com.jalravo.driverapp.model.HomeFeedItem

class AcceptanceRateMapper {

    /**
     * Data passes its acceptance rate through unchanged, while Error becomes a Spacer rather than
     * an acceptance-rate item.
     */
    fun toAcceptanceRateState(homeFeedItem: HomeFeedItem.AcceptanceRateItem): com.jalravo.driverapp.model.HomeFeedItem {
        return when (homeFeedItem) {
            is HomeFeedItem.AcceptanceRateItem.Data ->
                com.jalravo.driverapp.model.HomeFeedItem.AcceptanceRateItem(
                    acceptanceRate = homeFeedItem.acceptanceRate
                )
            is HomeFeedItem.AcceptanceRateItem.Error -> Spacer
        }
    }
}
