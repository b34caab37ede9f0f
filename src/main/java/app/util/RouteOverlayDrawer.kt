/*
 * Draws one route leg as a teal polyline on the Google map of a TouchableMapFragment. It then
 * animates the camera to fit the leg's start and every decoded point. Padding around those bounds
 * scales with screen density and is dropped when the map view is too small. Camera errors are
 * logged instead of thrown.
 */
package app.util

import androidx.core.content.ContextCompat
import app.ui.common.TouchableMapFragment
import com.jalravo.driverapp.location.R
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import logging2.logException

class RouteOverlayDrawer {

    fun drawRouteLeg(
        mapFragment: TouchableMapFragment,
        routeLeg: RouteLeg
    ): List<Polyline> {
        val drawnPolyLines = mutableListOf<Polyline>()
        // When the fragment is not added, nothing is drawn and an empty list is returned.
        if (mapFragment.isAdded) {
            val fragmentView = mapFragment.requireView()
            val decodedRoutePolyLine: List<LatLng> = PolyUtil.decode(routeLeg.points)
            // Throws if the fragment has no map yet.
            val googleMap = mapFragment.getGoogleMap()!!
            val polyline = googleMap.addPolyline(
                PolylineOptions()
                    .width(9F)
                    .color(
                        ContextCompat.getColor(
                            mapFragment.requireContext(),
                            R.color.teal_100
                        )
                    )
                    .addAll(decodedRoutePolyLine)
            )
            drawnPolyLines += polyline
            val boundsBuilder = LatLngBounds.builder()
            boundsBuilder.include(routeLeg.start)
            decodedRoutePolyLine.forEach(boundsBuilder::include)
            // Converts the padding to pixels, for example 60 * density 2.0 = 120 px.
            var padding = (MARKER_PADDING * mapFragment.resources.displayMetrics.density).toInt()
            // With 120 px this gives 600, so the padding is kept only when the view is both wider
            // and taller than 600 px.
            val paddingTimesHundred = padding * 5F
            val shouldUsePaddingDueToSmallMapView =
                paddingTimesHundred < fragmentView.width && paddingTimesHundred < fragmentView.height
            // Drop the padding when the map view is too small to fit it
            if (!shouldUsePaddingDueToSmallMapView) {
                padding = 0
            }
            // Any exception from the camera move is logged along with the padding and view size,
            // so the polyline already drawn still gets returned.
            try {
                mapFragment.getGoogleMap()!!.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        boundsBuilder.build(),
                        padding
                    )
                )
            } catch (e: Exception) {
                logException(
                    IllegalStateException(
                        "Error animating camera when single map route: Padding: $padding ViewHeight: ${fragmentView.height} ViewWidth: ${fragmentView.width}"
                    )
                )
            }
        }
        // Holds at most one polyline.
        return drawnPolyLines
    }

    companion object {
        private const val MARKER_PADDING = 60F
    }
}
