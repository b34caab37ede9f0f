/*
 * Turns an ApiHomeInfo response into HomeInfo. mapHomeInfo is the only public entry point. It
 * sends the main zone and each nearby zone through mapZone, which in turn uses parseStatus,
 * parseDemand and mapSurge. Missing required data throws ApiMappingException through apiErr, while
 * optional data falls back to defaults.
 */
package com.jalravo.driverapp.feature.home.data

import app.util.DateTimeHelper
import com.jalravo.driverapp.error.ApiMappingException
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.WorkingZoneLocation
import com.jalravo.driverapp.model.ZoneBoundaries
import com.jalravo.driverapp.v2.api.model.ApiHomeInfo
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZone
import com.jalravo.driverapp.v2.api.model.ApiHomeInfoZoneSurge
import home.PeakType
import java.util.Locale

class HomeInfoMapper(
    private val dateTimeUtils: DateTimeHelper
) {

    /**
     * The match is case-sensitive and exact. Null and any other string, including "low", give LOW.
     */
    private fun parseDemand(demand: String?): HomeInfoZoneDemand {
        return when (demand) {
            "medium" -> HomeInfoZoneDemand.MEDIUM
            "high" -> HomeInfoZoneDemand.HIGH
            else -> HomeInfoZoneDemand.LOW
        }
    }

    /**
     * Only "peak" and "super_peak" yield a PeakType. Null or any other string gives null, not an
     * error.
     */
    private fun parsePeak(peak: String?): PeakType? {
        return when (peak) {
            "peak" -> PeakType.PEAK
            "super_peak" -> PeakType.SUPER_PEAK
            else -> null
        }
    }

    /**
     * Only presence is checked: null gives CLOSED, and any string gives AVAILABLE.
     */
    private fun parseStatus(status: String?): HomeInfoZoneStatus {
        return if (status == null) HomeInfoZoneStatus.CLOSED else HomeInfoZoneStatus.AVAILABLE
    }

    private fun mapZone(zone: ApiHomeInfoZone): HomeInfoZone {
        // A missing location, latitude or longitude each throws, which fails the whole mapping.
        val center = zone.location
            ?.let { WorkingZoneLocation(it.geoLat ?: apiErr("center is null converting ApiHomeInfo"), it.geoLong ?: apiErr("center is null converting ApiHomeInfo")) }
            ?: apiErr("center is null converting ApiHomeInfo")
        return HomeInfoZone(
            zone.name,
            zone.code,
            parseStatus(zone.status),
            parseDemand(zone.demand?.lowercase(Locale.ROOT)),
            center,
            mapSurge(zone.surge),
            zone.polygons
                ?.map { polygon ->
                    polygon
                        .map {
                            // Points keep their given order, with no swap as for boundaries. A
                            // point with fewer than two entries throws, and missing polygons
                            // become an empty list.
                            Position(
                                it[0],
                                it[1]
                            )
                        }
                }
                ?: listOf()
        )
    }

    /**
     * Surge data is all or nothing: a null input, title, end time or timezone gives Empty.
     */
    private fun mapSurge(input: ApiHomeInfoZoneSurge?): HomeInfoZoneSurge {
        val title = input?.title
        val surgeEnd = input?.endsAt
        val timezone = input?.timezone
        return if (title == null || surgeEnd == null || timezone == null) HomeInfoZoneSurge.Empty
        else createSurge(title, surgeEnd, timezone)
    }

    /**
     * The end time is parsed in its own timezone and stored as hour-minute display text.
     */
    private fun createSurge(title: String, surgeEnd: String, timezone: String): HomeInfoZoneSurge.Data {
        val surgeEndDateTime = dateTimeUtils.parseZonedInZone(surgeEnd, timezone)
        return HomeInfoZoneSurge.Data(title, dateTimeUtils.formatHourMinuteZoned(surgeEndDateTime))
    }

    private fun apiErr(msg: String): Nothing = throw ApiMappingException(msg)

    /**
     * Only the main zone and the zone centers are required. Other missing fields become false,
     * empty lists, null or LOW.
     */
    fun mapHomeInfo(api: ApiHomeInfo): HomeInfo {
        val showDemand = api.showDemand ?: false
        val showLowDemandWarning = api.lowDemandWarning ?: false
        val zone = mapZone(api.zone ?: apiErr("zone is null converting ApiHomeInfo"))
        // A nearby zone without a center makes the whole call throw.
        val nearbyZones = api.nearbyZones?.map(::mapZone) ?: listOf()
        // Only the first ring is kept. Pairs are read as [lng, lat] and swapped, so [13.4, 52.5]
        // becomes Position(52.5, 13.4).
        val boundaries = api.boundaries?.firstOrNull()?.let {
            ZoneBoundaries(
                it.map { lngLat -> Position(lngLat[1], lngLat[0]) }
            )
        }
        val restaurants = api.restaurants?.map { Position(it.latitude, it.longitude) } ?: listOf()
        val clusterDemand = parseDemand(api.cluster?.demand)
        val peakType = parsePeak(api.peak?.type)

        return HomeInfo(
            showDemand,
            showLowDemandWarning,
            zone,
            nearbyZones,
            boundaries,
            restaurants,
            clusterDemand,
            peakType
        )
    }
}
