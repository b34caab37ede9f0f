/*
 * Holds a rider's profile data, and every field is nullable, so any part of it may be absent.
 */
package com.jalravo.driverapp.model

data class Profile(
        val riderName: String?,
        val riderEmail: String?,
        val riderPhone: String?,
        val emergencyContact: EmergencyContact?,
        val vehicleType: VehicleType?,
        val vehicleName: String?,
        val vehicleRegistrationNumber: String?,
        val paymentDetailsFields: List<PaymentDetailsField>?)
