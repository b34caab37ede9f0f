/*
 * Travel modes whose toString returns the lowercase value sent as a query parameter.
 */
package com.jalravo.driverapp.api

enum class NavigationMode(private val type: String) {
    DRIVING("driving"),
    BICYCLING("bicycling"),
    WALKING("walking");

    override fun toString() = type
}
