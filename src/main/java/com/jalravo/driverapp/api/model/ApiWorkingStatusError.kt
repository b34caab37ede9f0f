/*
 * Holds nullable error details plus an optional related work zone.
 */
package com.jalravo.driverapp.api.model

class ApiWorkingStatusError(
    val error_title: String?,
    val error_message: String?,
    val error_type: String?,
    val zone: ApiWorkZone?
)
