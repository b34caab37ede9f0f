/*
 * Holds an optional cash-out flag and message, both possibly null.
 */
package com.jalravo.driverapp.api.model.request

data class ApiCashOut(
    val enabled: Boolean?,
    val message: String?
)
