/*
 * Distance with display text and an integer value.
 */
package com.jalravo.driverapp.api.model

data class DistanceApi(
        val text: String,
        val value: Int
)
