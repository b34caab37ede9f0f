/*
 * Holds ten composable lambdas that each take a NavController and render one sample screen by
 * delegating to a composable from another package. A caller picks one and invokes it during
 * composition, passing the current controller.
 */
package fendarix

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import controls.chipSampleContent
import controls.switchSampleContent
import emptystate.EmptyState
import foundations.TypographySection
import foundations.buttonsSample
import placeholder.Placeholder
import progress.circularProgressContent
import tabs.TabRowWithDefaults
import tags.composeTags
import toolbars.Toolbars

// Sample screens of the component browser, each rendered with the current NavController.
object ComponentSamples {

    val typographySample: @Composable (NavController) -> Unit = {
        TypographySection(it)
    }

    /**
     * Renders circularProgressContent and forwards the controller to it.
     */
    val toggleSample: @Composable (NavController) -> Unit = {
        circularProgressContent(it)
    }

    val colorSample: @Composable (NavController) -> Unit = {
        buttonsSample(it)
    }

    val iconSample: @Composable (NavController) -> Unit = {
        TabRowWithDefaults(it)
    }

    val buttonSample: @Composable (NavController) -> Unit = {
        composeTags(it)
    }

    val cardSample: @Composable (NavController) -> Unit = {
        Toolbars(it)
    }

    /**
     * The controller argument is ignored, because EmptyState is called with no arguments.
     */
    val progressSample: @Composable (NavController) -> Unit = {
        EmptyState()
    }

    /**
     * The controller is ignored here as well, since Placeholder takes no arguments.
     */
    val dialogSample: @Composable (NavController) -> Unit = {
        Placeholder()
    }

    val chipSample: @Composable (NavController) -> Unit = {
        chipSampleContent(it)
    }

    val switchSample: @Composable (NavController) -> Unit = {
        switchSampleContent(it)
    }
}
