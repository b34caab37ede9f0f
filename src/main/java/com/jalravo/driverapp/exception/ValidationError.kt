/*
 * Pairs an id string with a reason string, compared by value.
 */
package com.jalravo.driverapp.exception

data class ValidationError(
    val id: String,
    val reason: String
)
