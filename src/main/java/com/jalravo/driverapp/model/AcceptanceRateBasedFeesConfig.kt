/*
 * Wraps one Long setting, homeDelayMs, in a data class with value equality.
 */
package com.jalravo.driverapp.model

data class AcceptanceRateBasedFeesConfig(val homeDelayMs: Long)
