/*
 * Draws the pick-rebound-time screen by handing a Hilt-provided ReboundPresenter to RiderScreen.
 */
package rebounds.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.rebound2.ReboundPresenter
import app.quaronex.RiderScreenContent.RiderScreen

/**
 * Pick rebound time screen content implementation.
 */
internal object PickTimeScreenContent {

    @Composable
    fun render(entry: NavBackStackEntry) {
        // Obtained like a view model, so the same presenter survives recomposition of this
        // destination.
        val presenter = hiltViewModel<ReboundPresenter>()

        RiderScreen(presenter)
    }
}
