/*
 * Holds one non-null forecast string for each weekday, from Sunday through Saturday.
 */
package com.jalravo.driverapp.model

data class OrderForecast(
    val sun: String,
    val mon: String,
    val tue: String,
    val wed: String,
    val thu: String,
    val fri: String,
    val sat: String
)
