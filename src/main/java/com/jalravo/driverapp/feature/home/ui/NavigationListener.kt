package com.jalravo.driverapp.feature.home.ui

import com.google.android.gms.maps.model.LatLng

/**
 * Callback for requests to navigate to a map coordinate shown with a label.
 */
interface NavigationListener {
    /** Navigate to the chosen destination */
    fun navigateTo(destination: LatLng, label: String)
}
