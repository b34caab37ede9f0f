/*
 * Support contact and chat settings, each defaulting to null or false.
 */
package com.jalravo.driverapp.model

data class SupportConfiguration(
    val zendeskChatKey: String? = null,
    val zendeskDepartment: String? = null,
    val riderHelpNumber: String? = null,
    val chatEnabled: Boolean = false,
    val enabled: Boolean = false
)
