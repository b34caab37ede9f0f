/*
 * Turns map-ready signals, location states and overlay status into camera updates for the home
 * map. mapUpdates merges three streams, one driven by each input. The map-ready and location
 * streams emit only after the other inputs have each emitted at least once, because withLatestFrom
 * drops earlier events. Those two streams emit the zone position only when the latest status is
 * Hidden. Each status change after the map is ready always yields an update.
 */
package com.jalravo.driverapp.feature.home.ui

import io.reactivex.rxjava3.core.Observable
import app.geofence.LocationStateManager
import com.jalravo.driverapp.location.model.LocationState
import com.google.android.gms.maps.model.LatLng
import driver.storage.RiderInfoStore

class MapCameraController (
    private val riderInfo: RiderInfoStore,
    private val locationManager: LocationStateManager
){
    companion object {
        private const val HOMEPORT_ZOOM = 12f
    }

    /**
     * Each location state re-centres on the zone if the latest status is Hidden; otherwise flatMap
     * gets an empty stream and nothing is emitted.
     */
    private fun locationTriggeredCameraUpdates(
        mapReadyObservable: Observable<Unit>,
        locationObservable: Observable<LocationState>,
        mapStatusObservable: Observable<HomeMapOverlayType>,
    ): Observable<MapCameraUpdate> {
        return locationObservable
            .withLatestFrom(
                mapReadyObservable,
                mapStatusObservable,
            ) { _, _, status -> status }
            .flatMap { statusToCameraObservable(it) }
    }

    /**
     * Same rule as the location stream, but triggered by each map-ready signal; a ready signal
     * that arrives before any location state or status is dropped.
     */
    private fun mapReadyCameraUpdates(
        mapReadyObservable: Observable<Unit>,
        locationObservable: Observable<LocationState>,
        mapStatusObservable: Observable<HomeMapOverlayType>,
    ): Observable<MapCameraUpdate> {
        return mapReadyObservable
            .withLatestFrom(
                locationObservable,
                mapStatusObservable,
            ) { _, _, status -> status }
            .flatMap { statusToCameraObservable(it) }
    }

    /**
     * Unlike the other two streams, this one emits for every status, including non-Hidden ones,
     * once the map has signalled ready.
     */
    private fun withLatestMapStatus(
        mapStatusObservable: Observable<HomeMapOverlayType>,
        mapReadyObservable: Observable<Unit>,
    ): Observable<MapCameraUpdate> {
        return mapStatusObservable
            .withLatestFrom(mapReadyObservable) { status, _ -> status.toCameraUpdate() }
    }

    private fun HomeMapOverlayType.toCameraUpdate(): MapCameraUpdate {
        // Hidden gives the zone position with my-location off, while any other status gives
        // my-location on with no center or zoom.
        return if (this is HomeMapOverlayType.Hidden) {
            buildCameraPosition()
        } else {
            MapCameraUpdate.Position(myLocationEnabled = true)
        }
    }

    private fun buildCameraPosition(): MapCameraUpdate.Position {
        // The zone is read at call time, so each update uses the store's current zone.
        val currentZoneLoc = riderInfo.zone.location
        return MapCameraUpdate.Position(
            myLocationEnabled = false,
            center = LatLng(currentZoneLoc.lat, currentZoneLoc.lon),
            zoom = HOMEPORT_ZOOM,
        )
    }

    // Emits the zone camera position only while the overlay is hidden
    private fun statusToCameraObservable(status: HomeMapOverlayType): Observable<MapCameraUpdate> {
        return if (status is HomeMapOverlayType.Hidden) {
            Observable.just(buildCameraPosition())
        } else {
            Observable.empty()
        }
    }

    fun mapUpdates(
            mapReadyObservable: Observable<Unit>,
            mapStatusObservable: Observable<HomeMapOverlayType>,
    ): Observable<MapCameraUpdate> {
        // The location stream is read from the manager on each call and is shared by both
        // location-based streams.
        val locationObservable: Observable<LocationState> = locationManager.stateStream
        return Observable.merge(
            mapReadyCameraUpdates(mapReadyObservable, locationObservable, mapStatusObservable),
            locationTriggeredCameraUpdates(mapReadyObservable, locationObservable, mapStatusObservable),
            withLatestMapStatus(mapStatusObservable, mapReadyObservable)
        )
    }
}
