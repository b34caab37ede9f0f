/*
 * Binds a BaseViewModel2 to the composition. It replays the view model's navigation actions on the
 * nav controller and shows its current dialog state. It also renders the view model's permission
 * content when it implements PermissionContent. Finally, it calls beginNavigation when the screen
 * enters composition and endNavigation when it leaves.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLifecycleOwner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.dialog.showIconDialog
import app.dialog.RiderIconDialogState
import app.dialog.RiderAlertContent
import app.dialog.RiderAlertDialogState
import app.mvi.BaseViewModel2
import app.navigation2.NavControllerAccess
import app.permission.PermissionContent

import androidx.navigation.NavHostController

@Composable
fun ViewModelScreen(
    viewModel: BaseViewModel2<*>,
    navController: NavHostController = NavControllerAccess.navHostController,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(lifecycleOwner) {
        // At CREATED, collection keeps running while the screen is stopped in the background and
        // ends only when the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.navigationActions.collect { action ->
                action.destination.navigate(
                    navController, action.clearBackstack, action.popUpTo,
                    action.inclusive, *action.args
                )
            }
        }
    }

    // Starts as null, and null shows no dialog; state types other than the two handled also show
    // nothing.
    val dialogState by viewModel.dialogState2.collectAsState(initial = null)
    dialogState?.let {
        when (val dialog = it) {
            is RiderAlertDialogState -> RiderAlertContent(
                state = dialog,
                onDismissRequest = viewModel::dismissDialog
            )
            is RiderIconDialogState -> showIconDialog(
                state = dialog,
                onDismiss = viewModel::dismissDialog
            )
        }
    }

    if (viewModel is PermissionContent) {
        viewModel.Content()
    }

    // Keyed on Unit, so the begin and end calls happen once per stay in composition and not on
    // every recomposition.
    DisposableEffect(Unit) {
        viewModel.beginNavigation()

        onDispose {
            viewModel.endNavigation()
        }
    }
}
