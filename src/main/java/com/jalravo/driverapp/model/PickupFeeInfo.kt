/*
 * A plain title and message pair attached to itemised pickup fee data.
 */
package com.jalravo.driverapp.model

data class PickupFeeInfo(
    val title: String,
    val message: String,
)
