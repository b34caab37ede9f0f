/*
 * Keeps the directions screen's destination and turns each call into a one-shot UI event over
 * LiveData, while polling a route leg to that destination. setDestination must run first: without
 * a stored destination, refreshRoute, startNavigation and selectDestination skip their work,
 * though startNavigation still emits MoveCamera. fetchRoute clears earlier subscriptions, then
 * loads the leg on the io scheduler. Each leg becomes AddPathOnMap and each failure re-enables the
 * my-location button. Both the next fetch and the retry wait the configured number of seconds.
 * cancelRouting clears the same subscriptions that fetchRoute registers through addTo.
 */
package com.jalravo.driverapp.feature.directions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AppEvents
import app.featureconfig.FeatureConfigurations
import app.geofence.RouteLegSource
import app.geofence.toLatLng
import app.mvi.BaseViewModel
import app.mvi.Event
import com.jalravo.driverapp.model.RouteLeg
import com.google.android.gms.maps.model.LatLng
import driver.storage.RiderInfoStore
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.AddPathOnMap
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.MoveCamera
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.OpenDirectionsExternal
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.SetMyLocationButtonEnabled
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.UpdateMap
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import logging2.logException
import rxutils.SchedulerProvider

class DirectionsViewModel(
    private val riderInfo: RiderInfoStore,
    private val analyticsProvider: AppEvents,
    private val mapPathProvider: RouteLegSource,
    private val schedulerProvider: SchedulerProvider,
    private val featureConfigurations: FeatureConfigurations
) : BaseViewModel() {

    /**
     * Written only by setDestination and read by refreshRoute, startNavigation and
     * selectDestination.
     */
    private val destinationState = MutableLiveData<DirectionsUiModel>()

    private val mutableUiEvents = MutableLiveData<Event<DirectionsUiEvent>>()
    val uiEvents: LiveData<Event<DirectionsUiEvent>> = mutableUiEvents

    val destination: LiveData<DirectionsUiModel> = destinationState

    private fun emitEvent(uiEvent: DirectionsUiEvent) {
        // LiveData.value must be set on the main thread, so every path that reaches here is first
        // moved onto the main scheduler.
        mutableUiEvents.value = Event(uiEvent)
    }

    private fun fetchRoute(location: LatLng) {
        // The value is read in seconds. With 30, a new fetch starts 30 s after each loaded leg,
        // and a retry starts 30 s after each failure.
        val timeout = featureConfigurations.getDirectionsRepeatDelaySeconds().toLong()
        // Clearing first means that calling refreshRoute or startNavigation again replaces the
        // running polling loop instead of adding a second one.
        clearSubscriptions()
        // Re-fetch the route after each delay, and retry failures after the same delay
        Single.defer { mapPathProvider.fetchRouteLeg(location) }
            .repeatWhen { it.delay(timeout, TimeUnit.SECONDS) }
            .retryWhen { errors ->
                errors.observeOn(schedulerProvider.mainScheduler())
                    .doOnNext(::onRouteError)
                    .delay(timeout, TimeUnit.SECONDS)
            }
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(::onLegLoaded, ::onRouteError)
            .addTo()
    }

    /**
     * Runs on the main scheduler for each failed fetch through the retry handler, and is also the
     * subscriber's error callback.
     */
    private fun onRouteError(e: Throwable) {
        // Turns the button back on after refreshRoute turned it off before fetching.
        emitEvent(SetMyLocationButtonEnabled(true))
        logException(e)
    }

    private fun onLegLoaded(leg: RouteLeg) {
        emitEvent(AddPathOnMap(leg))
    }

    private fun trackDestination(destination: LatLng) {
        emitEvent(OpenDirectionsExternal(destination))
        analyticsProvider.viewedExternalMapEvent()
    }

    private fun DirectionsUiModel.toLatLng(): LatLng {
        return LatLng(latitude, longitude)
    }

    /**
     * Replaces any earlier destination. The title may be null, and no route fetch starts here.
     */
    fun setDestination(latitude: Double, longitude: Double, title: String?) {
        destinationState.value = DirectionsUiModel(latitude, longitude, title)
    }

    fun refreshRoute() {
        // Does nothing while no destination has been set.
        destinationState.value?.run {
            val destination = toLatLng()
            emitEvent(SetMyLocationButtonEnabled(false))
            fetchRoute(destination)
        }
    }

    fun cancelRouting() {
        clearSubscriptions()
    }

    /**
     * Emits MoveCamera to the rider zone's location before any destination check, so the camera
     * moves even when there is no destination.
     */
    fun startNavigation() {
        emitEvent(MoveCamera(riderInfo.zone.location.toLatLng()))
        destinationState.value?.run {
            val destination = toLatLng()
            emitEvent(UpdateMap(destination))
            fetchRoute(destination)
        }
    }

    /**
     * Opens the destination in an external map and logs the analytics event, without fetching a
     * route.
     */
    fun selectDestination() {
        destinationState.value?.run {
            val destination = toLatLng()
            trackDestination(destination)
        }
    }
}
