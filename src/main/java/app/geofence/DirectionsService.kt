/*
 * Declares Retrofit calls to the directions JSON endpoint. Each call returns a Single that emits
 * the parsed DirectionsApi once, and the two methods differ only in the extra waypoints parameter.
 */
package app.geofence

import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import com.jalravo.driverapp.api.model.DirectionsApi

interface DirectionsService {
    /**
     * Every argument is sent as a query parameter of the same name, including the key.
     */
    @GET("/maps/api/directions/json")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: TravelMode,
        @Query("key") key: String,
        @Query("avoid") avoid: String
    ): Single<DirectionsApi>

    @GET("/maps/api/directions/json")
    fun getDirectionsWithWaypoints(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: TravelMode,
        @Query("waypoints") waypoints: String,
        @Query("key") key: String,
        @Query("avoid") avoid: String
    ): Single<DirectionsApi>
}
