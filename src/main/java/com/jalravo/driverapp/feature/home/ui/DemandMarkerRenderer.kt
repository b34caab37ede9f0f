package com.jalravo.driverapp.feature.home.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalravo.driverapp.home.R
import com.jalravo.driverapp.view.DemandTooltipView
import app.ui.common.TouchableMapFragment
import qd.l_2
import qd.m
import ui.snapshot.ViewSnapshot
import app.util.applyBoldColor
import util.boldText
import util.removeAllFromMapAndClear
import util.toLatLng

/**
 * Shared by basic demand and directions markers; the lambdas given to J compare against it.
 */
private const val MAP_MARKER_TAG = "ZoneMarkerTag"

/**
 * Handles rendering map markers
 */
class DemandMarkerRenderer(
    private val getContext: () -> Context?,
    private val startDemandLevelLegendActivity: () -> Unit,
    private val getGoogleMap: () -> od.c_2?
) : TouchableMapFragment.ZoomChangeListener {
    /**
     * Read again on every access, so it follows the current host context rather than one captured
     * at construction.
     */
    private val currentContext get() = getContext()

    /**
     * Everything rendered goes here so that clearMarkers, hasNoMarkers and zoom changes reach all
     * of it.
     */
    private val zoneMarkers = mutableListOf<l_2>()
    /**
     * Starts true; onZoomChanged keeps it in step with the 12 zoom threshold.
     */
    private var markersVisible = true

    @Suppress("SameParameterValue")
    private fun addBasicDemandMarker(uiModel: IndicatorState.Indicator, googleMap: od.c_2) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        view.setDemandInfo(uiModel.title)
        val snapshot = ViewSnapshot(view = view)
        googleMap.b(
            m()
                .p0(qd.c_2.b(snapshot.captureBitmap()))
                .u0(uiModel.center.toLatLng())
                .i(snapshot.pivotX, snapshot.pivotY)
        )?.apply {
            p(MAP_MARKER_TAG)
            // Uses the current flag so a marker added while zoomed out matches the existing ones.
            r(markersVisible)
            zoneMarkers.add(this)
        }
        googleMap.J {
            if (it.c() == MAP_MARKER_TAG) {
                startDemandLevelLegendActivity.invoke()
            }
            true
        }
    }

    @Suppress("SameParameterValue")
    private fun addDemandMarkerWithText(uiModel: IndicatorState.IndicatorWithSurge, googleMap: od.c_2) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        view.setDemandInfo(uiModel.title)
        val text = SpannableStringBuilder(uiModel.message)
        // Styles the whole message, range 0 to length, and skips empty text.
        if (uiModel.message.isNotEmpty()) {
            text.applyBoldColor(0, uiModel.message.length)
        }
        view.updateDemand(text)
        val snapshot = ViewSnapshot(view = view)
        googleMap.b(
            m()
                .p0(qd.c_2.b(snapshot.captureBitmap()))
                .u0(uiModel.center.toLatLng())
                .i(snapshot.pivotX, snapshot.pivotY)
        )?.apply {
            p(uiModel.tag)
            r(markersVisible)
            zoneMarkers.add(this)
        }
        googleMap.J {
            if (it.c() == MAP_MARKER_TAG) {
                startDemandLevelLegendActivity.invoke()
            }
            true
        }
    }

    private fun addDemandMarkerWithTime(uiModel: IndicatorState.SelectedFutureSurge, googleMap: od.c_2) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        val text = SpannableStringBuilder("${uiModel.surgeMultiplier} ${uiModel.surgeText}")
        // The style covers only the multiplier prefix, e.g. "1.5x Busy" gets range 0 to 4.
        text.setSpan(
            TextAppearanceSpan(currentContext, R.style.UIKit_TextAppearance_Body_XSmall_Bold_Secondary),
            0,
            uiModel.surgeMultiplier.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.updateDemand(text, R.attr.iconColorTertiary)
        view.setTime(SpannedString(SpannableStringBuilder().apply { append(uiModel.time); boldText(this, uiModel.time) }))
        val snapshot = ViewSnapshot(view = view)
        googleMap.b(
            m()
                .p0(qd.c_2.b(snapshot.captureBitmap()))
                .u0(uiModel.center.toLatLng())
                .i(snapshot.pivotX, snapshot.pivotY)
        )?.let { zoneMarkers.add(it) }
    }

    private fun addDemandMarkerWithAction(uiModel: IndicatorState.SelectedLiveSurge, googleMap: od.c_2) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        val text = SpannableStringBuilder("${uiModel.surgeMultiplier} ${uiModel.surgeText}")
        text.applyBoldColor(0, uiModel.surgeMultiplier.length)
        view.updateDemand(text, R.attr.iconColorAction)
        val snapshot = ViewSnapshot(view = view)
        googleMap.b(
            m()
                .p0(qd.c_2.b(snapshot.captureBitmap()))
                .u0(uiModel.center.toLatLng())
                .i(snapshot.pivotX, snapshot.pivotY)
        )?.let { zoneMarkers.add(it) }
    }

    override fun onZoomChanged(zoomLevel: Float) {
        val wasVisible = markersVisible
        // Markers are updated only when the state flips, e.g. 11.5 to 12.0 turns them on, while 12
        // to 13 changes nothing.
        markersVisible = zoomLevel >= 12f
        if (wasVisible != markersVisible) {
            setMarkersVisible(markersVisible)
        }
    }

    fun hasNoMarkers() = zoneMarkers.isEmpty()

    fun clearMarkers() = zoneMarkers.removeAllFromMapAndClear()


    private fun setMarkersVisible(showMarkers: Boolean) {
        zoneMarkers.forEach { zoneMarker -> zoneMarker.r(showMarkers) }
    }

    fun renderMarkers(markers: MapMarkers) {
        // Cleared before the map lookup, so old markers are dropped from the list even when no map
        // is available.
        zoneMarkers.removeAllFromMapAndClear()
        val googleMap = getGoogleMap() ?: return
        // Resets G on every render; only the Demand branch installs a new lambda.
        googleMap.G(null)
        when (markers) {
            is MapMarkers.NoMarkers -> {
                // Passes null to J here; Directions and Demand renders supply their own lambda
                // instead.
                googleMap.J(null)
            }
            is MapMarkers.Directions -> {
                val view = LayoutInflater.from(currentContext).inflate(R.layout.home_screen_map_zone_card, null, false)
                view.findViewById<TextView>(R.id.map_card_title).text = markers.title
                view.findViewById<TextView>(R.id.map_card_message).text = markers.message
                // GONE rather than INVISIBLE takes the icon out of layout, so the snapshot shrinks
                // without it.
                view.findViewById<View>(R.id.map_card_surge_icon).visibility = if (markers.showSurge) View.VISIBLE else View.GONE
                view.findViewById<ImageView>(R.id.map_card_icon).setImageResource(markers.icon)
                val snapshot = ViewSnapshot(view = view)
                googleMap.b(
                    m()
                        .p0(qd.c_2.b(snapshot.captureBitmap()))
                        .u0(markers.center)
                        .i(snapshot.pivotX, snapshot.pivotY)
                )?.apply {
                    p(MAP_MARKER_TAG)
                    r(markersVisible)
                    zoneMarkers.add(this)
                }
                googleMap.J {
                    if (it.c() == MAP_MARKER_TAG) {
                        markers.callback()
                    }
                    true
                }
            }
            is MapMarkers.Demand -> {
                markers.data.forEach { item ->
                    when (item) {
                        is IndicatorState.Indicator -> addBasicDemandMarker(item, googleMap = googleMap)
                        is IndicatorState.IndicatorWithSurge -> addDemandMarkerWithText(item, googleMap = googleMap)
                        is IndicatorState.SelectedFutureSurge -> addDemandMarkerWithTime(item, googleMap = googleMap)
                        is IndicatorState.SelectedLiveSurge -> addDemandMarkerWithAction(item, googleMap = googleMap)
                    }
                }
                googleMap.G {
                    val cameraPosition = googleMap.i()
                    // Uses the same 12 threshold as onZoomChanged.
                    if (cameraPosition.b >= 12) {
                        markersVisible = !markersVisible
                        setMarkersVisible(markersVisible)
                    }
                }
            }
        }
    }
}
