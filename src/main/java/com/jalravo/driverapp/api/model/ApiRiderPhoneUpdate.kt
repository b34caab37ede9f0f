/*
 * Immutable value carrying one nullable phone string; equality compares by value.
 */
package com.jalravo.driverapp.api.model

data class ApiRiderPhoneUpdate(
        val phone: String?
)
