/*
 * Groups the profile sections, each nullable, so any section can be missing on its own.
 */
package com.jalravo.driverapp.api.model

data class ApiProfile(
        val identity: ApiIdentity?,
        val personal_details: ApiPersonalDetails?,
        val emergency_contact: ApiEmergencyContact?,
        val vehicle_details: ApiVehicleDetails?,
        val payment_details: ApiPaymentDetails?
)
