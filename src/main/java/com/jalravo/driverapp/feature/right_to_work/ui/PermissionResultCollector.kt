/*
 * Reacts to camera permission results. Any state other than granted makes it ask the view model's
 * permission delegate for the camera permission again; granted is only logged.
 */
package com.jalravo.driverapp.feature.right_to_work.ui

import android.Manifest
import app.permission.PermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import logging.logInfo

internal class PermissionResultCollector(
    private val scope: CoroutineScope,
    private val viewModel: RightToWorkViewModel,
) : FlowCollector<PermissionState> {
    override suspend fun emit(value: PermissionState) {
        // Every non-granted state, a fresh denial included, triggers another request.
        if (value !is PermissionState.Granted) {
            scope.logInfo(tag = "RTW") { "Request camera permission" }
            viewModel
                .permissionHandlerDelegate
                .requestPermissions(Manifest.permission.CAMERA)
        } else {
            scope.logInfo(tag = "RTW") { "Camera permission granted" }
        }
    }
}
