/*
 * Builds the overlay model that the home map draws, from polled zone data, the rider's working
 * status and the surge-group selection. With no surge group selected, zone data and working status
 * are combined into markers, a zone shape and demand polygons, and each result is stored in
 * currentState. With a group selected, cached cluster geometry is paired with that group's surges
 * to draw surge zones, start or until markers and a time callout. observeMapState merges the two
 * paths and holds every emission back until the map-ready stream has emitted at least once.
 */
package com.jalravo.driverapp.feature.home.ui

import overlay.SurgeTimeCallout
import overlay.ZoneOverlay
import overlay.ZoneOverlayStyle
import io.reactivex.rxjava3.core.Observable
import rxutils.combineLatestPairs
import android.content.Context
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import app.analytics.AppEvents
import app.geofence.toLatLng
import app.geofence.toPosition
import app.homefeed.items.SurgeSelection
import app.rider.WorkingStatusController
import app.util.DateTimeHelper
import app.util.toLatLng
import driver.storage.RiderInfoStore
import com.jalravo.driverapp.feature.home.data.HomeInfo
import com.jalravo.driverapp.feature.home.data.HomeInfoZone
import com.jalravo.driverapp.feature.home.data.HomeInfoZoneDemand
import com.jalravo.driverapp.feature.home.data.HomeInfoZoneStatus
import com.jalravo.driverapp.feature.home.data.HomeInfoZoneSurge
import home.HomeState
import com.jalravo.driverapp.home.R
import home.ClusterGeometryRepository2 as ClusterGeometryRepository
import com.jalravo.driverapp.model.ClusterGeometry
import com.jalravo.driverapp.model.Lce
import com.jalravo.driverapp.model.Position
import com.jalravo.driverapp.model.Strings
import com.jalravo.driverapp.model.SurgeGroup
import java.time.Duration
import java.time.ZonedDateTime
import com.google.android.gms.maps.model.PolygonOptions

class ZoneMapPresenter(
    private val riderInfo: RiderInfoStore,
    private val workingStatusProvider: WorkingStatusController,
    private val analyticsProvider: AppEvents,
    private val dateTimeUtils: DateTimeHelper,
    private val clusterGeometryRepository: ClusterGeometryRepository,
    private val strings: Strings,
    private val context: Context
){
    companion object

    /**
     * Starts as an empty model and is overwritten by every model the live zone stream builds, so a
     * later createMapStateStream call starts from the last normal-mode model rather than an empty
     * map.
     */
    private var currentState = HomeMapOverlayUiModel(
        markers = MapMarkers.NoMarkers,
        zone = MapOverlay.Void,
        demand = PolygonsResult.Void,
        surgeButton = null
    )

    /**
     * Only MEDIUM and HIGH have their own text; every other demand value, including any added
     * later, falls back to the low-demand string.
     */
    private fun demandText(demand: HomeInfoZoneDemand): String {
        return strings.get(
            when (demand) {
                HomeInfoZoneDemand.MEDIUM -> R.string.home_screen_bottom_panel_normal_demand
                HomeInfoZoneDemand.HIGH -> R.string.home_screen_bottom_panel_high_demand
                else -> R.string.home_screen_bottom_panel_low_demand
            }
        )
    }

    /**
     * Uses the largest non-zero unit to pick the template, and passes every smaller unit along
     * with it. For example, days=1, hours=0, minutes=5 uses the day template with all three
     * values, while days=0, hours=0, minutes=45 uses only the minutes template.
     */
    private fun startTimeText(
        days: Long,
        hours: Int,
        minutes: Int
    ): String {
        return when {
            days > 0 -> strings.get(
                R.string.home_screen_fee_boost_map_start_time_day,
                days,
                hours,
                minutes
            )
            hours > 0 -> strings.get(
                R.string.home_screen_fee_boost_map_start_time,
                hours,
                minutes
            )
            else -> strings.get(R.string.home_screen_fee_boost_map_start_time_min, minutes)
        }
    }

    /**
     * Each geometry zone is paired with the first surge whose zoneCode equals its code, or with
     * null if none matches. Surges whose codes match no zone are dropped, and geometry that is not
     * Data gives an empty list.
     */
    private fun pairZonesWithSurges(
        surgeGroup: SurgeGroup,
        clusterGeometry: ClusterGeometry
    ): List<Pair<ClusterGeometry.Data.Zone, SurgeGroup.Surge?>> =
        when (clusterGeometry) {
            is ClusterGeometry.Data ->
                clusterGeometry.zones.map { zone ->
                    val surge = surgeGroup.surges.find { it.zoneCode == zone.code }
                    zone to surge
                }
            else -> emptyList()
        }

    private fun createStartMarker(
        center: Position,
        multiplier: String,
        timeText: String
    ): IndicatorState.SelectedFutureSurge {
        return IndicatorState.SelectedFutureSurge(
            center = center,
            surgeMultiplier = multiplier,
            surgeText = strings.get(R.string.home_screen_fee_boost_map_start_multiplier_start),
            time = timeText
        )
    }

    /**
     * Used once a surge has started, so the text shows the group's end time as hour and minute
     * instead of a countdown.
     */
    private fun createUntilMarker(
        center: Position,
        multiplier: String,
        endTime: ZonedDateTime
    ): IndicatorState.SelectedLiveSurge {
        val endTimeValue = dateTimeUtils.formatHourMinuteZoned(endTime)
        return IndicatorState.SelectedLiveSurge(
            center = center,
            surgeMultiplier = multiplier,
            surgeText = strings.get(R.string.home_screen_fee_boost_map_until_time, endTimeValue)
        )
    }

    /**
     * The caller passes riderInfo.isOnCall as isOnline. Both non-Void branches build the same
     * polygons, so the result depends only on showDemand and on the current zone having polygons;
     * nearby zones alone never produce polygons.
     */
    private fun buildOverlayState(homeInfo: HomeInfo, isOnline: Boolean) = when {
        !isOnline && homeInfo.showDemand && homeInfo.zone.polygons.isNotEmpty() ->
            PolygonsResult.Polygons(buildPolygons(homeInfo))

        isOnline && homeInfo.showDemand && homeInfo.zone.polygons.isNotEmpty() ->
            PolygonsResult.Polygons(buildPolygons(homeInfo))

        else -> PolygonsResult.Void
    }

    /**
     * Offline without demand gives the boundary with default styling, offline with demand gives
     * the same boundary with a kelp stroke and transparent fill, and online without demand gives
     * restaurant points when there are any. Every other combination, including online with demand,
     * draws no shape.
     */
    private fun buildShapeState(homeInfo: HomeInfo, isOnline: Boolean): MapOverlay = when {
        !isOnline && !homeInfo.showDemand && homeInfo.boundaries != null ->
            MapOverlay.PathOverlay.PointList(data = homeInfo.boundaries.data.map { it.toLatLng() })

        !isOnline && homeInfo.showDemand && homeInfo.boundaries != null ->
            MapOverlay.PathOverlay.PointList(
                strokeColor = R.color.kelp_80,
                fillColor = android.R.color.transparent,
                data = homeInfo.boundaries.data.map { it.toLatLng() }
            )

        isOnline && !homeInfo.showDemand && homeInfo.restaurants.isNotEmpty() -> {
            MapOverlay.Restaurants(data = homeInfo.restaurants.map { it.toLatLng() })
        }

        else -> MapOverlay.Void
    }

    /**
     * Non-data HomeState values and loading working-status values are filtered out. The status
     * value itself is ignored: each emission only triggers a rebuild that reads riderInfo.isOnCall
     * again. Marker precedence is demand first, then no markers while on call, then a directions
     * card.
     */
    private fun createMapStateStream(
        zonePollingObservable: Observable<HomeState>,
        listener: NavigationListener
    ): Observable<HomeMapOverlayUiModel> {
        val mapObservable = Observable.just(currentState)

        val zoneDataStream = zonePollingObservable.filter { it is HomeState.HomeInfoData }
        val workingStatusStream = workingStatusProvider.register().filter { it !is Lce.Loading }

        val mapState = Observable.combineLatest(
            zoneDataStream, workingStatusStream
        ) { state, _ ->
            val homeInfo = (state as HomeState.HomeInfoData).homeInfo
            val isOnCall = riderInfo.isOnCall

            HomeMapOverlayUiModel(
                markers = when {
                    homeInfo.showDemand -> buildDemandState(homeInfo)
                    isOnCall -> MapMarkers.NoMarkers
                    else -> buildDirectionsState(homeInfo, listener)
                },
                zone = buildShapeState(homeInfo, isOnCall),
                demand = buildOverlayState(homeInfo, isOnCall),
                surgeButton = null
            ).also { currentState = it }
        }

        // Emits the stored model straight away, because the combined stream stays silent until
        // both inputs have produced a value.
        return Observable.merge(mapObservable, mapState)
    }

    /**
     * The normal map model is passed on only while the latest selection is Unselected. While a
     * group is selected, these models are dropped and the surge stream supplies the overlay
     * instead.
     */
    private fun createSurgeStream(
        zonePollingObservable: Observable<HomeState>,
        listener: NavigationListener,
        surgeGroupSelected: Observable<SurgeSelection>
    ): Observable<HomeMapOverlayUiModel> {
        val mapState = createMapStateStream(zonePollingObservable, listener)

        val mapsStream = combineLatestPairs(
            mapState, surgeGroupSelected
        )

        return mapsStream
            .filter { (_, surgeGroup) -> surgeGroup is SurgeSelection.Unselected }
            .map { (state, _) -> state }
    }

    /**
     * Only Selected selections and Data geometry pass through, so after a switch back to
     * Unselected this stream emits nothing new. Demand polygons are cleared, and the callout
     * carries the group's formatted start-to-end range and the click callback.
     */
    private fun buildSurgeStateStream(
        surgeGroupSelected: Observable<SurgeSelection>,
        clusterGeometry: Observable<ClusterGeometry>,
        onSurgeButtonClick: () -> Unit
    ): Observable<HomeMapOverlayUiModel> {

        val surgeDataStream = surgeGroupSelected
            .ofType(SurgeSelection.Selected::class.java)
            .map { it.group }

        val geometryData = clusterGeometry
            .ofType(ClusterGeometry.Data::class.java)

        return combineLatestPairs(surgeDataStream, geometryData)
            .map { (surgeGroup, geometry) ->
                val zonesAndSurges = pairZonesWithSurges(surgeGroup, geometry)
                HomeMapOverlayUiModel(
                    markers = buildZoneMarkers(zonesAndSurges, surgeGroup),
                    zone = buildSurgeStyle(zonesAndSurges),
                    demand = PolygonsResult.Void,
                    surgeButton =
                    SurgeTimeCallout(
                        dateTimeUtils.formatRange(surgeGroup.start, surgeGroup.end),
                        onSurgeButtonClick
                    )
                )
            }
    }

    private fun buildSurgeStyle(
        zones: List<Pair<ClusterGeometry.Data.Zone, SurgeGroup.Surge?>>
    ) = MapOverlay.PathOverlay.GeoJson(zones.map { buildZoneOverlay(it.first, it.second) })

    /**
     * Zones without a surge give null and are removed by mapNotNull, so only surged zones get
     * markers. The clock is read again for every zone.
     */
    private fun buildZoneMarkers(
        zones: List<Pair<ClusterGeometry.Data.Zone, SurgeGroup.Surge?>>,
        group: SurgeGroup
    ): MapMarkers {
        return MapMarkers.Demand(data = zones.mapNotNull { (zone, surge) ->
            when {
                surge != null -> {
                    // Positive while the group has not started yet. For example, with now at 10:00
                    // and start at 12:30 the duration is 2h30m, which gives hours=2 and minutes=30
                    // and so uses the hours template.
                    val untilTime: Duration = Duration.between(
                        dateTimeUtils.nowZoned(),
                        group.start
                    )
                    when {
                        // Only a strictly negative duration counts as started; at exactly the
                        // start instant the zone still gets a start marker that reads 0 minutes.
                        untilTime.isNegative -> createUntilMarker(
                            center = zone.centre,
                            multiplier = surge.multiplier,
                            endTime = group.end
                        )

                        else -> {
                            val startDayHoursMins = startTimeText(
                                days = untilTime.daysPartCompat(),
                                hours = untilTime.hoursPartCompat(),
                                minutes = untilTime.minutesPartCompat(),
                            )
                            createStartMarker(
                                center = zone.centre,
                                multiplier = surge.multiplier,
                                timeText = startDayHoursMins
                            )
                        }
                    }
                }

                else -> null
            }
        })
    }

    // Duration's *Part accessors are only used from API 31 on
    private fun Duration.daysPartCompat(): Long =
        if (Build.VERSION.SDK_INT >= 31) toDaysPart() else toDays()

    /**
     * Below API 31 the hour part is derived by modulo. For 26h05m, toHours is 26, and 26 % 24
     * gives 2, while the days part is 1.
     */
    private fun Duration.hoursPartCompat(): Int =
        if (Build.VERSION.SDK_INT >= 31) toHoursPart() else (toHours() % 24).toInt()

    /**
     * Minutes are found the same way: 125 minutes % 60 gives 5.
     */
    private fun Duration.minutesPartCompat(): Int =
        if (Build.VERSION.SDK_INT >= 31) toMinutesPart() else (toMinutes() % 60).toInt()

    /**
     * Zones with a surge get the surge fill and the rest stay transparent. The stroke color and
     * width are passed on as resource ids, not as resolved values.
     */
    private fun buildZoneOverlay(zone: ClusterGeometry.Data.Zone, surge: SurgeGroup.Surge?): ZoneOverlay {
        return ZoneOverlay(
            zoneJson = zone.geoJson,
            style = ZoneOverlayStyle(
                fillColor = when {
                    surge != null -> R.color.map_zone_fill_surge
                    else -> android.R.color.transparent
                },
                strokeColor = R.color.map_zone_stroke,
                strokeWidth = R.dimen.map_zone_stroke_width
            ),
            zoneCenter = zone.centre
        )
    }

    /**
     * Polygons from the current zone are tagged with the cluster-wide demand, and polygons from
     * nearby zones with their own demand. The fill color is always based on each zone's own demand
     * and surge.
     */
    private fun buildPolygons(homeInfo: HomeInfo): List<HomeMapPolygonOverlayUiModel> {
        return buildList {
            // Add current zone's polygons
            homeInfo.zone.polygons.forEach { hex ->
                add(buildZonePolygon(hex, homeInfo.zone, homeInfo.clusterDemand))
            }
            // Add nearby zones' polygons
            homeInfo.nearbyZones.forEach { zone ->
                zone.polygons.forEach { hex ->
                    add(buildZonePolygon(hex, zone, zone.demand))
                }
            }
        }
    }

    /**
     * The color resource is resolved against the context's theme, and a stroke color of 0 is fully
     * transparent ARGB, so only the fill shows.
     */
    private fun buildZonePolygon(
        hex: List<Position>,
        zoneInfo: HomeInfoZone,
        clusterDemand: HomeInfoZoneDemand
    ): HomeMapPolygonOverlayUiModel {
        val collection = hex.map { it.toLatLng() }
        val color = zoneColorRes(zoneInfo.demand, zoneInfo.surge)
        val fillColor = ResourcesCompat.getColor(context.resources, color, context.theme)
        return HomeMapPolygonOverlayUiModel(
            polygonOptions = PolygonOptions().addAll(collection).fillColor(fillColor).strokeColor(0),
            demand = clusterDemand
        )
    }

    /**
     * The current zone takes index 0 and nearby zones take 1, 2 and so on. These indexes keep the
     * surge marker tags unique, and closed zones, which give null, are filtered out afterwards.
     */
    private fun buildDemandState(info: HomeInfo): MapMarkers {
        return when {
            !info.showDemand -> MapMarkers.NoMarkers
            else -> MapMarkers.Demand(data = buildList {
                this += buildZoneMarker(info.zone, 0)
                info.nearbyZones.forEachIndexed { index, zone ->
                    this += buildZoneMarker(zone, index + 1)
                }
            }.filterNotNull())
        }
    }

    /**
     * The card has surge display turned off, and its callback both starts navigation to the zone
     * centre and logs the directions analytics event.
     */
    private fun buildDirectionsState(
        info: HomeInfo,
        listener: NavigationListener
    ): MapMarkers {
        return MapMarkers.Directions(
            center = info.zone.center.toLatLng(),
            title = info.zone.name,
            message = strings.get(R.string.home_screen_map_card_get_directions),
            showSurge = false,
            icon = R.drawable.uikit_ic_directions_lozenge,
            callback = {
                listener.navigateTo(
                    destination = info.zone.center.toLatLng(),
                    label = info.zone.name
                )
                analyticsProvider.directionsToZoneEvent()
            }
        )
    }

    /**
     * The closed check comes first, so a closed zone gets no marker even when it has surge data.
     * In the surge branch, zoneInfo.surge is smart-cast to Data so that its title and end display
     * can be read.
     */
    private fun buildZoneMarker(zoneInfo: HomeInfoZone, index: Int): IndicatorState? {
        return when {
            zoneInfo.status == HomeInfoZoneStatus.CLOSED -> null
            zoneInfo.surge is HomeInfoZoneSurge.Data -> {
                IndicatorState.IndicatorWithSurge(
                    center = zoneInfo.center.toPosition(),
                    title = demandText(zoneInfo.demand),
                    message = strings.get(
                        R.string.zone_picker_surge_until,
                        zoneInfo.surge.title,
                        zoneInfo.surge.endDisplay
                    ),
                    tag = "HomeMapCardOverlayUiDemandModel.IndicatorWithSurge$index"
                )
            }

            else -> IndicatorState.Indicator(
                center = zoneInfo.center.toPosition(),
                title = demandText(zoneInfo.demand),
                demand = zoneInfo.demand
            )
        }
    }

    /**
     * Zones with surge data use the fee-boost palette and all others use the plain demand palette.
     * Within each palette, any demand other than MEDIUM or HIGH gets the not-busy color.
     */
    @ColorRes
    private fun zoneColorRes(demand: HomeInfoZoneDemand, surge: HomeInfoZoneSurge): Int {
        return when (surge) {
            is HomeInfoZoneSurge.Data -> when (demand) {
                HomeInfoZoneDemand.MEDIUM -> R.color.demand_fee_boost_moderate
                HomeInfoZoneDemand.HIGH -> R.color.demand_fee_boost_busy
                else -> R.color.demand_fee_boost_not_busy
            }
            else -> when (demand) {
                HomeInfoZoneDemand.MEDIUM -> R.color.demand_moderate_busy
                HomeInfoZoneDemand.HIGH -> R.color.demand_busy
                else -> R.color.demand_not_busy
            }
        }
    }

    /**
     * The geometry is fetched once for each call. Because the result comes from combineLatest with
     * mapReadyObservable, nothing is emitted until the map reports that it is ready. After that,
     * each overlay emission passes through, and each further map-ready signal re-emits the latest
     * overlay.
     */
    fun observeMapState(
        mapReadyObservable: Observable<Unit>,
        zonePollingObservable: Observable<HomeState>,
        surgeGroupSelected: Observable<SurgeSelection>,
        listener: NavigationListener,
        onSurgeButtonClick: () -> Unit
    ): Observable<HomeMapOverlayUiModel> {

        val zoneDataStream = createSurgeStream(
            zonePollingObservable, listener,surgeGroupSelected
        )

        val surgeStateStream = buildSurgeStateStream(
            surgeGroupSelected,
            clusterGeometryRepository.getCachedGeometry(),
            onSurgeButtonClick
        )

        return Observable.combineLatest(
            Observable.merge(zoneDataStream, surgeStateStream),
            mapReadyObservable
        ) { overlay, _ -> overlay }
    }
}
