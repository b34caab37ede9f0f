/*
 * Inputs to the location state machine: connection requests, location fixes (real or mocked) and
 * permission outcomes, each a stateless singleton.
 */
package com.jalravo.driverapp.location.model

sealed class LocationAction {
    object Connect : LocationAction()
    object Disconnect : LocationAction()
    object NewLocation : LocationAction()
    object LocationMocked : LocationAction()
    object PermissionGranted : LocationAction()
    object PermissionDenied : LocationAction()
    object PermissionFullyDenied : LocationAction()
}
