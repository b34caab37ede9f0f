/*
 * Forwards each lifecycle event of the owner it is added to onto one call on the wrapped MapView.
 * Create passes the saved state bundle, which may be null. It does nothing until it is registered
 * with a Lifecycle.
 */
package com.jalravo.driverapp.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.MapView

class MapViewLifecycleObserver(
    private val mapView: MapView,
    private val savedInstanceState: Bundle?
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mapView.b(savedInstanceState)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = mapView.c()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() = mapView.e()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = mapView.f()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = mapView.g()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = mapView.h()
}
