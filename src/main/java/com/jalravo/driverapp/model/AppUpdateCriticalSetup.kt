/*
 * Holds the single text value for the critical app update setup.
 */
package com.jalravo.driverapp.model

data class AppUpdateCriticalSetup(
    val text : String
)
