/*
 * Loads the current rider's work zones from RiderApi and converts each response into a domain
 * model through ZoneMapper. Both public methods read the rider from RiderInfoStore on every call.
 * They use the drnId endpoints only when isFlag59() is true and the rider has a drnId, and use the
 * numeric rider id otherwise.
 */
package com.jalravo.driverapp.feature.zonepicker

import io.reactivex.rxjava3.core.Single
import app.rider.api.RiderApi
import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.api.model.ApiWorkZone
import com.jalravo.driverapp.api.model.ApiWorkZones
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.WorkingZone
import com.jalravo.driverapp.model.ZoneCollection
import driver.storage.RiderInfoStore

class WorkZoneRepository(
    private val api: RiderApi,
    private val mapper: ZoneMapper,
    private val riderInfo: RiderInfoStore,
    private val featureFlag: DevFlagStore
) {

    private fun fetchApiZones(position: Position): Single<ApiWorkZones> {
        val rider = riderInfo.rider
        val drnId = rider.drnId

        // Both conditions are required. If the flag is on but drnId is null, the call falls
        // through to the id-based endpoint, so a rider without a drnId still gets zones.
        return if (featureFlag.isFlag59() && drnId != null)
            api.fetchWorkZonesByDrn(drnId, position.latitude, position.longitude)
        else
            api.fetchWorkZonesById(rider.id, position.latitude, position.longitude)
    }

    private fun fetchZoneByRiderId(zone: String?, riderId: Long): Single<ApiWorkZone> {
        // A null zone falls back to the code of the zone currently stored in RiderInfoStore.
        return api.fetchWorkZone(riderId, zone ?: riderInfo.zone.code)
    }

    private fun fetchZoneByDrnId(zone: String?, riderDrnId: String): Single<ApiWorkZone> {
        return api.fetchWorkZoneByDrn(riderDrnId, zone ?: riderInfo.zone.code)
    }

    private fun toWorkingZone(apiWorkZone: ApiWorkZone): WorkingZone {
        return mapper.mapWorkingZone(apiWorkZone)
    }

    private fun toZoneCollection(apiWorkZones: ApiWorkZones): ZoneCollection {
        return mapper.mapZoneCollection(apiWorkZones)
    }

    fun fetchWorkingZones(zone:String?): Single<WorkingZone> {
        val rider = riderInfo.rider
        val drnId: String? = rider.drnId

        // This is the same endpoint choice as fetchApiZones, applied to the single-zone lookup.
        return if (featureFlag.isFlag59() && drnId != null)
            fetchZoneByDrnId(zone,drnId).map(::toWorkingZone)
        else
            fetchZoneByRiderId(zone,rider.id).map(::toWorkingZone)
    }

    fun fetchZoneCollection(position: Position): Single<ZoneCollection> {
        return fetchApiZones(position).map(::toZoneCollection)
    }

}
