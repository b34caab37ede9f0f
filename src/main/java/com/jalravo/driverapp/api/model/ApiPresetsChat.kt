/*
 * Holds preset chats for arrived_at_customer and travelling_to_customer, and each one may be null.
 */
package com.jalravo.driverapp.api.model

class ApiPresetsChat(
    val arrived_at_customer: ApiPresetChat?,
    val travelling_to_customer: ApiPresetChat?
)
