/*
 * Holds the nullable title and message of an unassignment notice.
 */
package com.jalravo.driverapp.api.model

class ApiUnassignment(
    val title: String?,
    val message: String?
)
