/*
 * Closed set of two marker objects, for exhaustive when checks.
 */
package com.jalravo.driverapp.repository

sealed interface ActionMarker {

    object CancelKind : ActionMarker

    object RetryKind : ActionMarker
}
