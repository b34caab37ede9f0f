/*
 * Holds three nullable Int wait times, each in seconds by its suffix.
 */
package com.jalravo.driverapp.api.model

class ApiWelreViaInChat(
    val tooltip_contact_customer_wait_time_secs: Int?,
    val tooltip_get_help_wait_time_secs: Int?,
    val wait_time_send_alert_enable_after_message_secs: Int?
)
