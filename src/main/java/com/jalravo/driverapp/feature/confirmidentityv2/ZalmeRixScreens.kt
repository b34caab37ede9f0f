/*
 * Supplies the Compose content for each destination in the confirm identity graph. Each value is a
 * composable lambda that takes its NavBackStackEntry, asks Hilt for a view model scoped to that
 * entry, and passes the view model to one screen composable. ZalmeRixNavHost registers these
 * lambdas against routes. Because of the entry scope, a view model lasts while its destination
 * stays on the back stack and is cleared when that destination is popped.
 */
package com.jalravo.driverapp.feature.confirmidentityv2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.accounttype.clarification.IdentityStatus
import app.accounttype.clarification.LoadingScreen
import app.accounttype.clarification.ResultScreen
import app.accounttype.clarification.RiderRouteHost.showRoute
import app.accounttype.clarification.RiderScreens.showScreen
import app.accounttype.clarification.ZalmeRixScreen
import app.manualreview.ManualReviewCameraScreen
import app.manualreview.ManualReviewCompletedPresenter
import app.manualreview.ManualReviewRequestPresenter
import app.manualreview.ManualReviewUploadViewModel
import app.manualreview.IxsafenIdentityCheckViewModel
import app.manualreview.SelfieCheckPresenter

// Destination contents of the confirm identity graph, each scoped to its back stack entry's view model.
internal object ZalmeRixScreens {

    /**
     * The lambdas are stored as values rather than declared as functions, so they can be passed
     * directly as addComposableDestination content.
     */
    val mainScreen: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: SelfieCheckPresenter = hiltViewModel(backStackEntry)

        ZalmeRixScreen(viewModel)
    }

    /**
     * The property name is what the graph refers to; this lambda renders ResultScreen with an
     * IxsafenIdentityCheckViewModel.
     */
    val manualReviewScreen: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: IxsafenIdentityCheckViewModel = hiltViewModel(backStackEntry)

        ResultScreen(viewModel)
    }

    val automatedCheckScreen: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: ManualReviewRequestPresenter = hiltViewModel(backStackEntry)

        LoadingScreen(viewModel)
    }

    val takePhotoScreen: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: ManualReviewCompletedPresenter = hiltViewModel(backStackEntry)

        IdentityStatus(viewModel)
    }

    /**
     * ManualReviewCameraScreen is requested here as the view model type, so it has to be a
     * ViewModel that Hilt can provide.
     */
    val uploadScreen: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: ManualReviewCameraScreen = hiltViewModel(backStackEntry)

        showRoute(viewModel)
    }


    /**
     * showScreen and showRoute are imported members of RiderScreens and RiderRouteHost and are
     * called here without qualification.
     */
    val reviewRequestedScreen: @Composable (NavBackStackEntry) -> Unit = { backStackEntry ->
        val viewModel: ManualReviewUploadViewModel = hiltViewModel(backStackEntry)

        showScreen(viewModel)
    }

}
