/*
 * Name and phone pair in which both values are required, unlike EmergencyContact.
 */
package com.jalravo.driverapp.model

data class EmergencyContactUpdate(
    val name: String,
    val phone: String
)
