/*
 * Preview entry that shows the circular progress sample screen with a newly remembered navigation
 * controller.
 */
package ui.samples

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

object CircularProgressPreview {
    @Composable
    fun circularProgressPreviewContent() {
        CircularProgressSample.circularProgressContent(
            rememberNavController()
        )
    }
}
