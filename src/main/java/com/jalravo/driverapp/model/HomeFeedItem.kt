/*
 * Models the home feed's sections as a sealed family. Each section has a Data variant carrying its
 * payload and an Error object for a failed load, so a `when` can handle both cases.
 */
package com.jalravo.driverapp.model

import com.jalravo.driverapp.planner.model.Contract

sealed interface HomeFeedItem {
    sealed class AcceptanceRateItem : HomeFeedItem {
        data class Data(val acceptanceRate: AcceptanceRate) : AcceptanceRateItem()
        object Error : AcceptanceRateItem()
    }

    sealed class SurgeGroupsItem : HomeFeedItem {
        data class Data(val surges: List<SurgeGroup>) : SurgeGroupsItem()
        object Error : SurgeGroupsItem()
    }

    sealed class OrderForecastItem : HomeFeedItem {
        data class Data(val orderForecast: OrderForecast) : OrderForecastItem()
        object Error : OrderForecastItem()
    }

    sealed class PlannerItem : HomeFeedItem {
        data class Data(val bookings: List<Contract>) : PlannerItem()
        object Error : PlannerItem()
    }

    /**
     * Plain interface rather than sealed, so subtypes beyond Data and Error may exist, and a
     * `when` over ActionItem needs an else branch.
     */
    interface ActionItem : HomeFeedItem {
        data class Data(val action: List<HomeAction>) : ActionItem
        object Error : ActionItem
    }
}
