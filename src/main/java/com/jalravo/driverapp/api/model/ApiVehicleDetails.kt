/*
 * A data class with nullable vehicle type, title and registration strings, compared by value.
 */
package com.jalravo.driverapp.api.model

data class ApiVehicleDetails(
    val type: String?,
    val title: String?,
    val registration: String?)
