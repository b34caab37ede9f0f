/*
 * Carries a named event whose time and properties stay reassignable.
 */
package com.jalravo.driverapp.api.model

data class ApiEventRequest(
    val name: String,
    var time: Long,
    var properties: ApiEventPropertiesRequest
)
