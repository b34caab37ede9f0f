/*
 * Shows a map toward a destination read from intent extras and can hand the destination to an
 * external map app through ExternalMapLauncher. onCreate passes the extras to DirectionsViewModel
 * and observes two streams. Destination models rebuild the toolbar and the map fragment. One-shot
 * UI events move the camera, add a marker, draw a route leg, toggle the my-location button or
 * launch the external map. Touches and changes on the fragment call back into the view model to
 * cancel routing or start navigation. Every map action goes through the mapFragment reference, so
 * actions that arrive before a fragment exists do nothing.
 */
package com.jalravo.driverapp.feature.directions.ui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import app.mvi.Event as ViewModelEvent
import com.jalravo.driverapp.feature.directions.R
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng
import app.ui.common.TouchableMapFragment
import app.ui.common.TouchableMapFragment.MapChangeListener
import app.ui.common.TouchableMapFragment.MyLocationListener
import app.ui.common.observe
import javax.inject.Inject
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import app.util.ExternalMapLauncher
import app.util.RouteOverlayDrawer
import app.util.lazyNone
import app.util.removeAllAndClearItems

class DirectionsActivity :
    Hilt_DirectionsActivity(),
    MapChangeListener,
    MyLocationListener {

    /**
     * Null until the first render sets it; every use goes through ?. for that reason.
     */
    private var mapFragment: TouchableMapFragment? = null

    @Inject
    lateinit var mapUtil: RouteOverlayDrawer

    @Inject
    lateinit var externalMapHelper: ExternalMapLauncher

    private val toolbar: Toolbar by lazyNone { findViewById(R.id.toolbar) }
    private val viewModel by viewModels<DirectionsViewModel>()
    /**
     * Holds the polylines last returned by drawRouteLeg and is emptied before each new leg is
     * added.
     */
    private val polylinePoints: MutableList<Polyline> = mutableListOf()

    // region Event Dispatcher
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_zone_directions)
        observe(viewModel.destination, ::render)
        observe(viewModel.uiEvents, ::handleUiEvent)

        // Missing coordinate extras fall back to 0.0, and a missing title arrives as null, which
        // render then skips.
        viewModel.setDestination(
            latitude = intent.getDoubleExtra(EXTRA_LATITUDE, DEFAULT_LAT_LONG),
            longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, DEFAULT_LAT_LONG),
            title = intent.getStringExtra(EXTRA_TITLE)
        )

        findViewById<View>(R.id.button_open_directions).setOnClickListener {
            viewModel.selectDestination()
        }
    }
    // endregion

    // region Menu / Navigation
    private fun setupActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onMyLocationButtonClicked() {
        viewModel.refreshRoute()
    }
    // endregion

    // region View Rules
    private fun render(directionsUiModel: DirectionsUiModel) {
        // Runs on every destination emission, so the action bar setup and the fragment replacement
        // repeat each time instead of once.
        setupActionBar()
        showMapFragment(directionsUiModel.latitude, directionsUiModel.longitude)

        directionsUiModel.title?.let { maybeDestinationName ->
            setDestinationTitle(maybeDestinationName)
        }
    }

    private fun setDestinationTitle(destinationName: String) {
        supportActionBar?.title = destinationName
    }

    private fun showMapFragment(latitude: Double, longitude: Double) {
        TouchableMapFragment.newInstance(
            lat = latitude,
            lng = longitude,
            zoomLevel = MAP_ZOOM_LEVEL
        ).let { fragment ->
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.directions_map_container, fragment)
                .commit()
                .also {
                    // The listeners and the reference are set right after commit(), which is
                    // asynchronous, so the fragment's map may not be ready yet; drawRouteLeg
                    // checks getGoogleMap() for this reason.
                    fragment.setMapChangeListener(this)
                    fragment.setMyLocationListener(this)
                    mapFragment = fragment
                }
        }
    }

    private fun setLocationButtonEnabled(enabled: Boolean) {
        mapFragment?.setMyLocationButtonEnabled(enabled)
    }

    private fun handleUiEvent(uiEvent: ViewModelEvent<DirectionsUiEvent>) {
        // A null from contentIfNotHandled makes the handler return without acting.
        when (val event = uiEvent.contentIfNotHandled ?: return) {
            is DirectionsUiEvent.OpenDirectionsExternal -> openExternalDirections(event.destination)
            is DirectionsUiEvent.MoveCamera -> moveCameraToZone(event.zonePosition)
            is DirectionsUiEvent.UpdateMap -> addZoneMarker(event.zonePosition)
            is DirectionsUiEvent.AddPathOnMap -> drawRouteLeg(event.routeLeg)
            is DirectionsUiEvent.SetMyLocationButtonEnabled -> setLocationButtonEnabled(event.enabled)
        }
    }

    private fun openExternalDirections(destination: LatLng) {
        externalMapHelper.launchNavigation(
            context = this,
            destination = destination,
            launcherTitleRes = R.string.home_screen_map_card_get_directions
        )
    }

    private fun moveCameraToZone(zonePosition: LatLng) {
        mapFragment?.moveCamera(
            zonePosition = zonePosition,
            zoneLevelZoom = MAP_ZOOM_LEVEL
        )
    }

    private fun addZoneMarker(zonePosition: LatLng) {
        mapFragment?.addMarker(
            markerOptions = MarkerOptions().position(zonePosition)
        )
    }

    private fun drawRouteLeg(routeLeg: RouteLeg) {
        // When there is no fragment or no Google map yet, nothing is drawn and the previous
        // polylines stay.
        mapFragment?.takeIf { it.getGoogleMap() != null }?.let { map ->
            polylinePoints.removeAllAndClearItems()
            polylinePoints.addAll(mapUtil.drawRouteLeg(map, routeLeg))
        }
    }
    // endregion

    // region MapChange
    override fun onMapTouched() {
        // A touch re-enables the my-location button and cancels routing; pressing that button
        // later calls refreshRoute to route again.
        mapFragment?.let {
            it.setMyLocationButtonEnabled(true)
            viewModel.cancelRouting()
        }
    }

    override fun onMapChanged() {
        // A map change unlocks rotate and tilt gestures and then tells the view model to start
        // navigation.
        mapFragment?.let {
            it.setRotateGesturesEnabled(true)
            it.setTiltGesturesEnabled(true)

            viewModel.startNavigation()
        }
    }
    // endregion

    companion object {
        /**
         * Used both for the fragment's initial camera and for every later camera move.
         */
        private const val MAP_ZOOM_LEVEL = 12f

        private const val DEFAULT_LAT_LONG = 0.0
        /**
         * Callers must put the destination under these keys in the launching intent.
         */
        private const val EXTRA_LATITUDE =
            "com.jalravo.driverapp.ui.activity.DirectionsActivity2.LATITUDE"
        private const val EXTRA_LONGITUDE =
            "com.jalravo.driverapp.ui.activity.DirectionsActivity2.LONGITUDE"
        private const val EXTRA_TITLE =
            "com.jalravo.driverapp.ui.activity.DirectionsActivity2.TITLE"
    }
}
