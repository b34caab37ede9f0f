/*
 * Holds one nullable Long, home_delay_ms, whose suffix marks milliseconds.
 */
package com.jalravo.driverapp.api.model

class ApiAcceptanceRateBasesFees(
    val home_delay_ms: Long?
)
