/*
 * Hosts the substitute flow in its own nested nav graph, which starts at the zalmeRix screen.
 * SubstituteNavHost creates a controller and captures the lifecycle owner, then passes both to
 * buildNavGraph, which registers the three destinations defined by SubstituteRoutes. Only the
 * zalmeRix destination draws UI. The home destination hands off through navigateToHome, and the
 * browser destination opens a URL and then pops itself.
 */
package app.substitute

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.ui.platform.LocalContext
import app.navigation2.NavControllerAccess
import androidx.activity.compose.BackHandler as NavigationBackHandler
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination
import app.util.decodeBase64
import subcontractor.substitute.zalmerix.Screen
import subcontractor.substitute.zalmerix.SubstituteZalmeRixViewModel

@Composable
fun SubstituteNavHost(
    substituteNavigation: SubstituteRoutes,
    navigateToHome: () -> Unit,
    navigateToLogin: () -> Unit,
    composeActivityNavigator: ComposeNavigator
) {
    val substituteNavController = NavControllerAccess.rememberNavController()
    // Captured at host level, so the browser destination's LaunchedEffect is keyed to this owner
    // rather than to its own entry.
    val lifecycleOwner = LocalLifecycleOwner.current
    ComposeNavHost(
        navController = substituteNavController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = substituteNavigation.zalmeRixRoute
    ) {
        buildNavGraph(
            substituteNavigation = substituteNavigation,
            navigateToLogin = navigateToLogin,
            navigateToHome = navigateToHome,
            lifecycleOwner = lifecycleOwner,
            navController = substituteNavController,
            navGraphBuilder = this
        )
    }
}

private fun buildNavGraph(
    substituteNavigation: SubstituteRoutes,
    navigateToLogin: () -> Unit,
    navigateToHome: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    navController: NavHostController,
    navGraphBuilder: NavGraphBuilder
) {
    navGraphBuilder.addComposableDestination(substituteNavigation.zalmeRixRoute) {
        // Throws IllegalStateException with this message when composed without a view model store
        // owner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // When the owner is a NavBackStackEntry, this builds a Hilt factory scoped to that entry;
        // otherwise factory stays null and viewModel falls back to the owner's default factory.
        val factory = (viewModelStoreOwner as? NavBackStackEntry)?.let { HiltViewModelFactory(LocalContext.current, it) }
        val viewModel: SubstituteZalmeRixViewModel = viewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            factory = factory,
            extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            },
        )

        Screen(
            viewModel = viewModel
        )

        // Back on this start screen leaves the flow through navigateToLogin instead of popping the
        // graph.
        NavigationBackHandler(onBack = { navigateToLogin() })
    }
    navGraphBuilder.addComposableDestination(substituteNavigation.homeRoute) {
        // Nothing is drawn here; entering this destination calls navigateToHome once.
        LaunchedEffect(Unit) {
            navigateToHome()
        }
    }
    navGraphBuilder.addComposableDestination(substituteNavigation.launchExternalBrowserRoute) {
        val uriHandler = LocalUriHandler.current

        // Keyed on the captured lifecycle owner, so the effect runs when this destination enters
        // composition, not on every recomposition.
        LaunchedEffect(lifecycleOwner) {
            // A missing external_url argument, or a decode that yields null, skips openUri, but
            // the pop below still happens.
            it.arguments?.getString("external_url").decodeBase64()?.let {
                uriHandler.openUri(it)
            }
            // Popping in every case removes this empty destination, so it does not stay on top of
            // the back stack.
            navController.popBackStack()
        }
    }
}
