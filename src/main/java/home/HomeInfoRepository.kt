/*
 * Fetches home info for a zone from the rider API and maps it with HomeInfoMapper. It uses the
 * DRN-keyed endpoint when geosharding is enabled and the rider has a DRN id, and the numeric-id
 * endpoint otherwise.
 */
package home

import io.reactivex.rxjava3.core.Single
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.feature.home.data.HomeInfo
import com.jalravo.driverapp.feature.home.data.HomeInfoMapper
import com.jalravo.driverapp.v2.api.model.ApiHomeInfo
import driver.storage.RiderInfoStore

class HomeInfoRepository(
    private val api: RiderApi,
    private val mapper: HomeInfoMapper,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore
) {

    /**
     * A null zone falls back to the stored zone code; the DRN variant below does the same.
     */
    private fun fetchHomeInfoById(
        zone: String?,
        riderId: Long
    ): Single<ApiHomeInfo> = api.fetchZoneInfoById(
        riderId = riderId,
        zoneCode = zone ?: riderInfo.zone.code
    )

    private fun fetchHomeInfoByDrnId(
        zone: String?,
        riderDrnId: String
    ): Single<ApiHomeInfo> = api.fetchZoneInfo(
        id = riderDrnId,
        zone = zone ?: riderInfo.zone.code
    )

    /**
     * The rider and the flag are read when this method is called, not when the returned Single is
     * subscribed.
     */
    fun getHomeInfo(zone: String?): Single<HomeInfo> {
        val rider = riderInfo.rider
        val riderDrnId = rider.drnId

        val source = if (featureFlag.isMobileGeoshardingEnabled() && riderDrnId != null) {
            fetchHomeInfoByDrnId(zone, riderDrnId)
        } else {
            fetchHomeInfoById(zone, rider.id)
        }

        return source.map { mapper.mapHomeInfo(it) }
    }
}
