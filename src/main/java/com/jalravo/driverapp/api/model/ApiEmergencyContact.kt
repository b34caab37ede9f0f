/*
 * Holds an emergency contact's name and phone, both possibly absent.
 */
package com.jalravo.driverapp.api.model

data class ApiEmergencyContact(
    val name: String?,
    val phone: String?
)
