package com.jalravo.driverapp.feature.confirmidentityv2

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import app.navigation2.NavControllerAccess
import navigation.ComposeActivityNavigator
import app.navigation4.ComposeNavHost
import app.navigation4.addComposableDestination

@Composable
fun ZalmeRixNavHost(composeActivityNavigator: ComposeActivityNavigator) {
    // Uses the shared default controller from NavControllerAccess rather than one created for this
    // composable.
    ComposeNavHost(
        navController = NavControllerAccess.instance.defaultNavController(),
        composeActivityNavigator = composeActivityNavigator,
        startDestination = ZalmeRixRoutes.mainScreenRoute,
        buildGraph = ::buildNavGraph,
    )
}

private fun buildNavGraph(
    navGraphBuilder: NavGraphBuilder,
) = with(navGraphBuilder) {
    // Each route is paired with a content lambda here and nowhere else. Changing a pairing changes
    // which screen and view model a route shows.
    addComposableDestination(
        navRoute = ZalmeRixRoutes.mainScreenRoute,
        content = ZalmeRixScreens.mainScreen,
    )

    addComposableDestination(
        navRoute = ZalmeRixRoutes.startAutomatedCheckRoute,
        content = ZalmeRixScreens.manualReviewScreen,
    )

    addComposableDestination(
        navRoute = ZalmeRixRoutes.manualReviewRoute,
        content = ZalmeRixScreens.automatedCheckScreen,
    )

    addComposableDestination(
        navRoute = ZalmeRixRoutes.manualReviewRequestedRoute,
        content = ZalmeRixScreens.takePhotoScreen,
    )

    addComposableDestination(
        navRoute = ZalmeRixRoutes.manualReviewTakePhotoRoute,
        content = ZalmeRixScreens.uploadScreen
    )

    addComposableDestination(
        navRoute = ZalmeRixRoutes.manualReviewUploadRoute,
        content = ZalmeRixScreens.reviewRequestedScreen
    )
}
