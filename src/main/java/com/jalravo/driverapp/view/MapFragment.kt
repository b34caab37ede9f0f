/*
 * Hosts a Google map and exposes a small API for camera moves, markers, UI settings and three
 * optional listeners. onViewCreated requests the map asynchronously. onMapReady stores it, applies
 * a raw-resource style and the permission check when an activity is attached, and wires tap, zoom
 * and my-location-button events to the listener fields. It then registers a global layout listener
 * that reports onLayoutReady once the view has a nonzero size. Until onMapReady runs, `map` is
 * null and every map-forwarding method does nothing. create puts the initial camera into the
 * arguments under the "MapOptions" key.
 */
package com.jalravo.driverapp.view

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.jalravo.driverapp.domain.R
import com.jalravo.driverapp.permissions.LocationPermissionChecker
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions

class MapFragment : TouchableMapFragment(), OnMapReadyCallback,
    ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnMyLocationButtonClickListener {

    private var myLocationListener: MyLocationListener? = null
    private var zoomChangeListener: ZoomChangeListener? = null
    private var mapChangeListener: MapChangeListener? = null

    var map: GoogleMap? = null
        private set

    /**
     * Returning true consumes the click when a listener is set; returning false lets the map run
     * its default handling.
     */
    override fun onMyLocationButtonClick() = if (myLocationListener != null) {
        myLocationListener?.onBackPressed()
        true
    } else {
        false
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val ctx = activity
        map = googleMap
        // The style and permission check are skipped when the fragment is not attached to an
        // activity.
        ctx?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(ctx, R.raw.rider_map_skin))
            if (LocationPermissionChecker.hasLocationPermission(ctx)) {
                googleMap.j(true)
            }
        }
        googleMap.uiSettings.a(false)
        googleMap.uiSettings.b(false)
        googleMap.setOnMyLocationButtonClickListener(this)
        googleMap.h(false)

        // The listener field is read on every touch, so a listener set after onMapReady still
        // receives taps.
        setOnMapTouchListener {
            myLocationListener?.onMapTap()
        }

        googleMap.k {
            zoomChangeListener?.onZoomChanged(googleMap.cameraPosition.b)
        }

        // Registered only here, so onLayoutReady can never fire before the map exists.
        getView()?.viewTreeObserver?.addOnGlobalLayoutListener(this@MapFragment)
    }

    /**
     * Like the other setters below, this is a no-op while the map is not ready.
     */
    fun setScrollGesturesEnabled(enabled: Boolean) {
        map?.uiSettings?.d(enabled)
    }

    fun setZoomGesturesEnabled(enabled: Boolean) {
        map?.uiSettings?.e(enabled)
    }

    fun setCompassEnabled(enabled: Boolean) {
        map?.uiSettings?.b(enabled)
    }

    fun setMyLocationButtonEnabled(enabled: Boolean) {
        map?.uiSettings?.c(enabled)
    }

    /**
     * Returns null when the map is not ready yet.
     */
    fun addMarker(markerOptions: MarkerOptions) = map?.addMarker(markerOptions)
    fun moveCamera(cameraUpdate: CameraUpdate) {
        map?.e(cameraUpdate)
    }

    fun moveToZone(zonePosition: LatLng, zoneLevelZoom: Float) {
        map?.e(CameraUpdateFactory.newLatLngZoom(zonePosition, zoneLevelZoom))
    }

    /**
     * Repeats the permission-gated call from onMapReady; it does nothing if the fragment is
     * detached, the permission is missing or the map is null.
     */
    fun enableMyLocationIfPermitted() {
        activity?.let {
            if (LocationPermissionChecker.hasLocationPermission(it)) {
                map?.j(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map arrives later through onMapReady on this fragment.
        requestMapAsync(this)
    }

    override fun onGlobalLayout() {
        getView()?.let {
            // Layout passes with zero size are ignored, and the listener removes itself so each
            // registration reports onLayoutReady at most once.
            if (it.height > 0 && it.width > 0) {
                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mapChangeListener?.onLayoutReady()
            }
        }
    }

    fun setZoomChangeListener(onMapZoomChangeListener: ZoomChangeListener) {
        zoomChangeListener = onMapZoomChangeListener
    }

    fun setMyLocationListener(onMapMyLocationClicked: MyLocationListener) {
        myLocationListener = onMapMyLocationClicked
    }

    fun setMapChangeListener(onMapChangeListener: MapChangeListener) {
        mapChangeListener = onMapChangeListener
    }

    interface MyLocationListener {
        fun onMapTap()
        fun onBackPressed()
    }

    interface ZoomChangeListener {
        fun onZoomChanged(zoom: Float)
    }

    interface MapChangeListener {
        fun onLayoutReady()
    }

    companion object {
        /**
         * Builds a camera targeting lat/lng, passes zoom to the builder, and wraps the result in
         * GoogleMapOptions stored in the arguments.
         */
        fun create(lat: Double, lng: Double, zoom: Float): MapFragment {
            return MapFragment().apply {
                val cameraPosition = CameraPosition.Builder().apply { target(LatLng(lat, lng)) }.e(zoom).build()
                arguments = Bundle().apply {
                    this.putParcelable("MapOptions", GoogleMapOptions().camera(cameraPosition))
                }
            }
        }
    }
}
