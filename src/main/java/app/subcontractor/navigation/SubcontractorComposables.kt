/*
 * Holds the screen content lambdas that the subcontractor navigation graphs register as
 * destinations. Each lambda ignores its NavBackStackEntry and builds its screen with a view model
 * from hiltViewModel, so the view model's type is inferred from the parameter that screen expects.
 */
package app.subcontractor.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import subcontractor.ui.AddSubcontractorScreen
import screens.ContactFormScreen
import subcontractor.ui.CreateSubcontractorLoginScreen
import subcontractor.ui.showScreen

object SubcontractorComposables {
    val subcontractorListScreen: @Composable (NavBackStackEntry) -> Unit = {
        showScreen(hiltViewModel())
    }

    val addSubcontractorScreen: @Composable (NavBackStackEntry) -> Unit = {
        AddSubcontractorScreen(hiltViewModel())
    }

    /**
     * subcontractorLoginScreen and subcontractorSuccessScreen both render ContactFormScreen, and
     * subsSelfCreationScreen and createAccountSuccessScreen both render
     * CreateSubcontractorLoginScreen.
     */
    val subcontractorLoginScreen: @Composable (NavBackStackEntry) -> Unit = {
        ContactFormScreen(hiltViewModel())
    }

    val subsSelfCreationScreen: @Composable (NavBackStackEntry) -> Unit = {
        CreateSubcontractorLoginScreen(hiltViewModel())
    }

    val subcontractorSuccessScreen: @Composable (NavBackStackEntry) -> Unit = {
        ContactFormScreen(hiltViewModel())
    }

    val createAccountSuccessScreen: @Composable (NavBackStackEntry) -> Unit = {
        CreateSubcontractorLoginScreen(hiltViewModel())
    }
}
