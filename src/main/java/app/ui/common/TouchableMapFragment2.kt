/*
 * Abstract map fragment that wraps a MapView in a frame layout, which reports each touch-down to
 * touchListener before normal dispatch. onCreateView sets the MapView's starting camera from the
 * arguments bundle. onViewCreated attaches an observer holding the MapView and saved state to the
 * view lifecycle, then requests the map, which the subclass receives in onMapReady.
 */
package app.ui.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

private const val EXTRA_LATITUDE = "com.jalravo.driverapp.view.touchable_map_fragment.latitude"
private const val EXTRA_LONGITUDE = "com.jalravo.driverapp.view.touchable_map_fragment.longitude"
private const val EXTRA_ZOOM_LEVEL = "com.jalravo.driverapp.view.touchable_map_fragment.zoom_level"

abstract class TouchableMapFragment2 : Fragment(), OnMapReadyCallback {

    var touchListener: ((MotionEvent) -> Unit)? = null

    private lateinit var mapView: MapView

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {

        // Bundle.getDouble returns 0.0 for a missing key, so these are null only when there is no
        // arguments bundle; a bundle without coordinates centres the camera at 0,0 with zoom 0.
        val lat = arguments?.getDouble(EXTRA_LATITUDE)
        val long = arguments?.getDouble(EXTRA_LONGITUDE)

        mapView = if (lat != null && long != null) {
            val cameraPositionBuilder = CameraPosition.Builder().apply { target(LatLng(lat, long)) }
            arguments?.let {
                cameraPositionBuilder.zoom(it.getFloat(EXTRA_ZOOM_LEVEL))
            }
            val options = GoogleMapOptions().camera(cameraPositionBuilder.build())
            MapView(requireContext(), options)
        } else {
            MapView(requireContext())
        }

        return TouchFrameLayout(requireContext()).apply {
            addView(mapView)
        }
    }

    override fun onLowMemory() {
        // mapView is lateinit, so this throws if it runs before onCreateView.
        mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(MapViewLifecycleObserver(mapView, savedInstanceState))
        mapView.getMapAsync(this)
    }

    private inner class TouchFrameLayout(context: Context): FrameLayout(context) {
        /**
         * Only observes: the listener sees ACTION_DOWN alone, and every event still passes on to
         * the map.
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_DOWN) {
                touchListener?.invoke(event)
            }
            return super.dispatchTouchEvent(event)
        }
    }
}
