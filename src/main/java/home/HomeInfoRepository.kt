package home

import Kh.u_2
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
     * A null zone falls back to the stored zone's code, which is read when this method is called.
     */
    private fun fetchHomeInfoById(
        zone: String?,
        riderId: Long
    ): u_2<ApiHomeInfo> = api.fetchZoneInfoById(
        riderId = riderId,
        zoneCode = zone ?: riderInfo.getZone().code
    )

    private fun fetchHomeInfoByDrnId(
        zone: String?,
        riderDrnId: String
    ): u_2<ApiHomeInfo> = api.fetchZoneInfo(
        riderDrnId = riderDrnId,
        zoneCode = zone ?: riderInfo.getZone().code
    )

    /**
     * The DRN endpoint is used only when the flag is on and the rider has a DRN id. Otherwise the
     * numeric rider id is used.
     */
    fun getHomeInfo(zone: String?): u_2<HomeInfo> {
        val rider = riderInfo.getCurrentRider()
        val riderDrnId = rider.drnId

        val source = if (featureFlag.isDrnApiEnabled() && riderDrnId != null) {
            fetchHomeInfoByDrnId(zone, riderDrnId)
        } else {
            fetchHomeInfoById(zone, rider.id)
        }

        return source.w { mapper.mapHomeInfo(it) }
    }
}
