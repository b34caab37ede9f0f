/*
 * Holds a contact phone and email, and either one may be null.
 */
package com.jalravo.driverapp.api.model

data class ApiPersonalDetails(
        val phone: String?,
        val email: String?
)
