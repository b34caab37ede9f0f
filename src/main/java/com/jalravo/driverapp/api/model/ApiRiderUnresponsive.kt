/*
 * Holds the nullable text of a notice with a title, a message and two button labels.
 */
package com.jalravo.driverapp.api.model

data class ApiRiderUnresponsive(
    val title: String?,
    val message: String?,
    val continue_btn: String?,
    val offline_btn: String?
)
