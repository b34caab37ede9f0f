/*
 * Chat presets for each trip stage: arrived at the customer, and travelling to them.
 */
package com.jalravo.driverapp.feature.chat.data

import androidx.annotation.Keep

@Keep
data class ChatPresetsConfiguration(
    val arrivedAtCustomer: ChatPresets,
    val travellingToCustomer: ChatPresets,
)
