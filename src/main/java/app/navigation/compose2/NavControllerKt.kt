// ComposeNavGraphNavigator is internal to navigation-compose; this copy of its controller factory registers it as the library does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.compose2

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/**
 * The saver's restore also uses this, so a restored controller gets the same three navigators
 * before restoreState runs.
 */
fun getNavController(context: Context): NavHostController = createNavController(context)

private fun createNavController(context: Context): NavHostController {
    return NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    // The navigators are the remember inputs, so passing a different set creates a new controller
    // instead of reusing the saved one.
    return rememberSaveable(saver = navControllerSaver(context), inputs = *navigators) {
        getNavController(context)
    }.apply {
        // This runs on every recomposition, on a newly created or restored controller alike, so
        // the extra navigators are added after any restoreState.
        navigators.forEach {
            navigatorProvider.addNavigator(it)
        }
    }
}

/**
 * Saving goes through NavControllerSaveState. Restoring builds a fresh controller and feeds it the
 * saved value.
 */
private fun navControllerSaver(context: Context) =
    Saver<NavHostController, Any>(
        save = NavControllerSaveState,
        restore = {
            getNavController(context).apply {
                // The cast relies on the save side having returned a Bundle from saveState.
                restoreState(it as Bundle)
            }
        },
    )
