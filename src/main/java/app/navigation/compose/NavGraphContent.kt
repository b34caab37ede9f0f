/*
 * Gives the screen content for a navigation entry: a Hilt-provided SubcontractorEndingViewModel
 * handed to render to draw the screen.
 */
package app.navigation.compose

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import cydevan.render
import cydevan.SubcontractorEndingViewModel

object NavGraphContent {
    val content: @Composable (NavBackStackEntry) -> Unit = {
        val subcontractorViewModel = hiltViewModel<SubcontractorEndingViewModel>()
        render(subcontractorViewModel)
    }
}
