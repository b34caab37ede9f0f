/*
 * Holds day, week and month URLs; enabled is recomputed on each read and is true if any of them is
 * non-empty.
 */
package com.jalravo.driverapp.model

data class MyDeliveriesConfiguration(
        val dayUrl: String,
        val weekUrl: String,
        val monthUrl: String
) {
    val enabled get() = dayUrl.isNotEmpty() || weekUrl.isNotEmpty() || monthUrl.isNotEmpty()
}
