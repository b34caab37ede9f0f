/*
 * Exercises DirectionsViewModel directly, recording each ui event's content and each analytics
 * name. viewModel() takes a lambda that decides the RouteLegSource answer per destination. The
 * single test calls setDestination, startNavigation, cancelRouting and selectDestination in that
 * order. It expects exactly four events, in order, and one analytics name.
 */
package com.jalravo.driverapp.feature.directions.ui

import app.analytics.AppEvents
import app.featureconfig.PreferencesFeatureConfigurations
import app.geofence.RouteLegSource
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.AddPathOnMap
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.MoveCamera
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.OpenDirectionsExternal
import com.jalravo.driverapp.feature.directions.ui.DirectionsUiEvent.UpdateMap
import com.jalravo.driverapp.model.RouteLeg
import com.jalravo.driverapp.model.RouteLegDuration
import com.squareup.moshi.Moshi
import home.StandInRider
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Directions to a place: the map follows the zone, the destination and its route, and hands over to a navigation app. */
@RunWith(RobolectricTestRunner::class)
class DirectionsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Filled by the forever-observer in viewModel(), which needs no lifecycle owner. The observer
     * unwraps each event to its content.
     */
    private val events = mutableListOf<DirectionsUiEvent>()
    private val viewed = mutableListOf<String>()

    /**
     * RouteLegSource is built inline so each test picks what fetchRouteLeg answers for a
     * destination.
     */
    private fun viewModel(route: (LatLng) -> Single<RouteLeg>) = DirectionsViewModel(
        StandInRider.riderInfo(context), StandInRider.double(AppEvents::class.java) { name, _ -> viewed += name; null },
        object : RouteLegSource { override fun fetchRouteLeg(destination: LatLng) = route(destination) },
        StandInRider.schedulers, PreferencesFeatureConfigurations(context, Gson(), Moshi.Builder().build()),
    ).apply { uiEvents.observeForever { events += it.content } }

    @Test
    fun theMapShowsTheZoneThenTheDestinationAndItsRouteAndTheRiderCanHandOver() {
        val destination = LatLng(51.512, -0.119)
        // The leg passes through unchanged, so AddPathOnMap can be compared to this same object.
        val leg = RouteLeg(destination, "points", 1200, RouteLegDuration.Known(300))
        // Single.just answers at once, so the route event is already recorded when the assertions
        // run.
        val viewModel = viewModel { Single.just(leg) }

        viewModel.setDestination(destination.latitude, destination.longitude, "Corner Noodles")
        viewModel.startNavigation()
        viewModel.cancelRouting()
        viewModel.selectDestination()

        // The first event is a camera move to 51.5072,-0.1276, not to the destination. It is
        // followed by the destination update, the path and the hand-over. cancelRouting adds no
        // event to the list.
        assertEquals(listOf(MoveCamera(LatLng(51.5072, -0.1276)), UpdateMap(destination), AddPathOnMap(leg), OpenDirectionsExternal(destination)), events)
        assertEquals(listOf("viewedExternalMapEvent"), viewed)
    }
}
