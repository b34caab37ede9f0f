/*
 * Shows a route from the rider's position to a chosen destination on a map screen and keeps that
 * route fresh by polling. setDestination stores the destination and title. onMapReady then draws
 * the marker and starts fetchRoute. fetchRoute runs one RxJava loop that re-requests the route
 * after every result or error. onPause and onMapHidden stop that loop by clearing the shared
 * CompositeDisposable. navigateToDestination and showRouteOnMap hand the stored destination to the
 * screen and log a navigation event.
 */
package com.jalravo.driverapp.presenter

import app.analytics.AppEvents as AnalyticsProvider
import com.jalravo.driverapp.data.RiderInfoProvider
import com.jalravo.driverapp.interactor.route.RouteInteractor
import com.jalravo.driverapp.interactor.route.request.RouteRequest
import app.geofence.LocationProvider
import com.jalravo.driverapp.location.toLatLng
import com.jalravo.driverapp.ui.screen.DirectionsScreen
import app.util.BuildProvider
import com.jalravo.driverapp.util.Logger
import com.jalravo.driverapp.view.DomainPresenter
import com.jalravo.driverapp.view.MapFragment
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class DirectionsPresenter(
  private val riderInfo: RiderInfoProvider,
  private val locationProvider: LocationProvider,
  private val analyticsProvider: AnalyticsProvider,
  private val googleMapsRouteInteractor: RouteInteractor,
  private val logger: Logger,
  private val buildProvider: BuildProvider
) : DomainPresenter() {

  val screen by screen<DirectionsScreen>()

  /**
   * Stays null until setDestination runs, and every public action that reads it quietly does
   * nothing until then.
   */
  private var currentDestination: LatLng? = null
  private var routeTitle: String? = null

  private val disposables = CompositeDisposable()

  fun navigateToDestination() {
    currentDestination?.let(::navigateFromCurrentLocation)
  }

  fun showRouteOnMap() {
    currentDestination?.let(::showRouteToDestination)
  }

  private fun navigateFromCurrentLocation(destination: LatLng) {
    // With no known last location, the screen shows the unavailable state and no navigation event
    // is logged.
    locationProvider.lastLocation()?.let {
      screen.showRoute(from = it.toLatLng(), to = destination)
      analyticsProvider.navigation()
    } ?: screen.showLocationUnavailable()
  }

  private fun showRouteToDestination(location: LatLng) {
    screen.showDestination(location, routeTitle)
    analyticsProvider.navigation()
  }

  /**
   * Only stores and frames the destination; route polling starts later, from onMapReady or
   * retryRoute.
   */
  fun setDestination(latitude: Double, longitude: Double, title: String?) {
    currentDestination = LatLng(latitude, longitude)
    routeTitle = title

    with(screen) {
      setMarkersVisible(showCurrentLocation = true, visible = true)
      moveCamera(latitude, longitude, 16f)
      title?.let { setRouteTitle(it) }
    }
  }

  fun retryRoute() {
    currentDestination?.let {
      fetchRoute(it)
      // This runs right after the loop restarts, so the loading state clears until the retryWhen
      // handler sees the next error and sets it again.
      screen.setLoading(false)
    }
  }

  fun onMapHidden(mapFragment: MapFragment) {
    mapFragment.setCompassEnabled(true)
    // Uses clear rather than dispose, so the composite can still accept a new loop when the map is
    // shown again.
    disposables.clear()
  }

  fun onMapReady(mapFragment: MapFragment) {
    mapFragment.apply {
      setScrollGesturesEnabled(true)
      setZoomGesturesEnabled(true)
    }

    screen.moveToZone(riderInfo.currentRider().location.toLatLng(), 12f)
    // A destination set before the map was ready gets its marker and polling here.
    currentDestination?.let {
      screen.showDestinationMarker(it)
      fetchRoute(it)
    }
  }

  override fun onPause() {
    super.onPause()
    disposables.clear()
  }

  private fun fetchRoute(destination: LatLng) {
    // Cancels any earlier loop first, so repeated calls from retryRoute or onMapReady never leave
    // two loops polling at once.
    disposables.clear()
    disposables.add(
      // Re-requests the route after each result and after each failure, with the same delay
      Single.defer { googleMapsRouteInteractor.route(RouteRequest(destination)) }
        .repeatWhen {
          // For example, with a retryDelaySeconds of 30, a new request goes out 30 seconds after
          // each successful leg is shown.
          it.delay(buildProvider.retryDelaySeconds().toLong(), TimeUnit.SECONDS)
        }
        .retryWhen { errors ->
          errors.doOnNext { screen.setLoading(true); logger.logError(it) }
            .delay(buildProvider.retryDelaySeconds().toLong(), TimeUnit.SECONDS)
        }
        .subscribe(
          { screen.showRouteLeg(it) },
          {
            screen.setLoading(true)
            logger.logError(it)
          }
        )
    )
  }
}
