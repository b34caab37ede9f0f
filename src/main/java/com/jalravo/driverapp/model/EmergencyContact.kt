/*
 * Contact name and phone, either of which may be absent.
 */
package com.jalravo.driverapp.model

data class EmergencyContact(
    val name: String?,
    val phone: String?
)
