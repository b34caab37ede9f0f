/*
 * Tracking request carrying one event name, with its parameter annotated with EventType.
 */
package com.jalravo.driverapp.api.model.request

data class ApiProfileTrackingRequest(
    @param:EventType val event: String
)
