/*
 * Resolved error content that ErrorBehaviour copies into dialog or full-screen data.
 */
package com.jalravo.driverapp.exception.behaviour

class ErrorDataSpecification(
    val title: String,
    val message: String,
    val primaryAction: String,
    val secondaryAction: String? = null,
    val image: Int? = null,
    val tag: String
)
