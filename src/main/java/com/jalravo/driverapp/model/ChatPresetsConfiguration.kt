/*
 * Keeps separate preset groups for arrived-at-customer and travelling-to-customer cases.
 */
package com.jalravo.driverapp.model

data class ChatPresetsConfiguration(
        val arrivedAtCustomer: ChatPresets,
        val travellingToCustomer: ChatPresets
)
