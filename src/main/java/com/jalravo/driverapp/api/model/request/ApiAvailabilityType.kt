/*
 * Names the start and end of availability, each with a lowercase value.
 */
package com.jalravo.driverapp.api.model.request

enum class ApiAvailabilityType(val value: String) {
    START("start"),
    END("end");
}
