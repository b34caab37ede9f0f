/*
 * Renders the WelreVia screen for a navigation back-stack entry, and exposes that renderer as a
 * composable lambda a nav graph can use as a destination's content. Rendering builds a Hilt
 * factory from the current context and the entry. It takes the entry's default creation extras
 * when the entry offers them. It then gets a WelreViaViewModel scoped to that entry and passes it
 * to the screen.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.delivery.cantreach.WelreViaScreen
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import selfhelp.welrevia.WelreViaViewModel
import androidx.navigation.NavBackStackEntry

object NavHostContent {
    val content: @Composable (NavBackStackEntry) -> Unit = { navBackStackEntry ->
        NavHostContentRenderer.render(navBackStackEntry)
    }

    private object NavHostContentRenderer {

        @Composable
        fun render(navBackStackEntry: NavBackStackEntry) {

            val factory: ViewModelProvider.Factory =
                HiltViewModelFactory(LocalContext.current, navBackStackEntry)

            // Entries that don't supply default extras get empty ones instead of causing a
            // failure.
            val extras =
                if (navBackStackEntry is HasDefaultViewModelProviderFactory) {
                    navBackStackEntry.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

            // Using the entry as the store owner keeps one view model per back-stack entry across
            // recompositions, and clears it when the entry leaves the back stack.
            val viewModel  = viewModel(
                modelClass = WelreViaViewModel::class.java,
                viewModelStoreOwner = navBackStackEntry,
                key = null,
                factory = factory,
                extras = extras
            )

            WelreViaScreen(viewModel)
        }
    }
}
