/*
 * Immutable value carrying one nullable email string; equality compares by value.
 */
package com.jalravo.driverapp.api.model

data class ApiRiderEmailUpdate(
        val email: String?
)
