/*
 * Outcomes of the camera permission flow that the activity reports to the view model.
 */
package com.jalravo.driverapp.feature.imagepicker.ui

sealed class PermissionAction {
    object Granted : PermissionAction()
    object Denied : PermissionAction()
    object Dismissed : PermissionAction()
}
