/*
 * Forwards each host lifecycle event to the matching MapView method, because a MapView must be
 * driven by its owner's lifecycle. The bundle given at construction is only used when ON_CREATE
 * arrives, where it is passed to MapView.onCreate to restore the map's state.
 */
package app.ui.common

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.MapView

public class MapViewLifecycleObserver(
  private val mapView: MapView,
  private val savedInstanceState: Bundle?
) : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    mapView.onCreate(savedInstanceState)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    mapView.onDestroy()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    mapView.onPause()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    mapView.onResume()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    mapView.onStart()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop() {
    mapView.onStop()
  }
}
