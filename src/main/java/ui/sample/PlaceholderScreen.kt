package ui.sample

import androidx.compose.runtime.Composable
import app.navigation.compose2.rememberNavController
import fendarix.FendaRixScaffold
import androidx.navigation.NavHostController

/**
 * The default controller is remembered locally, so the screen can be called without a host graph.
 */
@Composable
fun Placeholder(navController: NavHostController = rememberNavController()) {
    // The shared sample placeholder lines fill the top bar.
    FendaRixScaffold(
        title = "Placeholder (Compose)",
        navController = navController,
        topBarContent = SampleScreenComposables.topBarContent
    )
}
