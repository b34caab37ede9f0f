/*
 * Builds the home feed by asking the rider API for the item types that the flags and the caller
 * enable, then mapping each returned item to its domain form. fetchHomeFeed picks the type list
 * and reads the rider and zone from RiderInfoStore. It then calls either the DRN-based or the
 * numeric-id endpoint and zips the response with a timestamp taken at subscription. toHomeFeed
 * sends each API item, by its subtype, to one of five mappers.
 */
package home

import io.reactivex.rxjava3.core.Single
import app.rider.api.RiderApi
import app.util.DateTimeHelper
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.HomeFeed
import com.jalravo.driverapp.model.ItemType
import com.jalravo.driverapp.model.joinValues
import com.jalravo.driverapp.v2.api.model.ApiHomeFeed
import com.jalravo.driverapp.v2.api.model.ApiHomeFeedItem
import driver.storage.RiderInfoStore

class HomeFeedRepository(
    private val riderInfo: RiderInfoStore,
    private val apiInterface: RiderApi,
    private val featureFlag: DevFlagStore,
    private val acceptanceRateMapper: AcceptanceRateMapper,
    private val surgeGroupsMapper: SurgeGroupsMapper,
    private val plannerMapper: PlannerMapper,
    private val orderForecastMapper: OrderForecastMapper,
    private val actionsItemMapper: HomeFeedActionMapper,
    private val dateTimeUtils: DateTimeHelper,
) {
    /**
     * Read inside fromCallable, so each subscription records its own time.
     */
    private fun getCurrentTimestamp() = dateTimeUtils.currentMillis()

    private fun mapHomeFeed(timestamp: Long, apiHomeFeed: ApiHomeFeed): HomeFeed =
        apiHomeFeed.toHomeFeed(timestamp)

    /**
     * Unknown item subtypes become null and mapNotNull drops them, so the feed keeps only the
     * handled kinds, in response order.
     */
    private fun ApiHomeFeed.toHomeFeed(timestamp: Long) = HomeFeed(
        items = this.items.mapNotNull { apiItem ->
            when (apiItem) {
                is ApiHomeFeedItem.AcceptanceRate -> acceptanceRateMapper.mapAcceptanceRate(apiItem)
                is ApiHomeFeedItem.Planner -> plannerMapper.toPlannerItem(apiItem)
                is ApiHomeFeedItem.SurgeGroups -> surgeGroupsMapper.mapSurgeGroups(apiItem)
                is ApiHomeFeedItem.OrderForecast -> orderForecastMapper.toOrderForecastItem(
                    apiItem
                )
                is ApiHomeFeedItem.Actions -> actionsItemMapper.mapActions(apiItem)
                else -> null
            }
        },
    )

    fun fetchHomeFeed(fetchContracts: Boolean): Single<HomeFeed> {
        // The order of the additions sets the order of the requested types; for example,
        // fetchContracts true with only the surge flag on gives PLANNER, SURGE_GROUPS, ACTIONS.
        return mutableListOf<ItemType>().apply {
            if (featureFlag.isAcceptanceRateBasedFeesEnabled()) add(ItemType.ACCEPTANCE_RATE)
            if (fetchContracts) add(ItemType.PLANNER)
            if (featureFlag.isHomeFeedSurgesEnabled()) add(ItemType.SURGE_GROUPS)
            if (featureFlag.isDemandForecastEnabled()) add(ItemType.ORDER_FORECAST)
            // ACTIONS is requested on every call, whatever the flags are.
            add(ItemType.ACTIONS)
        }.run {
            if (isEmpty()) Single.just(HomeFeed(emptyList()))
            else {
                val rider = riderInfo.rider
                val riderDrnId = rider.drnId
                val zoneInfo = riderInfo.zone

                // The DRN endpoint needs both the geosharding flag and a non-null rider DRN id;
                // otherwise the numeric rider id is used. A missing cluster or zone DRN id is sent
                // as an empty string.
                val feed = if (featureFlag.isMobileGeoshardingEnabled() && riderDrnId != null) {
                    apiInterface.fetchHomeFeedByDrn(
                        rider = riderDrnId,
                        items = joinValues(),
                        cluster = zoneInfo.clusterDrnId.orEmpty(),
                        zone = zoneInfo.drnId.orEmpty()
                    )
                } else {
                    apiInterface.fetchHomeFeedById(
                        rider = rider.id,
                        items = joinValues(),
                        cluster = zoneInfo.clusterDrnId.orEmpty(),
                        zone = zoneInfo.drnId.orEmpty()
                    )
                }

                // Timestamp is taken at subscription time and combined with the API response
                Single.fromCallable { getCurrentTimestamp() }
                    .zipWith(feed) { timestamp, apiHomeFeed ->
                        mapHomeFeed(timestamp, apiHomeFeed)
                    }
            }
        }
    }
}
