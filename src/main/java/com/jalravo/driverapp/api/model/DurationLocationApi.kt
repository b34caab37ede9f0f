/*
 * Wraps a single nullable integer duration value.
 */
package com.jalravo.driverapp.api.model

data class DurationLocationApi(
        val value: Int?
)
