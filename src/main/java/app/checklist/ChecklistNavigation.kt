/*
 * Builds the checklist navigation graph on the shared NavControllerAccess controller, starting at
 * the checklist route and registering the screen and close destinations with the lambdas cached in
 * ChecklistComposables.
 */
package app.checklist

import androidx.compose.runtime.Composable
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

@Composable
fun ChecklistNavHost(composeActivityNavigator: ComposeNavigator) {
    ComposeNavHost(
        navController = NavControllerAccess.navHostController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = ChecklistDestinations.checklistRoute,
    ) {
        addComposableDestination(
            ChecklistDestinations.checklistRoute,
            ChecklistComposables.checklistScreenLambda
        )
        // Navigating to this route ends the activity, because its content only calls
        // closeActivity.
        addComposableDestination(
            ChecklistDestinations.closeRoute,
            ChecklistComposables.checklistCloseLambda
        )
    }
}
