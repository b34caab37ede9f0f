/*
 * As a data class, equality compares both flags; the dialog flag defaults to false.
 */
package com.jalravo.driverapp.model

data class ProfileSetup(
    val enabled: Boolean,
    val showCheckDetailsDialog: Boolean = false
)
