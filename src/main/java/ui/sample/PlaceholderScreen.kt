/*
 * Shows SampleScreen with a fixed title and the shared skeleton content as its body, using a
 * remembered navigation controller when none is passed.
 */
package ui.sample

import androidx.compose.runtime.Composable
import app.navigation.compose2.rememberNavController
import fendarix.SampleScreen
import androidx.navigation.NavHostController

@Composable
fun Placeholder(navController: NavHostController = rememberNavController()) {
    SampleScreen(
        title = "Placeholder (Compose)",
        navController = navController,
        content = SampleScreenComposables.topBarContent
    )
}
