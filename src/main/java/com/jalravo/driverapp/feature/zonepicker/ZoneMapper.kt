/*
 * Converts API work-zone payloads into app zone models. mapZoneCollection splits the zones by
 * their recommended flag and runs each through mapWorkingZone, which derives status, demand,
 * distance, boundaries and a surge. mapZone builds the lighter Zone from the same fields. Null
 * required fields throw ApiMappingException, while a null id becomes -1 and a null timezone an
 * empty string.
 */
package com.jalravo.driverapp.feature.zonepicker

import app.util.DateTimeHelper
import com.jalravo.driverapp.api.model.ApiSurge
import com.jalravo.driverapp.api.model.ApiWorkZone
import com.jalravo.driverapp.api.model.ApiWorkZones
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.DEMAND
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.STATUS
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.model.WorkingZone
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.jalravo.driverapp.model.Zone
import com.jalravo.driverapp.model.ZoneBoundaries
import com.jalravo.driverapp.model.ZoneCollection
import java.time.ZonedDateTime

class ZoneMapper(private val dateTimeUtils: DateTimeHelper) {

    /**
     * Both ends are parsed in the surge's own timezone, and null is returned unless the window
     * covers now.
     */
    private fun mapSurge(apiSurge: ApiSurge): Surge? {
        val startTs = dateTimeUtils.parseZonedInZone(apiSurge.starts_at, apiSurge.timezone)
        val endTs = dateTimeUtils.parseZonedInZone(apiSurge.ends_at, apiSurge.timezone)

        if (isSurgeExpired(startTs, endTs, dateTimeUtils.nowZoned())) {
            return null // return here to prevent from getting exception from non null assertions below
        }

        return Surge(
                startTs,
                endTs,
                apiSurge.message ?: throw ApiMappingException("message is null converting ApiSurge"),
                apiSurge.amount ?: throw ApiMappingException("amount is null converting ApiSurge"),
                dateTimeUtils.formatHourMinuteZoned(startTs),
                dateTimeUtils.formatHourMinuteZoned(endTs)
        )
    }

    /**
     * The caller lowercases the value first; null or any unknown value maps to LOW.
     */
    private fun mapDemand(demand: String?): DEMAND {
        return when (demand) {
            "normal" -> DEMAND.NORMAL
            "high" -> DEMAND.HIGH
            "very_high" -> DEMAND.VERY_HIGH
            else -> DEMAND.LOW
        }
    }

    private fun mapWorkingZones(apiWorkZones: List<ApiWorkZone>): List<WorkingZone> {
        return apiWorkZones.map { mapWorkingZone(it) }
    }

    /**
     * True when both ends are after now or both are before it. With now at 12:00, a window of
     * 11:00 to 13:00 gives false and 13:00 to 14:00 gives true. A start equal to now is neither
     * before nor after it, so that surge counts as not expired.
     */
    private fun isSurgeExpired(start: ZonedDateTime, end: ZonedDateTime, now: ZonedDateTime): Boolean {
        return end.isAfter(now) && start.isAfter(now) || start.isBefore(now) && end.isBefore(now)
    }

    fun mapWorkingZone(apiWorkZone: ApiWorkZone): WorkingZone {
        val apiCurrent = apiWorkZone.current

        // Checked in order: case-insensitive almost_full, then full, then AVAILABLE if current has
        // any status, demand or uncapped value. No current block, or all three values null, gives
        // CLOSED.
        val status = when {
            apiWorkZone.current?.status?.lowercase() == "almost_full" -> STATUS.ALMOST_FULL
            apiWorkZone.current?.status?.lowercase() == "full" -> STATUS.FULL
            apiCurrent?.status != null || apiCurrent?.demand != null || apiCurrent?.uncapped != null -> STATUS.AVAILABLE
            else -> STATUS.CLOSED
        }

        val demand = mapDemand(apiCurrent?.demand?.lowercase())

        val uncapped = apiWorkZone.current?.uncapped ?: true

        val workingZoneLocation: WorkingZoneLocation = apiWorkZone.location?.run { WorkingZoneLocation(geo_lat, geo_long) }
                ?: throw ApiMappingException("location is null converting ApiWorkZone")

        // Only the first surge is tried, so if it is outside its window the zone gets no surge
        // even when a later one is active.
        val firstSurge = apiCurrent?.surges?.takeIf { it.isNotEmpty() }?.let { mapSurge(it[0]) }

        val id: Long = apiWorkZone.id ?: -1
        // Distance is divided by 1000, so 2500 becomes 2.5f. Only the first boundary ring is used,
        // with index 1 passed first to Position. Restaurants pass latitude first, so boundary
        // pairs come longitude-first. Null restaurant entries are dropped.
        return WorkingZone(
                id,
                apiWorkZone.code,
                workingZoneLocation,
                apiWorkZone.timezone ?: "",
                apiWorkZone.max_distance_online_m ?: throw ApiMappingException("radius is null converting ApiWorkZone"),
                apiWorkZone.name,
                apiWorkZone.drn_id,
                apiWorkZone.cluster_drn_id,
                uncapped == true,
                status,
                demand,
                apiWorkZone.distance?.let { it.toFloat() / 1000 },
                firstSurge,
                apiWorkZone.boundaries?.firstOrNull()?.let { ZoneBoundaries(it.map { Position(it[1], it[0]) }) },
                apiWorkZone.restaurants?.filterNotNull()?.map { Position(it.latitude, it.longitude) }
        )
    }

    fun mapZoneCollection(apiWorkZones: ApiWorkZones): ZoneCollection {
        val zones = apiWorkZones.apiWorkZones
        // A null or false recommended flag sends a zone to the non-recommended list, and both
        // lists keep the API order.
        val recommended = mutableListOf<ApiWorkZone>()
        val nonRecommended = mutableListOf<ApiWorkZone>()
        zones.forEach {
            if (it.recommended == true) {
                recommended.add(it)
            } else {
                nonRecommended.add(it)
            }
        }

        return ZoneCollection(
            mapWorkingZones(recommended),
            mapWorkingZones(nonRecommended)
        )
    }

    /**
     * Unlike mapWorkingZone, this reads no status, demand, surge or geometry; the same null rules
     * apply to id, location, timezone and radius.
     */
    fun mapZone(apiWorkZone: ApiWorkZone): Zone = Zone(
            id = apiWorkZone.id ?: -1L,
            code = apiWorkZone.code,
            name = apiWorkZone.name,
            location = apiWorkZone.location?.run { WorkingZoneLocation(geo_lat, geo_long) }
                    ?: throw ApiMappingException("location is null converting ApiWorkZone"),
            timezone = apiWorkZone.timezone
                    ?: "",
            radius = apiWorkZone.max_distance_online_m
                    ?: throw ApiMappingException("radius is null converting ApiWorkZone"),
            drnId = apiWorkZone.drn_id,
            clusterDrnId = apiWorkZone.cluster_drn_id
    )
}
