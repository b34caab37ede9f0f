/*
 * Shows a map with a route to one destination passed in through the launch intent, and can hand
 * off to an external directions or maps app. The companion start method packs latitude, longitude
 * and title into extras. onCreate attaches the presenter, then loadRouteFromIntent passes those
 * extras to it, and the presenter drives the screen back through the DirectionsScreen methods.
 * showMap creates the map fragment and registers this activity as its listener. Until showMap
 * runs, mapFragment is null, so marker, camera, route and compass calls do nothing.
 */
package com.jalravo.driverapp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.jalravo.driverapp.R
import com.jalravo.driverapp.util.MapUtil
import com.jalravo.driverapp.util.lazyInit
import com.jalravo.driverapp.util.openDirections
import com.jalravo.driverapp.util.openMapsApp
import com.jalravo.driverapp.location.LocationUtils
import com.jalravo.driverapp.model.RouteLeg
import com.jalravo.driverapp.model.StringSpecification
import com.jalravo.driverapp.presenter.DirectionsPresenter
import com.jalravo.driverapp.ui.screen.DirectionsScreen
import app.ui.common.BaseActivity
import com.jalravo.driverapp.view.MapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import javax.inject.Inject

class DirectionsActivity : BaseActivity(), DirectionsScreen, MapFragment.MapChangeListener, MapFragment.MyLocationListener {

    /**
     * The extra keys are private, so start is the only way here to build an intent whose extras
     * loadRouteFromIntent can read back.
     */
    companion object Launcher {
        private const val LATITUDE = "com.jalravo.driverapp.ui.activity.DirectionsActivity2.LATITUDE"
        private const val LONGITUDE = "com.jalravo.driverapp.ui.activity.DirectionsActivity2.LONGITUDE"
        private const val TITLE = "com.jalravo.driverapp.ui.activity.DirectionsActivity2.TITLE"

        fun start(context: Context, location: LatLng, title: String) {
            val intent = Intent(context, DirectionsActivity::class.java)
            intent.putExtra(LATITUDE, location.latitude)
            intent.putExtra(LONGITUDE, location.longitude)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }

    /**
     * The map fragment calls this once its layout is ready. It is skipped when showMap has not yet
     * stored a fragment.
     */
    override fun onLayoutReady() {
        mapFragment?.let { mapFragment -> presenter.onMapReady(mapFragment) }
    }

    override fun onMapTap() {
        mapFragment?.let { mapFragment -> presenter.onMapHidden(mapFragment) }
    }

    @Inject lateinit var mapUtil: MapUtil
    @Inject lateinit var presenter: DirectionsPresenter
    private val toolbar by lazyInit { findViewById<Toolbar>(R.id.toolbar) }
    /**
     * Null until showMap runs. Every map operation uses a safe call on it, so calls made before
     * then are silently dropped.
     */
    private var mapFragment: MapFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zone_directions)
        // The presenter is attached before loadRouteFromIntent, so it already has this screen when
        // setDestination runs.
        presenter attachTo this
        loadRouteFromIntent()

        findViewById<View>(R.id.button_open_directions).setOnClickListener { presenter.navigateToDestination() }
    }

    override fun addMarker(zonePosition: LatLng) {
        mapFragment?.addMarker(MarkerOptions().apply { position(zonePosition) })
    }

    override fun ensureLocationEnabled() {
        // Showing the route is passed as the callback, so it is requested through
        // LocationUtils.ensureEnabled rather than called directly.
        LocationUtils.ensureEnabled(this) {
            presenter.showRouteOnMap()
        }
    }

    override fun moveCamera(zonePosition: LatLng, zoneLevelZoom: Float) {
        mapFragment?.moveToZone(zonePosition, zoneLevelZoom)
    }

    override fun onRetryRoute() {
        presenter.retryRoute()
    }

    override fun setDestinationTitle(destinationName: String) {
        supportActionBar?.B(destinationName)
    }

    override fun drawRoute(routeLeg: RouteLeg) {
        mapFragment?.let { mapFragment -> mapUtil.drawRoute(mapFragment, routeLeg) }
    }

    override fun setupToolbar(showTitle: Boolean, showHomeAsUp: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.u(showTitle)
        supportActionBar?.t(showHomeAsUp)
        toolbar.setNavigationOnClickListener { finish() }
    }

    override fun launchDirections(origin: LatLng, destination: LatLng) {
        openDirections(origin, destination, StringSpecification.Resource(R.string.home_screen_map_card_get_directions))
    }

    override fun showMap(latitude: Double, longitude: Double, streetLevelZoom: Float) {
        // Each call builds a new fragment. Its listeners are set and it is stored after the
        // transaction, so later callbacks and map calls go to the newest fragment.
        val fragment = MapFragment.newInstance(latitude, longitude, streetLevelZoom)
        val transaction = supportFragmentManager.j()
        transaction.s(R.id.directions_map_container, fragment)
        transaction.l()
        fragment.setMapChangeListener(this)
        fragment.setMyLocationListener(this)
        this.mapFragment = fragment
    }

    override fun setMapEnabled(enabled: Boolean) {
        mapFragment?.setCompassEnabled(enabled)
    }

    override fun openInMaps(point: LatLng, mapLabel: String?) {
        openMapsApp(point, mapLabel)
    }

    private fun loadRouteFromIntent() {
        // Missing extras fall back to 0.0 for each coordinate and null for the title. An intent
        // not built by start therefore yields a destination at 0,0 with no title.
        val lat = intent.getDoubleExtra(LATITUDE, 0.0)
        val lon = intent.getDoubleExtra(LONGITUDE, 0.0)
        val title = intent.getStringExtra(TITLE)

        presenter.setDestination(lat, lon, title)
    }
}
