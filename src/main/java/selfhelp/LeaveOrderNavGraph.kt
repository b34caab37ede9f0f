package selfhelp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import com.jalravo.driverapp.AppNavigator
import com.jalravo.driverapp.feature.selfhelp.view.SelfHelpLeaveOrderComposeActivity
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavHost
import app.navigation4.ComposeNavigator
import app.navigation4.addComposableDestination

/**
 * Compose NavHost for the self-help "Leave order" flow.
 *
 * The flow starts either on the "No safe place" screen or on the "Take photo" screen.
 *
 * @param navigator external [AppNavigator] for navigation actions supplied by the host activity.
 * @param startWithNoSafePlace when true start at No Safe Place, else at Take Photo.
 * @param composeActivityNavigator app navigator for Compose-based navigation
 */
@Composable
fun SelfHelpLeaveOrderNavHost(
    navigator: AppNavigator,
    startWithNoSafePlace: Boolean,
    composeActivityNavigator: ComposeNavigator,
) {
    // Only the start destination changes with the flag. The rest of the graph is the same either
    // way.
    val startDestination = if (startWithNoSafePlace) {
        LeaveOrderRoutes.noSafePlaceRoute
    } else {
        LeaveOrderRoutes.takePhotoRoute
    }

    ComposeNavHost(
        navController = NavControllerAccess.rememberNavController(),
        composeActivityNavigator = composeActivityNavigator,
        startDestination = startDestination,
    ) {
        // Both possible start routes are registered here. The host needs its start destination to
        // exist in the graph.
        addLeaveOrderDestinations(navigator)
    }
}

/**
 * Adds the leave order destinations and their screens to the [NavGraphBuilder].
 *
 * @param navigator app navigator used when the complete delivery destination is shown.
 */
private fun NavGraphBuilder.addLeaveOrderDestinations(
    navigator: AppNavigator,
) {
    addComposableDestination(
        navigatorComposable = LeaveOrderRoutes.noSafePlaceRoute,
        content = LeaveOrderScreens.noSafePlaceContent
    )
    addComposableDestination(
        navigatorComposable = LeaveOrderRoutes.takePhotoRoute,
        content = LeaveOrderScreens.takePhotoContent
    )
    addComposableDestination(
        navigatorComposable = LeaveOrderRoutes.cameraCaptureRoute,
        content = LeaveOrderScreens.welreViaContent
    )
    // This destination draws no screen. Reaching it hands control to the app navigator.
    addComposableDestination(
        navigatorComposable = LeaveOrderRoutes.completeDeliveryRoute
    ) {
        // This cast throws unless the graph is hosted directly by
        // SelfHelpLeaveOrderComposeActivity.
        val hostActivity = LocalContext.current as SelfHelpLeaveOrderComposeActivity

        // Leaves the flow as soon as this destination is shown
        LaunchedEffect(it) {
            // The effect is keyed on the back stack entry, so it runs once per entry and not on
            // every recomposition.
            navigator.navigateToOrder(hostActivity)
        }
    }
}
