/*
 * Turns a ZoneCollection into the position-keyed header and row maps that ZoneListAdapter
 * displays. buildState filters by the search query, then lays out up to three sections in order:
 * current zone, nearby zones and other zones. Each helper takes the next free position from the
 * one before and returns where it stopped. Every row comes from buildZoneItem, whose indicators
 * depend on the zone's data, on whether the picker was opened from the home screen and on flags
 * from DevFlagStore.
 */
package com.jalravo.driverapp.feature.zonepicker

import com.jalravo.driverapp.DevFlagStore
import com.jalravo.driverapp.model.DEMAND
import com.jalravo.driverapp.model.STATUS
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.model.Surge
import com.jalravo.driverapp.model.WorkingZone
import com.jalravo.driverapp.model.ZoneCollection

class ZonePickerMapper(
    private val featureFlag: DevFlagStore,
) {
    fun buildState(
        zoneCollection: ZoneCollection,
        selectedZone: String,
        query: String?,
        viaHomeScreen: Boolean,
        callback: (WorkingZone) -> Unit,
    ): ZonePickerResult.Data {
        // Read once per build and passed down, so every row in one state uses the same value.
        val canWorkUncapped = featureFlag.isFlag6()

        val sectionsMap = mutableMapOf<Int, StringSpecification>()
        val dataMap = mutableMapOf<Int, ZonePickerZoneUiModel>()

        // Shadows the parameter so all later steps see only the filtered zones; during a search
        // the selected zone is listed as current only if it matches the query.
        val zoneCollection = filterZones(zoneCollection, query)

        var position: Int = 0

        // Returns 2 when the selected zone is found (header at 0, row at 1), otherwise 0.
        position = addSelectedZone(
            zoneCollection,
            selectedZone,
            sectionsMap,
            dataMap,
            viaHomeScreen,
            canWorkUncapped,
            callback,
        )

        // Example: with a current zone and two other recommended zones A and B, the header goes at
        // 2, A at 3, B at 4, and 5 is returned.
        position = addRecommendedZones(
            zoneCollection.recommendedZones,
            selectedZone,
            sectionsMap,
            dataMap,
            position,
            viaHomeScreen,
            canWorkUncapped,
            callback,
        )

        // Continues from where recommended zones stopped; its end position is not needed because
        // nothing follows.
        addOtherZones(
            zoneCollection.zones,
            selectedZone,
            sectionsMap,
            dataMap,
            position,
            viaHomeScreen,
            canWorkUncapped,
            callback,
        )

        return ZonePickerResult.Data(sectionsMap.toMap(), dataMap.toMap())
    }

    private fun filterZones(
        zoneCollection: ZoneCollection,
        query: String?,
    ) = when {
        // A null or empty query keeps the collection unchanged, including its recommended zones.
        query.isNullOrEmpty() -> zoneCollection
        else -> {
            val matchedZones = mutableListOf<WorkingZone>()
            // Recommended matches come first, then other matches, all merged into zones with
            // recommended left empty, so a search result never shows a nearby section.
            zoneCollection.recommendedZones
                .filter { matchesQuery(it.name, query) || matchesQuery(it.code, query) }
                .forEach { matchedZones.add(it) }

            zoneCollection.zones
                .filter { matchesQuery(it.name, query) || matchesQuery(it.code, query) }
                .forEach { matchedZones.add(it) }

            val collection = ZoneCollection(
                recommendedZones = emptyList(),
                zones = matchedZones
            )

            collection
        }
    }

    private val whitespaceRegex = Regex("\\s+")

    /**
     * True when any whitespace-separated word of text starts with query, ignoring case; "North
     * Harbour" matches "har" but not "orth". Limit 0 puts no cap on the pieces.
     */
    private fun matchesQuery(text: String, query: String) =
        text.split(
            regex = whitespaceRegex,
            limit = 0,
        ).any { it.startsWith(prefix = query, ignoreCase = true) }

    private fun addSelectedZone(
        zoneCollection: ZoneCollection,
        selectedZone: String?,
        sectionsMap: MutableMap<Int, StringSpecification>,
        dataMap: MutableMap<Int, ZonePickerZoneUiModel>,
        showDemand: Boolean,
        canWorkUncapped: Boolean,
        callback: (WorkingZone) -> Unit,
    ): Int {
        // Looks in zones before recommended zones, so a code present in both yields the entry from
        // zones.
        val selectedZoneCode = zoneCollection.zones.find { it.code == selectedZone }
            ?: zoneCollection.recommendedZones.find { it.code == selectedZone }

        var position = 0
        if (selectedZoneCode != null) {
            sectionsMap[0] = StringSpecification.Resource(R.string.zone_picker_rider_current_area_title)
            dataMap[1] = buildZoneItem(
                input = selectedZoneCode,
                showDemand = showDemand,
                canWorkUncapped = canWorkUncapped,
                callback = callback,
            )
            position = 2
        }

        return position
    }

    private fun addRecommendedZones(
        recommendedZones: List<WorkingZone>,
        selectedZone: String?,
        sectionsMap: MutableMap<Int, StringSpecification>,
        dataMap: MutableMap<Int, ZonePickerZoneUiModel>,
        recommendedPosition: Int,
        showDemand: Boolean,
        canWorkUncapped: Boolean,
        callback: (WorkingZone) -> Unit,
    ): Int {
        var position: Int = recommendedPosition
        // The selected zone is left out here and in addOtherZones so it is not listed twice.
        val recommended = recommendedZones
            .filter { it.code != selectedZone }

        if (recommended.isNotEmpty()) {
            // The header is written only when at least one row follows, so an empty section takes
            // no position.
            sectionsMap[position] = StringSpecification.Resource(R.string.zone_picker_rider_nearby_areas_title)
            position += 1
            recommended.forEach {
                dataMap[position] = buildZoneItem(
                    input = it,
                    showDemand = showDemand,
                    canWorkUncapped = canWorkUncapped,
                    callback = callback,
                )
                position += 1
            }
        }

        return position
    }

    private fun addOtherZones(
        otherZones: List<WorkingZone>,
        selectedZone: String?,
        sectionsMap: MutableMap<Int, StringSpecification>,
        dataMap: MutableMap<Int, ZonePickerZoneUiModel>,
        otherZonesPosition: Int,
        showDemand: Boolean,
        canWorkUncapped: Boolean,
        callback: (WorkingZone) -> Unit,
    ) {
        var position: Int = otherZonesPosition
        val other = otherZones
            .filter { it.code != selectedZone }

        if (other.isNotEmpty()) {
            sectionsMap[position] = StringSpecification.Resource(R.string.zone_picker_other)
            position += 1
            other.forEach {
                dataMap[position] = buildZoneItem(
                    input = it,
                    showDemand = showDemand,
                    canWorkUncapped = canWorkUncapped,
                    callback = callback,
                )
                position += 1
            }
        }
    }

    private fun buildZoneItem(
        input: WorkingZone,
        showDemand: Boolean,
        canWorkUncapped: Boolean,
        callback: (WorkingZone) -> Unit,
    ): ZonePickerZoneUiModel {
        // The title is plain text, for example name Centre and code C1 give "Centre (C1)".
        val zoneTitle = StringSpecification.Text(value = "${input.name} (${input.code})")
        val demand = demandBadge(input, showDemand)
        val surge = surgeInfo(input, showDemand)
        val status = limitInfo(input, showDemand, canWorkUncapped)
        val distance = distanceInfo(input)

        // zoneSelected defers the callback until the adapter's click listener invokes it,
        // capturing this row's zone.
        return ZonePickerZoneUiModel(
            title = zoneTitle,
            demand = demand,
            status = status,
            surge = surge,
            distance = distance,
            zoneSelected = { callback(input) },
        )
    }

    private fun surgeInfo(
        input: WorkingZone,
        showDemand: Boolean,
    ): SurgeIndicator {
        val surge = input.surge
        // Surge text appears only when the zone has a surge and the picker came from the home
        // screen, which buildState passes as showDemand.
        return if (surge != null && showDemand) {
            val surgeText = StringSpecification.Resource(
                R.string.zone_picker_surge_until,
                surge.text,
                surge.endDisplay
            )

            SurgeIndicator.SurgeShown(text = surgeText)
        } else {
            SurgeIndicator.SurgeHidden
        }
    }

    private fun limitInfo(
        input: WorkingZone,
        showDemand: Boolean,
        canWorkUncapped: Boolean,
    ): StatusIndicator {
        return if (!input.isClosed) {
            // Branches are tried in order; a capped zone with status FULL gets the full label only
            // when demand is shown, otherwise the plain limited label.
            val statusRes = when {
                input.uncapped && canWorkUncapped -> R.string.zone_picker_unlimited
                input.uncapped && !canWorkUncapped -> R.string.zone_picker_unlimited_disallowed
                !input.uncapped && input.status == STATUS.FULL && showDemand -> R.string.zone_picker_limited_full
                else -> R.string.zone_picker_limited
            }

            StatusIndicator.StatusShown(text = StringSpecification.Resource(statusRes))
        } else {
            StatusIndicator.StatusHidden
        }
    }

    private fun distanceInfo(
        input: WorkingZone,
    ) = when (val dist = input.distanceKilometres) {
        null -> DistanceIndicator.DistanceHidden
        else -> DistanceIndicator.DistanceShown(
            text = StringSpecification.Resource(
                R.string.zone_picker_distance_kilometres,
                dist.toFloat()
            )
        )
    }

    private fun demandBadge(
        input: WorkingZone,
        showDemand: Boolean,
    ) = when {
        // A badge needs an uncapped zone with both flags on, the zone open and showDemand true;
        // every other case hides it.
        input.uncapped && featureFlag.isFlag118() && featureFlag.isFlag6() -> when {
            input.isClosed -> DemandIndicator.DemandHidden
            else -> when {
                showDemand == true -> {
                    DemandIndicator.DemandShown(
                        color = demandColor(input.demand, input.surge),
                        text = demandLabel(input),
                    )
                }
                else -> DemandIndicator.DemandHidden
            }
        }
        else -> DemandIndicator.DemandHidden
    }

    /**
     * A surge switches to the fee-boost palette; HIGH and VERY_HIGH share the busy colour and any
     * other level, such as LOW, gets not busy.
     */
    private fun demandColor(demandStatus: DEMAND, surge: Surge?) = when (surge) {
        null -> when (demandStatus) {
            DEMAND.NORMAL -> R.attr.demandModerateColor
            DEMAND.HIGH -> R.attr.demandBusyColor
            DEMAND.VERY_HIGH -> R.attr.demandBusyColor
            else -> R.attr.demandNotBusyColor
        }
        else -> when (demandStatus) {
            DEMAND.NORMAL -> R.attr.demandFeeBoostModerateColor
            DEMAND.HIGH -> R.attr.demandFeeBoostBusyColor
            DEMAND.VERY_HIGH -> R.attr.demandFeeBoostBusyColor
            else -> R.attr.demandFeeBoostNotBusyColor
        }
    }

    /**
     * Used as an expression without else, so each DEMAND value needs its own branch for this to
     * compile.
     */
    private fun demandLabel(input: WorkingZone) = when (input.demand) {
        DEMAND.LOW -> StringSpecification.Resource(R.string.zone_picker_demand_status_label_not_busy)
        DEMAND.NORMAL -> StringSpecification.Resource(R.string.zone_picker_demand_status_label_moderate)
        DEMAND.HIGH -> StringSpecification.Resource(R.string.zone_picker_demand_status_label_busy)
        DEMAND.VERY_HIGH -> StringSpecification.Resource(R.string.zone_picker_demand_status_label_very_busy)
    }

}
