/*
 * Builds the confirm identity navigation graph and hosts it in Compose. ZalmeRixNavHost hands
 * ComposeNavHost the shared NavControllerAccess.navHostController and the activity's navigator,
 * with mainScreenRoute as the start destination. buildNavGraph registers six destinations, and
 * each one pairs a ZalmeRixRoutes entry with a ZalmeRixScreens content lambda.
 */
package com.jalravo.driverapp.feature.confirmidentityv2

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation2.NavControllerAccess
import app.navigation4.ComposeNavigator
import app.navigation4.ComposeNavHost
import app.navigation4.addComposableDestination

@Composable
fun ZalmeRixNavHost(composeActivityNavigator: ComposeNavigator) {
    // The controller comes from a shared access object, so this host and any other code reading
    // NavControllerAccess drive the same back stack.
    ComposeNavHost(
        navController = NavControllerAccess.navHostController,
        composeActivityNavigator = composeActivityNavigator,
        startDestination = ZalmeRixRoutes.mainScreenRoute,
        builder = { buildNavGraph(this) },
    )
}

/**
 * with makes the builder the receiver, so the addComposableDestination extension calls apply to
 * it.
 */
private fun buildNavGraph(
    navGraphBuilder: NavGraphBuilder,
) = with(navGraphBuilder) {
    addComposableDestination(
        navigatorComposable = ZalmeRixRoutes.mainScreenRoute,
        content = ZalmeRixScreens.mainScreen,
    )

    // Routes and screens are paired only by these arguments, not by name; for example,
    // startAutomatedCheckRoute shows manualReviewScreen. Change both sides together.
    addComposableDestination(
        navigatorComposable = ZalmeRixRoutes.startAutomatedCheckRoute,
        content = ZalmeRixScreens.manualReviewScreen,
    )

    addComposableDestination(
        navigatorComposable = ZalmeRixRoutes.manualReviewRoute,
        content = ZalmeRixScreens.automatedCheckScreen,
    )

    addComposableDestination(
        navigatorComposable = ZalmeRixRoutes.manualReviewRequestedRoute,
        content = ZalmeRixScreens.takePhotoScreen,
    )

    addComposableDestination(
        navigatorComposable = ZalmeRixRoutes.manualReviewTakePhotoRoute,
        content = ZalmeRixScreens.uploadScreen
    )

    addComposableDestination(
        navigatorComposable = ZalmeRixRoutes.manualReviewUploadRoute,
        content = ZalmeRixScreens.reviewRequestedScreen
    )
}
