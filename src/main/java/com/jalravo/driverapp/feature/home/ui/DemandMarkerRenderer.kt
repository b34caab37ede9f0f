/*
 * Draws zone markers on a Google map from a MapMarkers state: each marker is a layout inflated
 * into a card, captured as a bitmap by ViewSnapshot and added as the marker icon. renderMarkers
 * first removes every marker drawn earlier, then clears both listeners for NoMarkers, draws one
 * clickable card for Directions, or draws one tooltip per IndicatorState for Demand. Every added
 * marker is kept in zoneMarkers and follows the shared markersVisible flag, which onZoomChanged
 * sets from a zoom threshold of 12 and Demand map taps toggle. Map and context are read through
 * the supplied lambdas on each use, so a render while getGoogleMap returns null draws nothing,
 * though old markers are still removed.
 */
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
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import ui.snapshot.ViewSnapshot
import app.util.applyBoldColor
import app.util.boldText
import app.util.removeAllFromMapAndClear
import app.util.toLatLng

/**
 * Shared by basic demand and directions markers; the marker click listeners compare against it.
 */
private const val MAP_MARKER_TAG = "ZoneMarkerTag"

/**
 * Handles rendering map markers
 */
class DemandMarkerRenderer(
    private val getContext: () -> Context?,
    private val startDemandLevelLegendActivity: () -> Unit,
    private val getGoogleMap: () -> GoogleMap?
) : TouchableMapFragment.ZoomChangeListener {
    /**
     * A getter, so each inflation uses whatever getContext returns at that moment.
     */
    private val currentContext get() = getContext()

    /**
     * Every marker this renderer added and has not yet removed; renderMarkers and clearMarkers
     * remove them from the map and empty the list together.
     */
    private val zoneMarkers = mutableListOf<Marker>()
    /**
     * New markers take this value at creation; it starts true, so markers show before any zoom
     * callback arrives.
     */
    private var markersVisible = true

    @Suppress("SameParameterValue")
    private fun addBasicDemandMarker(uiModel: IndicatorState.Indicator, googleMap: GoogleMap) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        view.setDemandInfo(uiModel.title)
        val snapshot = ViewSnapshot(contentView = view)
        // The icon is anchored at the snapshot's pivot instead of the default bottom-center point.
        googleMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(snapshot.captureBitmap()))
                .position(uiModel.center.toLatLng())
                .anchor(snapshot.pivotX, snapshot.pivotY)
        )?.apply {
            tag = MAP_MARKER_TAG
            isVisible = markersVisible
            zoneMarkers.add(this)
        }
        // Reinstalled for every tagged item, each call replacing the last; returning true consumes
        // clicks on all markers, including untagged ones, which then do nothing.
        googleMap.setOnMarkerClickListener {
            if (it.tag == MAP_MARKER_TAG) {
                startDemandLevelLegendActivity.invoke()
            }
            true
        }
    }

    @Suppress("SameParameterValue")
    private fun addDemandMarkerWithText(uiModel: IndicatorState.IndicatorWithSurge, googleMap: GoogleMap) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        view.setDemandInfo(uiModel.title)
        val text = SpannableStringBuilder(uiModel.message)
        // Skips the span for an empty message, where the range would be 0 to 0.
        if (uiModel.message.isNotEmpty()) {
            text.applyBoldColor(0, uiModel.message.length)
        }
        view.updateDemand(text)
        val snapshot = ViewSnapshot(contentView = view)
        googleMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(snapshot.captureBitmap()))
                .position(uiModel.center.toLatLng())
                .anchor(snapshot.pivotX, snapshot.pivotY)
        )?.apply {
            tag = MAP_MARKER_TAG
            isVisible = markersVisible
            zoneMarkers.add(this)
        }
        googleMap.setOnMarkerClickListener {
            if (it.tag == MAP_MARKER_TAG) {
                startDemandLevelLegendActivity.invoke()
            }
            true
        }
    }

    /**
     * Draws a selected future surge with its time; it gets no tag, so the shared click listener
     * ignores it.
     */
    private fun addDemandMarkerWithTime(uiModel: IndicatorState.SelectedFutureSurge, googleMap: GoogleMap) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        val text = SpannableStringBuilder("${uiModel.surgeMultiplier} ${uiModel.surgeText}")
        // Styles only the multiplier characters: for "1.8x" followed by a space and the surge
        // text, the span covers 0 to 4.
        text.setSpan(
            TextAppearanceSpan(currentContext, R.style.UIKit_TextAppearance_Body_XSmall_Bold_Secondary),
            0,
            uiModel.surgeMultiplier.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.updateDemand(text, R.attr.iconColorTertiary)
        view.setTime(SpannedString(SpannableStringBuilder().apply { append(uiModel.time); boldText(uiModel.time) }))
        val snapshot = ViewSnapshot(contentView = view)
        googleMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(snapshot.captureBitmap()))
                .position(uiModel.center.toLatLng())
                .anchor(snapshot.pivotX, snapshot.pivotY)
        )?.let { it.isVisible = markersVisible; zoneMarkers.add(it) }
    }

    /**
     * Draws a selected live surge with the multiplier in bold color and the action icon color;
     * untagged, so clicks on it do nothing.
     */
    private fun addDemandMarkerWithAction(uiModel: IndicatorState.SelectedLiveSurge, googleMap: GoogleMap) {
        val view = LayoutInflater.from(currentContext).inflate(R.layout.map_card_demand_tooltip, null, false) as DemandTooltipView
        val text = SpannableStringBuilder("${uiModel.surgeMultiplier} ${uiModel.surgeText}")
        text.applyBoldColor(0, uiModel.surgeMultiplier.length)
        view.updateDemand(text, R.attr.iconColorAction)
        val snapshot = ViewSnapshot(contentView = view)
        googleMap.addMarker(
            MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(snapshot.captureBitmap()))
                .position(uiModel.center.toLatLng())
                .anchor(snapshot.pivotX, snapshot.pivotY)
        )?.let { it.isVisible = markersVisible; zoneMarkers.add(it) }
    }

    /**
     * Compares against the current flag, which a map tap may have flipped: after hiding markers by
     * tap at zoom 13, any zoom change that stays at or above 12 gives true, which differs from
     * false, so every marker is shown again.
     */
    override fun onZoomChanged(zoomLevel: Float) {
        val wasVisible = markersVisible
        markersVisible = zoomLevel >= 12f
        if (wasVisible != markersVisible) {
            setMarkersVisible(markersVisible)
        }
    }

    /**
     * Also true after a render while the map was unavailable, since nothing was added then.
     */
    fun hasNoMarkers() = zoneMarkers.isEmpty()

    /**
     * Removes the markers but leaves the map and marker click listeners installed.
     */
    fun clearMarkers() = zoneMarkers.removeAllFromMapAndClear()


    /**
     * Touches only tracked markers; markers added later take markersVisible at creation.
     */
    private fun setMarkersVisible(showMarkers: Boolean) {
        zoneMarkers.forEach { zoneMarker -> zoneMarker.isVisible = showMarkers }
    }

    fun renderMarkers(markers: MapMarkers) {
        // Runs before the null-map check, so old markers go even when nothing new can be drawn.
        zoneMarkers.removeAllFromMapAndClear()
        val googleMap = getGoogleMap() ?: return
        // Resets the map click listener on every render; only the Demand branch installs a new lambda.
        googleMap.setOnMapClickListener(null)
        when (markers) {
            is MapMarkers.NoMarkers -> {
                // Clears the marker click listener here; Directions and Demand renders supply their own lambda
                // instead.
                googleMap.setOnMarkerClickListener(null)
            }
            is MapMarkers.Directions -> {
                // Directions uses a zone card layout and positions by the given LatLng directly,
                // unlike demand items, which convert their center.
                val view = LayoutInflater.from(currentContext).inflate(R.layout.home_screen_map_zone_card, null, false)
                view.findViewById<TextView>(R.id.map_card_title).text = markers.title
                view.findViewById<TextView>(R.id.map_card_message).text = markers.message
                // GONE rather than INVISIBLE, so a hidden surge icon takes no room in the captured
                // bitmap.
                view.findViewById<View>(R.id.map_card_surge_icon).visibility = if (markers.showSurge) View.VISIBLE else View.GONE
                view.findViewById<ImageView>(R.id.map_card_icon).setImageResource(markers.icon)
                val snapshot = ViewSnapshot(contentView = view)
                googleMap.addMarker(
                    MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromBitmap(snapshot.captureBitmap()))
                        .position(markers.center)
                        .anchor(snapshot.pivotX, snapshot.pivotY)
                )?.apply {
                    tag = MAP_MARKER_TAG
                    isVisible = markersVisible
                    zoneMarkers.add(this)
                }
                // Runs the callback from this render's Directions state; untagged markers are
                // consumed without action.
                googleMap.setOnMarkerClickListener {
                    if (it.tag == MAP_MARKER_TAG) {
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
                // Taps flip visibility only at zoom 12 or more, so a tap cannot reveal markers
                // that zoom has hidden.
                googleMap.setOnMapClickListener {
                    val cameraPosition = googleMap.cameraPosition
                    if (cameraPosition.zoom >= 12) {
                        markersVisible = !markersVisible
                        setMarkersVisible(markersVisible)
                    }
                }
            }
        }
    }
}
