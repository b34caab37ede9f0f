package rebounds.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Composable content for the rebounds screens.
 */
public object ReboundsComposables {

    /**
     * Main rebounds screen content.
     *
     * Renders the ReboundScreen composable with the main rebound view model.
     */
    public val mainContent: @Composable (NavBackStackEntry) -> Unit = { entry ->
        MainScreenContent.render(entry)
    }

    /**
     * Pick rebound time screen content.
     *
     * Renders the RiderScreen composable for selecting new rebound time.
     */
    public val pickTimeContent: @Composable (NavBackStackEntry) -> Unit = { entry ->
        PickTimeScreenContent.render(entry)
    }
}
