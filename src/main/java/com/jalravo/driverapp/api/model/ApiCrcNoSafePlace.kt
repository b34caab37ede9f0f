/*
 * Wraps one nullable help number used when no safe place applies.
 */
package com.jalravo.driverapp.api.model

class ApiCrcNoSafePlace(
        val rider_help_number: String?
)
