/*
 * Holds three nullable support strings with no defaults, so each one must be passed.
 */
package com.jalravo.driverapp.api.model

class ApiSupport(
    val zendesk_chat_key: String?,

    val zendesk_department: String?,

    val rider_help_number: String?
)
