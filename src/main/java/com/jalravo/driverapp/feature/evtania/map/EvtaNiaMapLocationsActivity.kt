/*
 * Shows the order's locations as pins on a map inside a full-screen activity. On create it sets up
 * the toolbar, gets the view model from the injected factory and passes every emitted UI model to
 * render. A ShowMapUiModel adds the map fragment and registers this activity as its listener. When
 * the fragment reports ready, the map is configured and the view model is told, and each later
 * LocationsUiModel replaces all pins and fits the camera around them. Pins can only be added once
 * mapFragment is set, and the markers list holds whatever pins are currently on the map.
 */
package com.jalravo.driverapp.feature.evtania.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jalravo.driverapp.feature.evtania.R
import com.jalravo.driverapp.feature.evtania.map.MapLocation.CustomerMapLocation
import com.jalravo.driverapp.feature.evtania.map.MapLocation.RestaurantMapLocation
import com.jalravo.driverapp.feature.evtania.map.EvtaNiaMapLocationsUiModel.CloseUiModel
import com.jalravo.driverapp.feature.evtania.map.EvtaNiaMapLocationsUiModel.LocationsUiModel
import com.jalravo.driverapp.feature.evtania.map.EvtaNiaMapLocationsUiModel.ShowMapUiModel
import com.jalravo.driverapp.model.resolve
import com.jalravo.driverapp.ui.BaseActivity
import com.jalravo.driverapp.util.dpToPx
import com.jalravo.driverapp.util.drawableToBitmap
import com.jalravo.driverapp.util.lazyView
import com.jalravo.driverapp.util.toLatLng
import app.ui.common.observe
import com.jalravo.driverapp.view.MapLocationsFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.MaterialToolbar
import javax.inject.Inject

class EvtaNiaMapLocationsActivity : BaseActivity(), MapLocationsFragment.MapLocationsFragmentListener {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: EvtaNiaMapLocationsViewModel

    /**
     * Set only in showMapFragment; while it is null, the marker factories return null, so any
     * locations rendered before then get no pins.
     */
    private var mapFragment: MapLocationsFragment? = null
    /**
     * Kept so the next LocationsUiModel can remove the previous pins, and so fitMapToMarkers can
     * build bounds from the pins actually shown.
     */
    private val markers = mutableListOf<Marker>()

    private val toolbar by lazyView { findViewById<MaterialToolbar>(R.id.toolbar) }
    /**
     * Each icon is built once from its drawable and then reused for every pin of that kind.
     */
    private val restaurantPin by lazyView {
        BitmapDescriptorFactory.fromBitmap(drawableToBitmap(this, drawableRes = R.drawable.transit_location_pin_restaurant))
    }
    private val customerPin by lazyView {
        BitmapDescriptorFactory.fromBitmap(drawableToBitmap(this, drawableRes = R.drawable.transit_location_pin_customer))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transit_flow_map_locations)
        setupToolbar()

        viewModel = ViewModelProvider(this, viewModelFactory).get(EvtaNiaMapLocationsViewModel::class.java)
        observe(viewModel.mapUiModels(), ::render)
    }

    /**
     * The fragment calls this back after showMapFragment registers the activity; the map is
     * configured first, and only then is the view model notified.
     */
    override fun onMapFragmentReady() {
        mapFragment?.setGesturesEnabled(false)
        mapFragment?.setMyLocationVisible(true)
        mapFragment?.setZoomControlsVisible(true)
        viewModel.onMapReady()
    }

    private fun render(uiModel: EvtaNiaMapLocationsUiModel) {
        when(uiModel) {
            is ShowMapUiModel -> showMapFragment(uiModel)
            is LocationsUiModel -> renderLocations(uiModel)
            is CloseUiModel -> finish()
        }
    }

    /**
     * Replaces the pins rather than adding to them: two emissions of three locations each leave
     * three markers, not six. A location whose marker comes back null is skipped, so markers can
     * hold fewer entries than uiModel.locations.
     */
    private fun renderLocations(uiModel: LocationsUiModel) {
        clearMarkers()
        uiModel.locations.forEach { mapLocation ->
            val marker = when (mapLocation) {
                is RestaurantMapLocation -> createRestaurantMarker(mapLocation)
                is CustomerMapLocation -> createCustomerMarker(mapLocation)
            }
            marker?.let { markers.add(it) }
        }
        fitMapToMarkers()
    }

    private fun clearMarkers() {
        markers.forEach { marker -> marker.remove() }
        markers.clear()
    }

    /**
     * Returns null while no map fragment exists; restaurant pins get no title, unlike customer
     * pins.
     */
    private fun createRestaurantMarker(mapLocation: RestaurantMapLocation): Marker? {
        val fragment = mapFragment ?: return null
        val options = MarkerOptions()
            .icon(restaurantPin)
            .position(mapLocation.latLng.toLatLng())
        return fragment.addMarker(options)
    }

    private fun createCustomerMarker(mapLocation: CustomerMapLocation): Marker? {
        val fragment = mapFragment ?: return null
        val options = MarkerOptions()
            .icon(customerPin)
            .position(mapLocation.latLng.toLatLng())
            .title(resolve(mapLocation.text))
        return fragment.addMarker(options)
    }

    /**
     * A new fragment is created on every ShowMapUiModel; the listener and field are set afterwards
     * so onMapFragmentReady and the marker calls reach this instance.
     */
    private fun showMapFragment(uiModel: ShowMapUiModel) {
        val mapFragment = MapLocationsFragment.MapLocationsFragmentFactory.create(
            uiModel.navigationPreference,
            uiModel.semiTransparentStatusBar,
            uiModel.mapPadding
        )
        supportFragmentManager
            .beginTransaction()
            .s(R.id.transit_flow_map_locations_container, mapFragment)
            .l()

        mapFragment.setListener(this)
        this.mapFragment = mapFragment
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)

        supportActionBar?.u(true)
        supportActionBar?.t(true)
        supportActionBar?.A(R.string.transit_flow_order_locations_title)

        // toolbar nav click handler
        toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Returns early on an empty list because LatLngBounds.Builder.build throws when no point has
     * been included; the 64 dp padding, converted to pixels, keeps the pins off the map edges.
     */
    private fun fitMapToMarkers() {
        if (markers.isEmpty()) return

        val bias = LatLngBounds.Builder()
        markers.forEach { bias.include(it.position) }
        val latLngBounds = bias.build()

        mapFragment?.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, dpToPx(64)))
    }

    companion object {
        /**
         * Launches with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, EvtaNiaMapLocationsActivity::class.java))
        }
    }
}
