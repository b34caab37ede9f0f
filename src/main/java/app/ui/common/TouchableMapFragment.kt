/*
 * Map fragment that configures a GoogleMap when it becomes ready and relays map events to optional
 * listeners. onMapReady stores the map, applies the raw map style, turns off the toolbar, the
 * my-location button and indoor maps, and enables the location layer when fine location permission
 * is held. The other setters act on the stored map and do nothing while it is null. Touches and
 * the my-location button go to MyLocationListener, and camera idle reports zoom to
 * ZoomChangeListener. The first layout with a nonzero view size triggers MapChangeListener once
 * per map-ready call.
 */
package app.ui.common

import android.os.Bundle
import android.view.ViewTreeObserver
import app.util.LocationPermissionManager
import com.jalravo.driverapp.domain.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

class TouchableMapFragment : TouchableMapFragment2(), ViewTreeObserver.OnGlobalLayoutListener, GoogleMap.OnMyLocationButtonClickListener {
  private var googleMap: GoogleMap? = null
  private var mapChangeListener: MapChangeListener? = null
  private var myLocationListener: MyLocationListener? = null
  private var zoomChangeListener: ZoomChangeListener? = null
  private var mapReadyCallback: ((GoogleMap) -> Unit)? = null

  fun setMyLocationButtonEnabled(enabled: Boolean) {
    googleMap?.uiSettings?.isMyLocationButtonEnabled = enabled
  }

  fun setMapChangeListener(onMapChangeListener: MapChangeListener) {
    this.mapChangeListener = onMapChangeListener
  }

  fun setMyLocationListener(onMapMyLocationClicked: MyLocationListener) {
    this.myLocationListener = onMapMyLocationClicked
  }

  fun getGoogleMap(): GoogleMap? = googleMap

  /**
   * Runs the callback at once if the map is already ready, then keeps it so onMapReady also calls
   * it. It therefore fires whether it is set before or after the map is ready. Passing null only
   * clears it.
   */
  fun setMapReadyCallback(value: ((GoogleMap) -> Unit)?) {
    googleMap?.let {
      value?.invoke(it)
    }
    mapReadyCallback = value
  }

  fun enableMyLocation() {
    activity?.let {
      // Without fine location permission this does nothing, so calling it again after permission
      // is granted is what turns the location layer on.
      if (LocationPermissionManager.hasFineLocationPermission(it)) {
        googleMap?.isMyLocationEnabled = true
      }
    }
  }

  fun setZoomChangeListener(onMapZoomChangeListener: ZoomChangeListener) {
    this.zoomChangeListener = onMapZoomChangeListener
  }

  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap

    activity?.let {
      // The style and the permission check need the activity. If the fragment is detached, both
      // are skipped but the rest of the setup still runs.
      googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.rider_map_skin))
      if (LocationPermissionManager.hasFineLocationPermission(it)) {
        googleMap.isMyLocationEnabled = true
      }
    }
    googleMap.uiSettings.isMapToolbarEnabled = false
    // The built-in button is hidden here; setMyLocationButtonEnabled can turn it back on later.
    googleMap.uiSettings.isMyLocationButtonEnabled = false

    googleMap.setOnMyLocationButtonClickListener(this)
    googleMap.isIndoorEnabled = false

    // Map touches are reported through the location listener, which is read at touch time, so a
    // listener set after readiness is still used.
    touchListener = { myLocationListener?.onMapTouched() }
    // The zoom is reported whenever the camera stops moving, not only when the zoom level actually
    // changed.
    googleMap.setOnCameraIdleListener { zoomChangeListener?.onZoomChanged(googleMap.cameraPosition.zoom) }

    // Layout is watched to learn when the map view has a real size; onGlobalLayout then removes
    // this listener.
    view?.viewTreeObserver?.addOnGlobalLayoutListener(this)
    mapReadyCallback?.invoke(googleMap)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Drops the callback so it is not held after the fragment is destroyed; with null nothing is
    // invoked.
    setMapReadyCallback(null)
  }

  override fun onGlobalLayout() {
    view?.let {
      // Layout passes with zero width or height are ignored, and the listener stays registered
      // until a pass with a real size occurs.
      if (it.height > 0 && it.width > 0) {
        it.viewTreeObserver.removeOnGlobalLayoutListener(this)
        mapChangeListener?.onMapChanged()
      }
    }
  }

  fun addMarker(markerOptions: MarkerOptions): Marker? = googleMap?.addMarker(markerOptions)

  override fun onMyLocationButtonClick(): Boolean {
    // Returning false lets the map run its default behaviour of centring on the user. Returning
    // true after notifying the listener suppresses it.
    if (myLocationListener == null) {
      return false
    }
    myLocationListener?.onMyLocationButtonClicked()
    return true
  }

  fun setRotateGesturesEnabled(enabled: Boolean) {
    googleMap?.uiSettings?.isRotateGesturesEnabled = enabled
  }

  fun setTiltGesturesEnabled(enabled: Boolean) {
    googleMap?.uiSettings?.isTiltGesturesEnabled = enabled
  }

  fun moveCamera(zonePosition: LatLng, zoneLevelZoom: Float) {
    // Jumps without animation, and is ignored until the map is ready.
    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(zonePosition, zoneLevelZoom))
  }

  companion object {
    fun newInstance(lat: Double, lng: Double, zoomLevel: Float): TouchableMapFragment {
      return TouchableMapFragment().apply {
        arguments = Bundle().apply {
          putDouble("com.jalravo.driverapp.view.touchable_map_fragment.latitude", lat)
          putDouble("com.jalravo.driverapp.view.touchable_map_fragment.longitude", lng)
          putFloat("com.jalravo.driverapp.view.touchable_map_fragment.zoom_level", zoomLevel)
        }
      }
    }
  }

  interface MyLocationListener {
    fun onMyLocationButtonClicked()

    fun onMapTouched()
  }

  interface MapChangeListener {
    fun onMapChanged()
  }

  interface ZoomChangeListener {
    fun onZoomChanged(zoomLevel: Float)
  }
}
