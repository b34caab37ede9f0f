@file:OptIn(ExperimentalPermissionsApi::class)

package app.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * Re-checks the location permissions every time the lifecycle is resumed.
 *
 * The first time they are found not granted a request is launched; while they stay
 * denied afterwards [showRationalDialog] is called, and once they are granted after
 * a request [onPermissionRecovered] is called.
 *
 */
@Composable
internal fun PermissionRecovery(
    onPermissionRecovered: () -> Unit,
    showRationalDialog: () -> Unit
) {
    // Stays false until the first request is launched and is never reset, so every later resume
    // calls either showRationalDialog or onPermissionRecovered.
    val checkedPermission = remember { mutableStateOf(false) }
    val multiplePermissionsState = rememberMultiplePermissionsState(permissions = listOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner so a new lifecycle owner restarts the loop.
    LaunchedEffect(lifecycleOwner) {
        // The block runs each time the lifecycle reaches RESUMED and is cancelled when it drops
        // below, so returning from the system permission screen re-checks.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (!multiplePermissionsState.allPermissionsGranted) {
                // If not all the permissions are granted, then check if it's the first
                // non-granted result we are getting or if we've already detected
                // some denied permissions.
                if (!checkedPermission.flag) {
                    // If this is the first time, set the flag and launch the permission request
                    checkedPermission.flag = true
                    multiplePermissionsState.launchMultiplePermissionRequest()
                } else {
                    // Otherwise we've gone through at least one request attempt, so we need
                    // to do a check to see if we've accidentally detected the 'Deny & Dont ask
                    // again' case
                    showRationalDialog()
                }
            } else {
                // All the permissions are granted; if a request was made before, report the recovery.
                if (checkedPermission.flag) {
                    // Called on every resume while granted, not only the first.
                    onPermissionRecovered()
                }
            }
        }
    }
}

// Reads and writes the boolean held by the state
private var MutableState<Boolean>.flag: Boolean
    set(value) {
        this.value = value
    }
    get() = this.value
