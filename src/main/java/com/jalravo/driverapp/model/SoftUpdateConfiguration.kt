/*
 * Soft-update configuration holding a single text value.
 */
package com.jalravo.driverapp.model

data class SoftUpdateConfiguration(
    val text: String
)
