/*
 * Holds nullable cash-out flags and message, with data-class equality and copy.
 */
package com.jalravo.driverapp.api.model

data class ApiEarningsCashOut(
        val enabled: Boolean?,
        val message: String?,
        val editable: Boolean?
)
