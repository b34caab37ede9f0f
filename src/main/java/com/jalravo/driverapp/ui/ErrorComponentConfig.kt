/*
 * Holds the texts and drawable resource id needed to render a network-error message with a retry
 * action.
 */
package com.jalravo.driverapp.ui

import com.jalravo.driverapp.model.StringSpecification

internal class ErrorComponentConfig(
    val errorTitle: StringSpecification,
    val errorSubtitle: StringSpecification,
    val retryText: StringSpecification,
    val errorIcon: Int
)
