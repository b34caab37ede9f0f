/*
 * Position holds the my-location flag plus an optional center and zoom, which are null unless the
 * zone is shown.
 */
package com.jalravo.driverapp.feature.home.ui

import com.google.android.gms.maps.model.LatLng

sealed class MapCameraUpdate {
    class Position(
        val myLocationEnabled: Boolean,
        val center: LatLng? = null,
        val zoom: Float? = null,
    ) : MapCameraUpdate()
}
