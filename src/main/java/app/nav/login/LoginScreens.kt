/*
 * Supplies the composable content for each login destination. The lambdas forward the back stack
 * entry to a nested object's Content. The UUID and passcode screens obtain Hilt view models and
 * render UI. The success, back-to-welcome and rider-not-found screens draw nothing and leave the
 * activity instead, first opening the splash or welcome flow where they call the navigator.
 */
package app.nav.login

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import auth.ui.EmailEntryScreen
import auth.ui.PasscodeEntryScreen
import app.ui.common.BaseActivity as RiderActivity
import com.jalravo.driverapp.feature.login_v2.ui.LoginActivity
import login.LoginViewModel
import login.PasscodeViewModel
import androidx.navigation.NavBackStackEntry

internal object LoginScreens {

    /**
     * These lambda values match addComposableDestination's content parameter, so the graph builder
     * can reference a screen without calling it.
     */
    internal val enterUuidScreen: @Composable (NavBackStackEntry) -> Unit =
        { backStackEntry -> EnterUuidScreen.Content(backStackEntry) }

    internal val passcodeScreen: @Composable (NavBackStackEntry) -> Unit =
        { backStackEntry -> PasscodeScreen.Content(backStackEntry) }

    internal val successScreen: @Composable (NavBackStackEntry) -> Unit =
        { backStackEntry -> SuccessScreen.Content(backStackEntry) }

    internal val backToWelcomeScreen: @Composable (NavBackStackEntry) -> Unit =
        { backStackEntry -> BackToWelcomeScreen.Content(backStackEntry) }

    internal val riderNotFoundScreen: @Composable (NavBackStackEntry) -> Unit =
        { backStackEntry -> RiderNotFoundScreen.Content(backStackEntry) }

    internal object EnterUuidScreen {
        @Composable
        fun Content(backStackEntry: NavBackStackEntry) {
            // Inside a navigation destination, hiltViewModel scopes the view model to this back
            // stack entry. It survives recomposition and is cleared when the entry is popped.
            val loginViewModel = hiltViewModel<LoginViewModel>()
            EmailEntryScreen(loginViewModel)
        }
    }

    internal object PasscodeScreen {
        @Composable
        fun Content(backStackEntry: NavBackStackEntry) {
            val passcodeViewModel = hiltViewModel<PasscodeViewModel>()
            PasscodeEntryScreen(passcodeViewModel)
        }
    }

    internal object SuccessScreen {
        @Composable
        fun Content(backStackEntry: NavBackStackEntry) {
            val activity = LocalContext.current as RiderActivity
            // Keyed on the entry, the effect runs once per arrival rather than on every
            // recomposition, so the splash is opened only once.
            LaunchedEffect(backStackEntry) {
                with(activity) {
                    navigator.openSplash(activity, intent, false)
                    activity.finish()
                }
            }
        }
    }

    internal object BackToWelcomeScreen {
        @Composable
        fun Content(backStackEntry: NavBackStackEntry) {
            // The cast requires this screen to be hosted by LoginActivity; any other host throws
            // ClassCastException.
            val activity = LocalContext.current as LoginActivity
            LaunchedEffect(backStackEntry) {
                with(activity) {
                    navigator.openLoginWelcomeWithIntent(activity, activity.intent)
                    activity.finish()
                }
            }
        }
    }

    internal object RiderNotFoundScreen {
        @Composable
        fun Content(backStackEntry: NavBackStackEntry) {
            val activity = LocalContext.current as Activity
            activity.finish()
        }
    }
}
