/*
 * Groups the title, subtitle and retry-text specifications with an integer icon for an error
 * display.
 */
package com.jalravo.driverapp.ui

import com.jalravo.driverapp.model.StringSpecification

class ErrorDisplayModel(
    val errorTitle: StringSpecification,
    val errorSubtitle: StringSpecification,
    val retryText: StringSpecification,
    val errorIcon: Int
)
