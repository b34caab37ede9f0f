/*
 * Keeps a polyline as one points string, null when absent.
 */
package com.jalravo.driverapp.api.model

data class PolylineApi(val points: String?)
