/*
 * Two singleton states record whether the home map overlay is hidden or shown.
 */
package com.jalravo.driverapp.feature.home.ui

sealed class HomeMapOverlayType {
    object Hidden : HomeMapOverlayType()
    object Shown : HomeMapOverlayType()
}
