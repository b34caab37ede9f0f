@file:OptIn(ExperimentalPermissionsApi::class)

package app.permission

import app.permission.PermissionState.Granted
import app.permission.PermissionState.NotGranted
import app.permission.PermissionState.Rationale
import app.permission.PermissionState.Revoked
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import logging2.logDebug

/**
 * Checks and requests permissions and publishes the outcome as [PermissionState]s
 *
 */
class PermissionRequester : PermissionContent {

    /** Holds permissions that have yet to be processed */
    private val pendingPermissions: SnapshotStateList<String> = mutableStateListOf()
    private val requesting = mutableStateOf(false)
    private val checks = mutableStateOf(0)

    /**
     * Replay keeps the latest state for late collectors; with DROP_OLDEST tryEmit never fails, but
     * a slow collector may miss intermediate states.
     */
    private val resultFlow: MutableSharedFlow<PermissionState> = MutableSharedFlow(replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val results: SharedFlow<PermissionState> = resultFlow.asSharedFlow()

    /** Publishes the outcome of [requestPermissions] to [results] */
    private fun handleStates(states: Map<String, Boolean>) {
        logDebug { "ReChecking permissions -> $states}" }
        // An empty result leaves the pending list and the requesting flag unchanged.
        if (states.isEmpty()) return
        // For example {A=true, B=false} publishes Revoked([B]).
        val revoked = states.filter { it.value.not() }.map { it.key }
        val result = if (revoked.isEmpty()) Granted else Revoked(revoked = revoked)
        resultFlow.tryEmit(result)
        // Clearing removes the permission state from composition, and resetting the flag lets the
        // next request restart the launch effect.
        pendingPermissions.clear()
        requesting.value = false
    }

    /**
     * Tracks the pending permissions and launches a request when one was asked for
     *
     */
    @Composable
    override fun Content() {
        if (pendingPermissions.isNotEmpty()) {
            val permissionState = rememberMultiplePermissionsState(permissions = pendingPermissions.toList(), onPermissionsResult = ::handleStates)
            // Runs once per permission state and per check, publishing a check result before any request.
            LaunchedEffect(key1 = permissionState, key2 = checks.value) {
                // Currently requesting permission ONLY for pending permissions
                handleResult(multiplePermissionsState = permissionState)
            }

            // Keyed on the flag, so calling requestPermissions while it is already true does not
            // relaunch.
            LaunchedEffect(key1 = requesting.value) {
                // Launch only when a request was asked for
                if (requesting.value) {
                    permissionState.launchMultiplePermissionRequest()
                }
            }
        }
    }

    /**
     * Call-back to be called in any state whenever request or check permission is called
     *
     */
    private fun handleResult(multiplePermissionsState: MultiplePermissionsState) {
        // A rationale result takes precedence over Granted or NotGranted.
        val showRationale = multiplePermissionsState.permissions.filter { permission -> permission.status.shouldShowRationale }
        if (showRationale.isNotEmpty()) {
            resultFlow.tryEmit(Rationale(rationalePermissions = showRationale.map { it.permission }))
            return
        }
        val result = if (multiplePermissionsState.allPermissionsGranted) {
            Granted
        } else {
            NotGranted(notGrantedPermissions = multiplePermissionsState.revokedPermissions.map { permission -> permission.permission })
        }
        resultFlow.tryEmit(result)
    }

    fun checkPermissions(vararg permissions: String) {
        logDebug { "Checking for permissions -> ${permissions.toList()}" }
        if (permissions.isEmpty()) return
        // Adds without requesting; an earlier check is replaced unless a request is still pending.
        if (!requesting.value) pendingPermissions.clear()
        pendingPermissions.addAll(permissions)
        checks.value++
    }

    /** Call this function to request permissions to the user */
    fun requestPermissions(vararg permissions: String) {
        logDebug { "Requesting permissions -> ${permissions.toList()}" }
        if (permissions.isEmpty()) return
        // Only permissions not pending yet are added, so a request after a check keeps the same list.
        pendingPermissions.addAll(permissions.filterNot { it in pendingPermissions })
        requesting.value = true
    }
}
