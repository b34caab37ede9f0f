/*
 * Shows the tab row sample in a FendaRixPage titled "Tab Row (Compose)", using TabSampleHolder's
 * content.
 */
package app.samples.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import fendarix.FendaRixPage

@Composable
fun TabRowWithDefaults(navController: NavHostController = rememberNavController()) {
    // With the default controller from rememberNavController, the sample renders even when no
    // controller is passed in.
    FendaRixPage(
        "Tab Row (Compose)",
        navController,
        modifier = Modifier,
        0.dp,
        content = TabSampleHolder.content,
    )
}
