/*
 * Retrofit calls to the Directions JSON endpoint, each returning one DirectionsApi through a
 * Single. Both overloads share the path; Retrofit sends mode as its toString value.
 */
package com.jalravo.driverapp.api

import com.jalravo.driverapp.api.model.DirectionsApi
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapsApiService {

    @GET("/maps/api/directions/json")
    fun directions(
            @Query("origin") origin: String,
            @Query("destination") destination: String,
            @Query("mode") mode: NavigationMode,
            @Query("key") key: String
    ): Single<DirectionsApi>

    /**
     * Same request, but it also sends the waypoints query, passed through as one preformatted
     * string.
     */
    @GET("/maps/api/directions/json")
    fun directions(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: NavigationMode,
        @Query("waypoints") waypoints: String,
        @Query("key") key: String
    ): Single<DirectionsApi>
}
