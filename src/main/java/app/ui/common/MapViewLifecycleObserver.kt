package app.ui.common

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import od.MapView

/**
 * Forwards each lifecycle event of its owner to the map view. Register it only once, or events are
 * forwarded twice.
 */
public class MapViewLifecycleObserver(
  private val mapView: MapView,
  private val savedInstanceState: Bundle?
) : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  fun onCreate() {
    // The saved state is fixed at construction.
    mapView.b(savedInstanceState)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    mapView.c()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    mapView.e()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    mapView.f()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onStart() {
    mapView.g()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onStop() {
    mapView.h()
  }
}
