/*
 * Holds the single flag for the restaurant screen, shown by default.
 */
package com.jalravo.driverapp.model

data class EvtaNiaRestaurantScreenConfiguration(
        val customerPin: Boolean = true)
