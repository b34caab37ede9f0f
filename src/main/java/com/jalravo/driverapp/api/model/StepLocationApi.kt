/*
 * Keeps lat and lng as nullable Strings, so callers must convert them before arithmetic.
 */
package com.jalravo.driverapp.api.model

data class StepLocationApi(
    val lat: String?,
    val lng: String?
)
