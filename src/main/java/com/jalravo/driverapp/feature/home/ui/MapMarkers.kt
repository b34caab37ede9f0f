/*
 * Lists what the home map shows: nothing, one directions card, or demand indicators.
 */
package com.jalravo.driverapp.feature.home.ui

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

public sealed class MapMarkers {
    public object NoMarkers : MapMarkers()

    /**
     * The callback runs when the user clicks this card's marker.
     */
    public data class Directions(
        public val center: LatLng,
        public val title: String,
        public val message: String,
        public val showSurge: Boolean,
        @DrawableRes public val icon: Int,
        public val callback: () -> Unit,
    ) : MapMarkers()

    /**
     * Each entry becomes one tooltip marker, chosen by its subtype.
     */
    public data class Demand(
        public val data: List<IndicatorState>
    ) : MapMarkers()
}
