/*
 * Holds a title, a message and continue/offline button texts, each as a StringSpecification.
 */
package com.jalravo.driverapp.model

data class RiderUnresponsive(
    val title: StringSpecification,
    val message: StringSpecification,
    val continueButtonText: StringSpecification,
    val offlineButtonText: StringSpecification,
)
