/*
 * Shows the circular progress sample as a titled SampleScreen whose body is the screen-content
 * lambda from ComposableSamples.
 */
package ui.samples

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import fendarix.SampleScreen

object CircularProgressSample {
    /**
     * The default controller lets previews call this without any navigation setup.
     */
    @Composable
    fun circularProgressContent(
        navController: NavHostController = rememberNavController()
    ) {
        SampleScreen(
            title = "Circular Progress Indicator (Compose)",
            navController = navController,
            content = ComposableSamples.screenContentSample
        )
    }
}
